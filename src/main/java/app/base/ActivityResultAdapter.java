/*
 * A single object stands in for many small callbacks by implementing seven callback interfaces.
 * Its constructor stores an int kind and a captured target, and each method casts target to the
 * type its call site expects. run, invoke and onConfigureTab switch on kind to pick a call site.
 * onAction, onActivityResult, subscribe, onChanged and computeTimestamp ignore kind and assume a
 * single target type. If kind and target do not match, the first cast in the called method throws
 * ClassCastException. Both fields are final, so an instance's behaviour is fixed once it is
 * constructed.
 */
package app.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import app.binding.LayoutOrderCompanyEmptyBinding;
import app.collections.SubjectRepository;
import app.collections.UpdateLogTypeToken;
import kotlin.jvm.functions.Function1;
import app.message.FragmentMessage;
import app.order.ui.LogisticsOrderFragment;
import app.order.ui.OrderStatusFragment;
import app.garrerio.QuoteInfoLandFragment;
import app.tabs.BaseTabActivity;
import kotlin.Unit;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import io.reactivex.ObservableEmitter;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import com.yanzhenjie.album.Action;
import kotlin.ranges.RangesKt;
import com.google.android.exoplayer2.Player;
import io.reactivex.ObservableOnSubscribe;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zalbetor.apk.model.Company;
import zalbetor.apk.model.Order;
import zalbetor.apk.model.UpdateLog;
import zalbetor.apk.ui.ActivityUploadPay;
import zalbetor.apk.ui.ActivityUploadPayInfo;
import zalbetor.apk.ui.home.ActivityOrderConfirm;
import zalbetor.apk.ui.mine.logistics.ActivityOrder;
import kotlin.io.CloseableKt;

/**
 * ActivityResultAdapter — one callback object shared by several call sites;
 * {@code kind} selects the call site and {@code target} holds the captured value.
 */
public final class ActivityResultAdapter implements ListenerSet.Event, Action,
        io.reactivex.functions.Action, ObservableOnSubscribe, TabLayoutMediator.TabConfigurationStrategy,
        ActivityResultCallback, Observer {
    /**
     * The captured value. Its runtime type must match the cast in the method that will be called;
     * for example, run with kind 0 needs a LoadingTransformer.
     */
    public final Object target;
    /**
     * Only run, invoke and onConfigureTab read this. Any value without its own case falls through
     * to the default branch of those switches.
     */
    public final int kind;

    public ActivityResultAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 ends a loading phase on a LoadingTransformer. Every other kind treats target as a
        // BaseListAdapter whose list load has just ended.
        switch (kind) {
            case 0: {
                LoadingTransformer this$0 = (LoadingTransformer) target;
                // Throws NullPointerException when target is null, before any method is called on
                // it.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onLoadingFinished();
                return;
            }
            default: {
                BaseListAdapter this$02 = (BaseListAdapter) target;
                int defaultValue = BaseListAdapter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Without a refresh layout only the loading flag is reset. Clearing that flag is
                // what lets the adapter start its next load.
                SwipeRefreshLayout swipeRefreshLayout = this$02.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                this$02.loading = false;
                return;
            }
        }
    }

    @Override
    public final void onAction(Object obj) {
        ActivityUploadPay this$0 = (ActivityUploadPay) target;
        // The album selection arrives as a raw ArrayList and is passed on as-is to the next
        // screen.
        ArrayList result = (ArrayList) obj;
        int defaultValue = ActivityUploadPay.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        int defaultId = ActivityUploadPayInfo.DEFAULT_ID;
        // The order must already be set when the album returns. Otherwise
        // throwUninitializedPropertyAccessException throws, and the following throw null is never
        // reached.
        Order order = this$0.order;
        if (order != null) {
            this$0.startActivity(ActivityUploadPayInfo.Starter.createIntent(this$0, order, null, result, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
    }

    /**
     * Converts a time in microseconds to a sample index and clamps it to the stream. For example,
     * j = 500000 at a sampleRate of 44100 gives 500000 × 44100 / 1000000 = 22050; with
     * totalSamples = 10000 this is clamped to 9999. A negative j clamps to 0.
     */
    public final long computeTimestamp(long j) {
        FlacStreamMetadata timeline = (FlacStreamMetadata) target;
        return RangesKt.coerceIn((j * timeline.sampleRate) / 1000000L, 0L, timeline.totalSamples - 1L);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityOrderConfirm activityOrderConfirm = (ActivityOrderConfirm) target;
        ActivityResult result = (ActivityResult) obj;
        int requestCode = ActivityOrderConfirm.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activityOrderConfirm, "this$0");
        // A resultCode of -1 is Activity.RESULT_OK. A cancelled pick, or one with no data, leaves
        // the screen unchanged.
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == -1 && data != null) {
            Company parcelableExtra = data.getParcelableExtra("company");
            if (parcelableExtra != null) {
                // The company field is tested before it is assigned below. On the first pick this
                // hides the empty placeholder (8 is View.GONE) and builds the company view once.
                // Later picks skip straight to replacing and showing the company. Assigning first
                // would mean the view is never initialised.
                if (activityOrderConfirm.company == null) {
                    LayoutOrderCompanyEmptyBinding layoutOrderCompanyEmptyBinding = activityOrderConfirm.companyBinding;
                    if (layoutOrderCompanyEmptyBinding == null) {
                        // The empty-state binding must have been inflated before any pick returns.
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingCompanyEmpty");
                        throw null;
                    }
                    layoutOrderCompanyEmptyBinding.root.setVisibility(8);
                    activityOrderConfirm.initCompanyView();
                }
                activityOrderConfirm.company = parcelableExtra;
                activityOrderConfirm.showCompany(parcelableExtra);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 reads the player's current media metadata at dispatch time and hands it to each
        // listener. Every other kind only signals that the first frame was rendered.
        switch (kind) {
            case 2: {
                Player holder = (Player) target;
                ((Player.Listener) obj).onMediaMetadataChanged(holder.getMediaMetadata());
                return;
            }
            default: {
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        try {
            SubjectRepository this$0 = (SubjectRepository) target;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Opening or reading the asset can throw IOException. That exception is rethrown
            // unchanged below, so the caller of subscribe receives it rather than the emitter.
            InputStream logs = this$0.context.getAssets().open("update_logs.json");
            Throwable th = null;
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(logs);
                try {
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    try {
                        StringWriter buffer = new StringWriter();
                        // Reads in 8192-char chunks until read returns -1. Only the count actually
                        // read is copied, so a short last chunk leaves no stale chars.
                        char[] chars = new char[8192];
                        while (true) {
                            int read = reader.read(chars);
                            if (read < 0) {
                                break;
                            }
                            buffer.write(chars, 0, read);
                        }
                        String json = buffer.toString();
                        Intrinsics.checkNotNullExpressionValue(json, "buffer.toString()");
                        TypeToken typeToken = new UpdateLogTypeToken();
                        // The anonymous TypeToken subclass carries the generic Map<String,
                        // List<String>> type that Gson needs.
                        Map<String, List<String>> map = (Map) new Gson().fromJson(json, typeToken.getType());
                        ArrayList<UpdateLog> arrayList = new ArrayList<>();
                        // A null parse result throws NullPointerException here, before anything is
                        // emitted.
                        Intrinsics.checkNotNullExpressionValue(map, "gson");
                        // UpdateLogs are created in the map's iteration order, one for each key.
                        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                            arrayList.add(new UpdateLog(entry.getKey(), entry.getValue()));
                        }
                        // If the subscriber has already disposed, nothing is emitted.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(arrayList);
                        }
                        if (!emitter.isDisposed()) {
                            // onComplete disposes the emitter itself, whether the observer returns
                            // or throws.
                            emitter.onComplete();
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th6) {
                        try {
                            throw th6;
                        } catch (Throwable th7) {
                            CloseableKt.closeFinally(reader, th6);
                            throw th7;
                        }
                    }
                    // On success the reader is closed with no pending error. The stream reader and
                    // the asset stream are closed after it, innermost first.
                    CloseableKt.closeFinally(reader, null);
                } catch (Throwable th8) {
                    try {
                        throw th8;
                    } catch (Throwable th9) {
                        CloseableKt.closeFinally(inputStreamReader, th8);
                        throw th9;
                    }
                }
                CloseableKt.closeFinally(inputStreamReader, null);
            } catch (Throwable th10) {
                // Recording the throwable lets the finally block close the asset stream without
                // masking that error.
                th = th10;
                throw th10;
            } finally {
                CloseableKt.closeFinally(logs, th);
            }
        } catch (Throwable error) {
            // sneakyThrow rethrows whatever was caught without wrapping it.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Each kind labels the tab at position i from its own list. An index past the end of that
        // list throws.
        switch (kind) {
            case 9: {
                BaseTabActivity this$0 = (BaseTabActivity) target;
                int defaultIndex = BaseTabActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List<BaseTabActivity.TabMenu> list = this$0.menus;
                // The menu list must be non-null by the time the tabs are attached.
                Intrinsics.checkNotNull(list);
                tab.setText(list.get(i).getName());
                return;
            }
            case 11: {
                List<String> datas = (List<String>) target;
                int defaultTab = QuoteInfoLandFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(datas, "$datas");
                tab.setText(datas.get(i));
                return;
            }
            case 13: {
                LogisticsOrderFragment this$02 = (LogisticsOrderFragment) target;
                int initialTab = LogisticsOrderFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Items from getMenuItems are expected to be ActivityOrder.OrderMenu, and each tab
                // takes its label field.
                tab.setText(((ActivityOrder.OrderMenu) this$02.getMenuItems().get(i)).label);
                return;
            }
            default: {
                OrderStatusFragment this$03 = (OrderStatusFragment) target;
                String pendingFilter = OrderStatusFragment.pendingFilter;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // statusItems elements are expected to be OrderStatusItem, and each tab takes its
                // label.
                tab.setText(((OrderStatusFragment.OrderStatusItem) this$03.statusItems.get(i)).label);
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Forwards every observed value, null included, to the captured function.
        Function1 tmp0 = (Function1) target;
        int defaultKind = FragmentMessage.DEFAULT_KIND;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, leave the method without
        // being wrapped. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
