/*
 * Bundles many unrelated callbacks into one class. Each instance stores an owner object and a kind
 * number, and every callback casts owner to the type it needs. Methods with a switch use kind to
 * choose between two behaviours, while the others ignore it. An instance therefore only works for
 * the callback whose owner type it was built with, and other calls throw ClassCastException. The
 * callbacks cover picked images, player listener events, codec scoring, tab titles,
 * second-password entry and loading-state cleanup; onCommitContent serves as
 * ContentInputConnection's listener.
 */
package app.input;

import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.m_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import okhttp3.RequestBody;

import app.base.LoadingTransformer;
import app.base.ViewStateTransformer;
import app.binding.FeedbackBinding;
import app.binding.PasswordDialogBinding;
import app.binding.UploadBusinessActivityBinding;
import app.collections.SubjectRepository;
import app.dialog.PasswordDialog;
import app.dialog.PasswordErrorCallback;
import app.remote.api.ErrorMapper;
import app.garrerio.HomeFragment;
import app.remote.api.BillService;
import app.remote.api.ThrowableMapper;
import app.user.UserManager;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;


import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;


import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;
import app.lifecycle.LifecycleBinder;

import io.reactivex.Completable;
import kotlin.Pair;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.ActivityUploadFileSingle;
import zalbetor.apk.ui.mine.ActivityFeedback;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import androidx.core.content.ContextCompat;
import okhttp3.MediaType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.view.ViewCompat;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabConfigurator implements InputConnectionCompat.OnCommitContentListener, io.reactivex.functions.Action, ListenerSet.IterationFinishedEvent<Object>, ListenerSet.Event<Object>, androidx.activity.result.ActivityResultCallback<Object>, MNPasswordEditText.OnTextChangeListener, TabLayoutMediator.TabConfigurationStrategy, com.yanzhenjie.album.Action<Object> {
    public final int kind;
    public final Object owner;

    public TabConfigurator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int index = ActivityUploadFileSingle.DEFAULT_VALUE;
        ActivityUploadFileSingle activityUploadFileSingle = (ActivityUploadFileSingle) this.owner;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(activityUploadFileSingle, "this$0");
        // A null Uri leaves the current file and preview untouched. Otherwise the Uri is stored,
        // tvEmpty is hidden (8 is View.GONE) and Glide loads the Uri into iv.
        if (uri != null) {
            activityUploadFileSingle.fileUri = uri;
            UploadBusinessActivityBinding viewBinding = activityUploadFileSingle.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((UploadBusinessActivityBinding) viewBinding).tvEmpty.setVisibility(8);
            com.bumptech.glide.RequestBuilder<Drawable> apply = com.bumptech.glide.Glide.with(activityUploadFileSingle).asDrawable().load(uri);
            UploadBusinessActivityBinding viewBinding2 = activityUploadFileSingle.binding;
            Intrinsics.checkNotNull(viewBinding2);
            apply.into(((UploadBusinessActivityBinding) viewBinding2).iv);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // kind 4 passes owner as a cue list to onCues; every other kind treats owner as a
        // VideoSize and calls onVideoSizeChanged.
        switch (this.kind) {
            case 4:
                ((Player.Listener) obj).onCues((List) this.owner);
                return;
            default:
                VideoSize item = (VideoSize) this.owner;
                ((Player.Listener) obj).onVideoSizeChanged(item);
                return;
        }
    }

    @Override
    public final void onAction(Object obj) {
        ActivityFeedback activityFeedback = (ActivityFeedback) this.owner;
        ArrayList list = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(activityFeedback, "this$0");
        Intrinsics.checkNotNullParameter(list, "result");
        // Only the first picked file is used, and an empty result list makes get(0) throw.
        com.yanzhenjie.album.AlbumFile albumFile = (com.yanzhenjie.album.AlbumFile) list.get(0);
        Intrinsics.checkNotNullExpressionValue(albumFile, "mAlbumFile");
        // The path is kept on the activity and also loaded into ivImage as a preview.
        activityFeedback.imagePath = albumFile.getPath();
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activityFeedback).load(albumFile.getPath());
        FeedbackBinding viewBinding = activityFeedback.binding;
        Intrinsics.checkNotNull(viewBinding);
        request.into(((FeedbackBinding) viewBinding).ivImage);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.owner;
        // Bit 1 of flags asks for read access to the content URI. The grant is requested first,
        // and a failed request logs and returns false, so nothing is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            // The incoming Bundle is copied, not modified, before the InputContentInfo is added
            // under the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; the link URI and extras travel with
        // the clip.
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    // Scores a codec for MediaCodecUtil (its ScoreProvider is package-private in ExoPlayer 2.19.1).
    public final int c(Object obj) {
        Format format = (Format) this.owner;
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
        try {
            // A supported format scores 1, an unsupported one 0, and a failed decoder query -1.
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    @Override
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flags) {
        // Player.Events is built from the flag set, so the listener receives owner and the events
        // of this iteration together.
        Player player = (Player) this.owner;
        Player.Listener listener = (Player.Listener) obj;
        listener.onEvents(player, new Player.Events(flags));
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind 9 titles tabs from the HomeFragment's menu items; any other kind titles them from
        // the vehicles of a LogisticsOrder owner.
        switch (this.kind) {
            case 9:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int displayMode = HomeFragment.quoteDisplayMode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // position indexes getMenuItems directly, so there must be at least position + 1
                // items.
                tab.setText(((HomeFragment.MenuItem) homeFragment.getMenuItems().get(position)).getName());
                return;
            default:
                LogisticsOrder order = (LogisticsOrder) this.owner;
                int orderIndex = ActivityOrderInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(order, "$t");
                List<VehicleInfo> vehicle_infos = order.getVehicleInfos();
                VehicleInfo info;
                VehicleInfo.ShippingInfo shippingInfo;
                String license_plate;
                // Any link in the chain can be missing. No vehicle list, no vehicle at position,
                // no shipping info or no plate all fall back to the numbered name; for example,
                // position 0 gives 车辆1.
                if (vehicle_infos == null || (info = (VehicleInfo) CollectionsKt.getOrNull(vehicle_infos, position)) == null
                        || (shippingInfo = info.getShippingInfo()) == null
                        || (license_plate = shippingInfo.getLicensePlate()) == null) {
                    license_plate = new StringBuilder("车辆").append(position + 1).toString();
                }
                tab.setText(license_plate);
                return;
        }
    }

    public final void h(String str, boolean complete) {
        PasswordDialog passwordDialog = (PasswordDialog) this.owner;
        int index = PasswordDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
        // Only a complete password triggers the request; a partial entry resets the prompt below
        // instead.
        if (complete) {
            Intrinsics.checkNotNullExpressionValue(str, "text");
            BillService service = SubjectRepository.Companion.getInstance(passwordDialog.requireContext()).dataSource;
            Pair[] pairs = new Pair[2];
            // The JSON body has the form {data: {pwd: text}, ticket: value of
            // UserManager.getTicket}.
            Map data = MapsKt.mapOf(new Pair<>("pwd", str));
            pairs[0] = new Pair<>("data", data);
            String ticket = UserManager.INSTANCE.getTicket();
            pairs[1] = new Pair<>("ticket", ticket);
            Map body = MapsKt.mapOf(pairs);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(body));
            // Each response goes through ErrorMapper in flatMap, errors are routed through
            // ThrowableMapper, and MessageMapper maps the result; ignoreElements then keeps only
            // completion or failure.
            Observable request = service.api.changeSecondPassword(requestBody).flatMap(new ErrorMapper<>(service.context));
            Observable mapped = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
            BillService.MessageMapper messageMapper = new BillService.MessageMapper(service.context);
            Observable joined = mapped.map(messageMapper);
            Completable single = joined.ignoreElements();
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // Results are observed on the main thread, tied to the dialog's lifecycle through
            // LifecycleBinder, and passed through ViewStateTransformer before
            // PasswordErrorCallback subscribes.
            Completable result = LifecycleBinder.bindLifecycle(single.observeOn(scheduler), passwordDialog).compose(new ViewStateTransformer(passwordDialog, null, null, 126));
            Context context = passwordDialog.requireContext();
            result.subscribe(new PasswordErrorCallback(passwordDialog, context));
            // Returning here keeps the prompt reset from running after a complete entry.
            return;
        }
        // Restores the hint color and the default prompt text while the entry is incomplete.
        PasswordDialogBinding viewBinding = passwordDialog.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((PasswordDialogBinding) viewBinding).contentText.setTextColor(ContextCompat.getColor(passwordDialog.requireContext(), R.color.text_hint));
        PasswordDialogBinding viewBinding2 = passwordDialog.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((PasswordDialogBinding) viewBinding2).contentText.setText(R.string.password_content);
    }

    @Override // MNPasswordEditText.OnTextChangeListener, whose onTextChange the build names h
    public final void onTextChange(String text, boolean isComplete) {
        // Delegates to h so that both entry points share one implementation.
        h(text, isComplete);
    }

    @Override
    public final void run() {
        // kind 1 lets LoadingTransformer hide loading and re-enable; every other kind treats owner
        // as a ViewStateTransformer.
        switch (this.kind) {
            case 1:
                LoadingTransformer loadingTransformer = (LoadingTransformer) this.owner;
                Intrinsics.checkNotNullParameter(loadingTransformer, "this$0");
                loadingTransformer.hideLoadingAndEnable();
                return;
            default:
                ViewStateTransformer viewStateTransformer = (ViewStateTransformer) this.owner;
                Intrinsics.checkNotNullParameter(viewStateTransformer, "this$0");
                // Progress is dismissed only if this transformer showed it, and the view, when
                // present, is re-enabled.
                if (viewStateTransformer.showLoading) {
                    viewStateTransformer.mBaseView.dismissProgress();
                }
                View view = viewStateTransformer.view;
                if (view != null) {
                    view.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
