/*
 * One object implements several callback interfaces from RxJava, ExoPlayer, AndroidX, Material
 * tabs and an album picker. The int kind picks which body a multi-branch method runs, and target
 * holds the object that body works on. Each branch casts target (and the argument) to the type it
 * expects, so a kind paired with the wrong target fails with a ClassCastException when the
 * callback fires. accept, apply, onChanged and c ignore kind. The kinds named in the switches are
 * 0, 1, 2, 10, 11, 12, 13 and 14, and any other value takes each method's default branch.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.MineBinding;
import app.binding.OrderContactEmptyBinding;
import app.lifecycle.LifecycleBinder;
import app.collections.SubjectRepository;
import app.logistics.ui.LogisticsOrderInfoFragment;
import app.mine.AvatarUploadCallback;
import app.mine.InvoiceUrlHandler;
import app.mine.MineFragment;
import app.tabs.BaseTabActivity;
import app.tabs.FileItem;
import app.user.AboutLinks;

import java.io.File;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import zalbetor.apk.model.Contact;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.ActivityMain;
import zalbetor.apk.ui.home.ActivityOrderConfirm;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import zalbetor.apk.ui.mine.logistics.ActivitySendInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@code kind} selects which callback body runs.
 */
public final class CallbackDispatcher2 implements io.reactivex.functions.Action, ListenerSet.Event<Object>, com.google.android.exoplayer2.util.Consumer<Object>, io.reactivex.functions.BiFunction<Object, Object, Object>, androidx.lifecycle.Observer<Object>, TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.ActivityResultCallback<Object>, com.yanzhenjie.album.Action<Object> {
    /**
     * Selects the branch in onAction, invoke, onActivityResult, onConfigureTab and run; unmatched
     * values fall to each method's default branch, so one value can lead to different defaults in
     * different methods.
     */
    public final int kind;
    /**
     * The receiver of the selected branch: a screen, list, exception, stream or function depending
     * on kind; its type is only checked by the cast in the branch that uses it.
     */
    public final Object target;

    public CallbackDispatcher2(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onAction(Object obj) {
        switch (this.kind) {
            // Avatar pick: uploads the first picked file, passes the upload result through
            // InvoiceUrlHandler to get a Completable, and reports through AvatarUploadCallback on
            // the main thread, bound to the fragment's lifecycle.
            case 12:
                {
                    MineFragment mineFragment = (MineFragment) this.target;
                    ArrayList arrayList = (ArrayList) obj;
                    int i10 = MineFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                    Intrinsics.checkNotNullParameter(arrayList, "result");
                    // Only the first picked file is used; an empty result list makes ArrayList.get
                    // throw IndexOutOfBoundsException.
                    com.yanzhenjie.album.AlbumFile albumFile = (com.yanzhenjie.album.AlbumFile) arrayList.get(0);
                    Intrinsics.checkNotNullExpressionValue(albumFile, "mAlbumFile");
                    File file = new File(albumFile.getPath());
                    Uri fromFile = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    String[] entries = AboutLinks.names;
                    // The file name is read from the file URI before upload so the repository
                    // can send it with the file.
                    String type = AboutLinks.getFileName(mineFragment.requireContext(), fromFile);
                    SubjectRepository repository = SubjectRepository.Companion.getInstance(mineFragment.requireContext());
                    Uri fromFile2 = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(fromFile2, "fromFile(this)");
                    io.reactivex.Observable upload = repository.uploadFile(fromFile2, type, albumFile.getMediaType());
                    InvoiceUrlHandler urlHandler = new InvoiceUrlHandler(mineFragment);
                    io.reactivex.Completable mapped = upload.flatMapCompletable(request -> (io.reactivex.Completable) urlHandler.invoke(request));
                    io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
                    io.reactivex.Completable completable = LifecycleBinder.bindLifecycle(mapped.observeOn(mainThread), mineFragment);
                    MineBinding binding = mineFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ImageView userAvatar = ((MineBinding) binding).userAvatar;
                    // Flags 124 leave bit 2 clear, so the avatar view is kept and disabled while
                    // uploading, and set bits 4, 8 and 16, so the wait dialog shows, errors are
                    // toasted and the message stays null.
                    io.reactivex.Completable transformed = completable.compose(new ViewStateTransformer(mineFragment, userAvatar, null, 124));
                    Context context = mineFragment.requireContext();
                    transformed.subscribe(new AvatarUploadCallback(mineFragment, file, context));
                    return;
                }
            default:
                {
                    // Default: attachment pick on the send-info screen, adding every picked file
                    // to the list.
                    ActivitySendInfo activitySendInfo = (ActivitySendInfo) this.target;
                    Iterable iterable = (ArrayList) obj;
                    SimpleDateFormat simpleDateFormat = ActivitySendInfo.DATE_FORMAT;
                    Intrinsics.checkNotNullParameter(activitySendInfo, "this$0");
                    Intrinsics.checkNotNullParameter(iterable, "result");
                    for (com.yanzhenjie.album.AlbumFile pickedFile : (Iterable<com.yanzhenjie.album.AlbumFile>) iterable) {
                        eu.davidea.flexibleadapter.FlexibleAdapter adapter = activitySendInfo.adapter;
                        // An unset adapter throws UninitializedPropertyAccessException naming
                        // "adapter", so pick results must arrive only after the adapter exists.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Each file is inserted at itemCount - 1, just before the current last
                        // item, so that item stays last; with three items the files go to position
                        // 2, then 3, and so on.
                        adapter.addItem(adapter.getItemCount() - 1, new FileItem(null, pickedFile));
                    }
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 2 delivers the target PlaybackException to each listener's onPlayerError; every
            // other kind reports onRenderedFirstFrame and does not read target.
            case 2:
                {
                    com.google.android.exoplayer2.PlaybackException o_2Var = (com.google.android.exoplayer2.PlaybackException) this.target;
                    ((Player.Listener) obj).onPlayerError(o_2Var);
                    return;
                }
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    /**
     * The display listener of ExoPlayer's VideoFrameReleaseHelper: its vsync period and offset
     * (1e9 / refresh rate ns and 80 percent of that, both unknown without a display) are private
     * in ExoPlayer 2.19.1, so the helper's own update by that rule is called by name; the helper
     * is neither started nor stopped by it.
     */
    public final void c(Display display) {
        // The target must be the frame release helper; reflection looks the method up on the
        // runtime class of that object by name and parameter type.
        com.google.android.exoplayer2.video.VideoFrameReleaseHelper helper = (com.google.android.exoplayer2.video.VideoFrameReleaseHelper) this.target;
        try {
            java.lang.reflect.Method update = helper.getClass().getDeclaredMethod("updateDefaultDisplayRefreshRateParams", Display.class);
            // setAccessible lets the call bypass Java access checks, so the invocation works
            // whatever the method's visibility.
            update.setAccessible(true);
            update.invoke(helper, display);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure, including an exception thrown inside the method,
            // surfaces as an unchecked IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ignores kind: the target exception is passed to each dispatcher's drmSessionManagerError.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) this.target);
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            // Contact picker result on the order-confirm screen; -1 is RESULT_OK, and a missing
            // intent or "contact" extra leaves the screen unchanged.
            case 11:
                {
                    ActivityOrderConfirm activityOrderConfirm = (ActivityOrderConfirm) this.target;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                    int i12 = ActivityOrderConfirm.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activityOrderConfirm, "this$0");
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            Contact contact = (Contact) intent.getParcelableExtra("contact");
                            if (contact != null) {
                                // This check runs before contact is assigned, so only the first
                                // pick hides the empty placeholder (8 is GONE) and builds the
                                // contact view; later picks just replace the shown contact.
                                if (activityOrderConfirm.contact == null) {
                                    OrderContactEmptyBinding orderContactEmptyBinding = activityOrderConfirm.contactBinding;
                                    if (orderContactEmptyBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBindingContactEmpty");
                                        throw null;
                                    }
                                    orderContactEmptyBinding.root.setVisibility(8);
                                    activityOrderConfirm.initContactView();
                                }
                                activityOrderConfirm.contact = contact;
                                activityOrderConfirm.showContact(contact);
                            }
                        }
                    }
                    return;
                }
            // Kind 14 reloads the order-info data only when the launched screen returned
            // RESULT_OK; other results are ignored.
            case 14:
                {
                    ActivityOrderInfo activityOrderInfo = (ActivityOrderInfo) this.target;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                    int i11 = ActivityOrderInfo.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activityOrderInfo, "this$0");
                    if (result.getResultCode() == -1) {
                        activityOrderInfo.fetchSubjectData();
                    }
                    return;
                }
            default:
                {
                    LogisticsOrderInfoFragment logisticsOrderInfoFragment = (LogisticsOrderInfoFragment) this.target;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                    int i12 = LogisticsOrderInfoFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(logisticsOrderInfoFragment, "this$0");
                    // The default branch does the same reload through the host activity, which
                    // must be an ActivityOrderInfo or the cast throws ClassCastException.
                    if (result.getResultCode() == -1) {
                        ((ActivityOrderInfo) logisticsOrderInfoFragment.requireActivity()).fetchSubjectData();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            // Tab titles come from the menu list by position; menus must be set and hold at least
            // i + 1 entries, or get throws.
            case 10:
                {
                    BaseTabActivity baseTabActivity = (BaseTabActivity) this.target;
                    int i10 = BaseTabActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(baseTabActivity, "this$0");
                    List tabs = baseTabActivity.menus;
                    Intrinsics.checkNotNull(tabs);
                    tab.setText(((BaseTabActivity.TabMenu) tabs.get(i)).getName());
                    return;
                }
            case 13:
                {
                    LogisticsMain logisticsMain = (LogisticsMain) this.target;
                    ActivityManagerInfoMain.Companion companion = ActivityManagerInfoMain.Companion;
                    Intrinsics.checkNotNullParameter(logisticsMain, "$t");
                    List<VehicleInfo> vehicleInfos = logisticsMain.getVehicleInfos();
                    VehicleInfo info;
                    VehicleInfo.ShippingInfo shippingInfo;
                    String licensePlate;
                    // The i-th vehicle's license plate is used when every step of the chain is
                    // non-null. A missing list, an index past its end (getOrNull returns null), or
                    // a null shipping info or plate falls back to the fixed prefix plus the
                    // 1-based index, so tab 0 ends in 1.
                    if (vehicleInfos == null || (info = (VehicleInfo) CollectionsKt.getOrNull(vehicleInfos, i)) == null
                            || (shippingInfo = info.getShippingInfo()) == null
                            || (licensePlate = shippingInfo.getLicensePlate()) == null) {
                        licensePlate = "车辆" + (i + 1);
                    }
                    tab.setText(licensePlate);
                    return;
                }
            default:
                {
                    // Default: the target is the BOM list itself, and tab i shows the type
                    // description of BOM i.
                    List boms = (List) this.target;
                    NumberFormat numberFormat = ActivityPurchaseInfo.percentFormat;
                    Intrinsics.checkNotNullParameter(boms, "$boms");
                    tab.setText(((Purchases.Bom) boms.get(i)).getTypeDesc());
                    return;
                }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 ends a loading step on the target transformer: it dismisses the dialog if one
            // was shown and re-enables the view.
            case 0:
                {
                    LoadingTransformer loadingTransformer = (LoadingTransformer) this.target;
                    Intrinsics.checkNotNullParameter(loadingTransformer, "this$0");
                    loadingTransformer.hideLoadingAndEnable();
                    return;
                }
            case 1:
                {
                    // Kind 1 clears the pull-to-refresh spinner when a layout is attached, and
                    // always resets the loading flag, even with no layout.
                    BaseListAdapter refreshFragment = (BaseListAdapter) this.target;
                    Intrinsics.checkNotNullParameter(refreshFragment, "this$0");
                    SwipeRefreshLayout layout = refreshFragment.refreshLayout;
                    if (layout != null) {
                        layout.setRefreshing(false);
                    }
                    refreshFragment.loading = false;
                    return;
                }
            default:
                {
                    // Default closes the target stream and swallows any exception from close, so
                    // the action itself never fails.
                    InputStream inputStream = (InputStream) this.target;
                    try {
                        inputStream.close();
                    } catch (Exception e) {}
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores kind and passes both values to the target function, casting its result to List;
        // a non-List result throws ClassCastException.
        t9.p_2 function = (t9.p_2) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.j(obj, obj2);
    }

    @Override
    public final void onChanged(Object obj) {
        // Ignores kind and forwards each observed value unchanged to the target function.
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
        int i = ActivityMain.defaultTab;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
