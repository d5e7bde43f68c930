package app.base;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adapter.ItemsAdapter;
import app.logistics.ui.UploadFilesSheet;
import app.garrerio.QuoteInfoPortFragment;
import app.tabs.AdapterItem;
import app.tabs.FileSpec;
import collections.CollectionUtilsKt;
import disposal.DisposableHelper;
import extractor.Handler;
import extractor.HandlerProvider;
import flow.Flow;
import functional.EventCallback;
import handlers.Handlers;
import intrinsics.Intrinsics;
import listeners.Subscriptions;
import loading.Loader;
import logging.LogSource;
import logs.Logger;
import media.Callbacks.ResultCallback;
import picker.LocalFile;
import picker.PickListener;
import playback.PlaybackListener;
import player.Events;
import player.Source;
import player.Tags;
import player.UpdateData;
import reactive.Task;
import results.Result;
import sources.SourceChecker;
import sources.SourceHandler;

import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.model.OrderShip;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.ActivityUploadPayInfo;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import zalbetor.apk.ui.mine.logistics.ActivitySubsidy;
import zalbetor.apk.ui.orders.ActivityShipInfo;

/**
 * CallbackDispatcher — one callback object shared by several call sites;
 * {@code kind} selects the call site and {@code target} holds the captured value.
 */
public final class CallbackDispatcher implements EventCallback, ResultCallback,
        HandlerProvider, Subscriptions.Listener, Loader.Callback,
        PickListener, TabLayoutMediator.TabConfigurationStrategy, Task {
    /**
     * Captured value for the call site picked by kind; each branch casts it to the one type that
     * site stores, so a mismatched kind fails with ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * kind and target must be paired by the caller. No branch checks that they match.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind runs the same branch: target must be a LoadingTransformer.
     */
    @Override
    public final void run() {
        LoadingTransformer handler = (LoadingTransformer) target;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        handler.onLoadingFinished();
    }

    /**
     * Forwards only when the logger's configured level is 3 or lower, so raising the level above 3
     * silences these messages.
     */
    public final void logMessage(String str) {
        LogSource this$0 = (LogSource) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Logger logger = this$0.logger;
        if (3 >= logger.config.level) {
            logger.log(str);
        }
    }

    /**
     * kind 7 targets ActivityUploadPayInfo, 10 an ItemsAdapter, 11 ActivitySubsidy, and any other
     * kind UploadFilesSheet. The result is always a list of LocalFile.
     */
    @Override
    public final void onResult(Object it) {
        switch (kind) {
            case 7: {
                ActivityUploadPayInfo this$0 = (ActivityUploadPayInfo) target;
                ArrayList<LocalFile> result = (ArrayList<LocalFile>) it;
                int defaultId = ActivityUploadPayInfo.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                List result2 = new ArrayList<>();
                Iterator<LocalFile> iterator = result.iterator();
                while (iterator.hasNext()) {
                    result2.add(new AdapterItem(iterator.next(), null, 0, 6));
                }
                ItemsAdapter adapter = this$0.getAdapter();
                int selectedCount = this$0.getAdapter().getSelectedCount();
                // New files go in at the selected count, ahead of anything after them in the list,
                // such as the placeholder.
                adapter.addItems(selectedCount, result2);
                // at nine files the placeholder item is taken out of the list
                if (this$0.getAdapter().getSelectedCount() >= 9) {
                    ItemsAdapter adapter2 = this$0.getAdapter();
                    FileSpec progressItem = this$0.progressItem;
                    Intrinsics.checkNotNull(progressItem);
                    // The removal is announced only if the item was still in the list, so reaching
                    // nine a second time does not notify twice.
                    if (adapter2.items.remove(progressItem)) {
                        // Sets removing for the duration of the notification and then restores the
                        // earlier value, so a nested call keeps the outer state.
                        boolean removing = adapter2.removing;
                        adapter2.removing = true;
                        // positionOf is asked after the item has left items. It has to work from
                        // something other than that list.
                        adapter2.notifyRemoved(adapter2.positionOf(progressItem));
                        adapter2.removing = removing;
                    }
                    return;
                }
                return;
            }
            case 10: {
                ItemsAdapter adapter3 = (ItemsAdapter) target;
                ArrayList<LocalFile> result3 = (ArrayList<LocalFile>) it;
                int defaultIndex = ActivityOrderInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(adapter3, "$adapter");
                Intrinsics.checkNotNullParameter(result3, "result");
                // Each file is appended after the last item, in the order the picker returned
                // them.
                for (LocalFile localFile : result3) {
                    AdapterItem item = new AdapterItem(localFile, null, 2, 2);
                    adapter3.addItem(adapter3.getItemCount(), item);
                }
                return;
            }
            case 11: {
                ActivitySubsidy this$02 = (ActivitySubsidy) target;
                ArrayList<LocalFile> result4 = (ArrayList<LocalFile>) it;
                int defaultIndex2 = ActivitySubsidy.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(result4, "result");
                Iterator<LocalFile> iterator2 = result4.iterator();
                while (iterator2.hasNext()) {
                    LocalFile localFile = iterator2.next();
                    ItemsAdapter adapter4 = this$02.adapter;
                    if (adapter4 != null) {
                        // Inserts just before the last item, so the final row stays last. The
                        // adapter must already hold at least that one row.
                        adapter4.addItem(adapter4.getItemCount() - 1, new AdapterItem(localFile, null, 2, 2));
                    } else {
                        // A null adapter here means the property was read before it was set, which
                        // Kotlin treats as an uninitialised lateinit error.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            }
            default: {
                UploadFilesSheet this$03 = (UploadFilesSheet) target;
                ArrayList<LocalFile> result5 = (ArrayList<LocalFile>) it;
                int defaultIndex3 = UploadFilesSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(result5, "result");
                for (LocalFile localFile2 : result5) {
                    // Only files of type 2 are checked for size and count. Every other type is
                    // added without limit.
                    if (localFile2.type == 2) {
                        // 10485760 bytes is 10 × 1024 × 1024.
                        if (localFile2.size > 10485760L) {
                            Toast.makeText(this$03.requireContext(), "上传视频的大小不能超过10M", 0).show();
                            // Returns instead of skipping, so this file and every file after it in
                            // the same result are dropped. Files before it are already added.
                            return;
                        } else {
                            // uploadCount is a field, so it also counts videos from earlier picks.
                            // It is incremented even when the video is then refused, so one
                            // refusal keeps the count above 1.
                            this$03.uploadCount++;
                            if (this$03.uploadCount > 1) {
                                Toast.makeText(this$03.requireContext(), "只能上传1个视频", 0).show();
                                return;
                            }
                        }
                    }
                    ItemsAdapter adapter5 = this$03.getAdapter();
                    AdapterItem item2 = new AdapterItem(localFile2, null, 2, 2);
                    adapter5.addItem(adapter5.getItemCount(), item2);
                }
                return;
            }
        }
    }

    /**
     * kind 1 sends target as UpdateData and kind 2 as a Result, both to an Events.Listener. Any
     * other kind treats obj as a PlaybackListener.
     */
    @Override
    public final void onEvent(Object obj) {
        switch (kind) {
            case 1: {
                UpdateData data = (UpdateData) target;
                Events.Listener listener = (Events.Listener) obj;
                int baseId = Tags.BASE_ID;
                listener.onUpdate(data);
                return;
            }
            case 2: {
                ((Events.Listener) obj).onInfo((Result) target);
                return;
            }
            default: {
                ((PlaybackListener) obj).onPrepared();
                return;
            }
        }
    }

    /**
     * Emits the ship list once and then completes. The disposed check runs before each step, so a
     * subscriber that disposes in onNext gets no onComplete.
     */
    @Override
    public final void onSubscribe(Flow.Emitter emitter) {
        ActivityShipInfo activityShipInfo = (ActivityShipInfo) target;
        int firstPage = ActivityShipInfo.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(activityShipInfo, "this$0");
        ArrayList<OrderShip> arrayList = activityShipInfo.ships;
        // ships is read before anything is emitted. If it was never set, the subscriber gets
        // nothing and the error propagates to the caller.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datas");
            throw null;
        }
        if (emitter.get() != DisposableHelper.DISPOSED) {
            emitter.subscriber.onNext(arrayList);
        }
        if (emitter.get() != DisposableHelper.DISPOSED) {
            try {
                emitter.subscriber.onComplete();
                // The emitter is disposed whether onComplete returns or throws, and the throwable
                // is rethrown afterwards.
                DisposableHelper.dispose(emitter);
            } catch (Throwable th) {
                DisposableHelper.dispose(emitter);
                throw th;
            }
        }
    }

    /**
     * kind 8 names tabs from a list of strings. Any other kind names them from the vehicles of a
     * LogisticsSupport.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String valueOf = null;
        switch (kind) {
            case 8: {
                List<String> datas = (List<String>) target;
                int defaultTab = QuoteInfoPortFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(datas, "$datas");
                // The list must hold at least as many entries as there are tabs, or get throws.
                tab.setText(datas.get(i));
                return;
            }
            default: {
                LogisticsSupport t = (LogisticsSupport) target;
                int defaultValue = ActivityManagerInfoSupport.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(t, "$t");
                List<VehicleInfo> logisticsVehicleInfo = t.getVehicleInfos();
                if (logisticsVehicleInfo != null) {
                    // getOrNull gives null when there are fewer vehicles than tabs, so those tabs
                    // fall back to a numbered label.
                    VehicleInfo logisticsVehicleInfo2 = (VehicleInfo) CollectionUtilsKt.getOrNull(i, logisticsVehicleInfo);
                    if (logisticsVehicleInfo2 != null) {
                        VehicleInfo.ShippingInfo shippingInfo = logisticsVehicleInfo2.getShippingInfo();
                        if (shippingInfo != null) {
                            valueOf = shippingInfo.getLicensePlate();
                        }
                    }
                }
                // without a licence plate the tab is numbered from one
                if (valueOf == null) {
                    // Tab index 0 gets the suffix 1, index 2 gets 3.
                    valueOf = androidx.activity.e_2.f("车辆").append(i + 1).toString();
                }
                tab.setText(valueOf);
                return;
            }
        }
    }

    /**
     * Always returns exactly one handler: a SourceHandler when the source is supported, otherwise
     * a fallback for the same source.
     */
    public final Handler[] createHandlers() {
        Source source = (Source) target;
        SourceChecker sourceChecker = SourceChecker.INSTANCE;
        return new Handler[]{sourceChecker.isSupported(source) ? new SourceHandler(sourceChecker.resolve(source), source) : new Handlers.Fallback(source)};
    }

    /**
     * Neither the uri nor the map affects the result.
     */
    @Override
    public Handler[] getHandlers(Uri handlerId, Map inKeys) {
        return createHandlers();
    }
}
