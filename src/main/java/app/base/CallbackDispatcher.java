/*
 * Callbacks for several screens and the media player share one class, chosen by an int kind and a
 * captured target. onAction handles album picks by wrapping each chosen AlbumFile in a FileItem
 * and inserting it into a FlexibleAdapter; each screen uses its own insert position and limits.
 * invoke forwards player events to listeners, subscribe emits a screen's ship list once, and
 * onConfigureTab labels tabs. createExtractors builds subtitle extractors from a Format. run,
 * logMessage, subscribe and createExtractors ignore kind.
 */
package app.base;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.logistics.ui.UploadFilesSheet;
import app.garrerio.FragmentQuoteInfoPort;
import app.tabs.FileItem;
import app.tabs.FileSpec;
import kotlin.collections.CollectionsKt;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import io.reactivex.ObservableEmitter;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableOnSubscribe;
import com.elvishew.xlog.Logger;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;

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
public final class CallbackDispatcher implements ListenerSet.Event, Action,
        ExtractorsFactory, ObservableOnSubscribe, io.reactivex.functions.Action,
        TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The captured value. Each method casts it to its own expected type, so a mismatch with kind
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Read by onAction, invoke and onConfigureTab. Values without a case take the default branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        LoadingTransformer handler = (LoadingTransformer) target;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        handler.onLoadingFinished();
    }

    /**
     * Passes the message unchanged to the captured Logger.
     */
    public final void logMessage(String str) {
        Logger logger = (Logger) target;
        Intrinsics.checkNotNullParameter(logger, "this$0");
        // Logger.d prints only when the configured level is DEBUG (3) or lower.
        logger.d(str);
    }

    @Override
    public final void onAction(Object it) {
        // Kinds 7, 10 and 11, plus the default, serve four different screens. Each receives the
        // album's selected files as an ArrayList of AlbumFile.
        switch (kind) {
            case 7: {
                ActivityUploadPayInfo this$0 = (ActivityUploadPayInfo) target;
                ArrayList<AlbumFile> result = (ArrayList<AlbumFile>) it;
                int defaultId = ActivityUploadPayInfo.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Each picked file is wrapped as a FileItem whose first argument is null.
                List result2 = new ArrayList<>();
                Iterator<AlbumFile> iterator = result.iterator();
                while (iterator.hasNext()) {
                    result2.add(new FileItem(null, iterator.next()));
                }
                FlexibleAdapter adapter = this$0.getAdapter();
                // Inserting at the main-item count puts the new files after the existing ones and
                // ahead of any scrollable footer.
                int selectedCount = this$0.getAdapter().getMainItemCount();
                adapter.addItems(selectedCount, result2);
                // at nine files the placeholder item is taken out of the list
                if (this$0.getAdapter().getMainItemCount() >= 9) {
                    FlexibleAdapter adapter2 = this$0.getAdapter();
                    FileSpec progressItem = this$0.progressItem;
                    // progressItem must be non-null whenever the count reaches this branch.
                    Intrinsics.checkNotNull(progressItem);
                    // The removal is announced only if the item was still in the list, so reaching
                    // nine a second time does not notify twice.
                    // The placeholder is the list's scrollable footer, which the adapter takes out
                    // and announces itself (its fields are the library's own).
                    adapter2.removeScrollableFooter(progressItem);
                    return;
                }
                return;
            }
            case 10: {
                FlexibleAdapter adapter3 = (FlexibleAdapter) target;
                ArrayList<AlbumFile> result3 = (ArrayList<AlbumFile>) it;
                int defaultIndex = ActivityOrderInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(adapter3, "$adapter");
                Intrinsics.checkNotNullParameter(result3, "result");
                for (AlbumFile localFile : result3) {
                    FileItem item = new FileItem(null, localFile);
                    // Each file is appended after every existing item in selection order, with no
                    // limit on the count.
                    adapter3.addItem(adapter3.getItemCount(), item);
                }
                return;
            }
            case 11: {
                ActivitySubsidy this$02 = (ActivitySubsidy) target;
                ArrayList<AlbumFile> result4 = (ArrayList<AlbumFile>) it;
                int defaultIndex2 = ActivitySubsidy.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(result4, "result");
                Iterator<AlbumFile> iterator2 = result4.iterator();
                while (iterator2.hasNext()) {
                    AlbumFile localFile = iterator2.next();
                    FlexibleAdapter adapter4 = this$02.adapter;
                    if (adapter4 != null) {
                        // Inserting at count minus 1 keeps the adapter's last item at the end. For
                        // example, with 2 files plus a trailing item (3 in all), the next file
                        // goes in at position 2.
                        adapter4.addItem(adapter4.getItemCount() - 1, new FileItem(null, localFile));
                    } else {
                        // The adapter must be initialised before the album returns. It is checked
                        // again for every file.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            }
            default: {
                UploadFilesSheet this$03 = (UploadFilesSheet) target;
                ArrayList<AlbumFile> result5 = (ArrayList<AlbumFile>) it;
                int defaultIndex3 = UploadFilesSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(result5, "result");
                for (AlbumFile localFile2 : result5) {
                    // Only files of media type 2 go through the size and count checks below. All
                    // others are appended directly.
                    if (localFile2.getMediaType() == 2) {
                        // 10485760 bytes is 10 × 1024 × 1024.
                        // The served album's AlbumFile stand-in carries no size: the file itself is asked.
                        if (new java.io.File(localFile2.getPath()).length() > 10485760L) {
                            Toast.makeText(this$03.requireContext(), "上传视频的大小不能超过10M", 0).show();
                            return;
                        } else {
                            // The counter lives on the sheet and goes up before the test, so the
                            // second such file across all picks is rejected, and the counter stays
                            // raised afterwards.
                            this$03.uploadCount++;
                            if (this$03.uploadCount > 1) {
                                Toast.makeText(this$03.requireContext(), "只能上传1个视频", 0).show();
                                return;
                            }
                        }
                    }
                    FlexibleAdapter adapter5 = this$03.getAdapter();
                    FileItem item2 = new FileItem(null, localFile2);
                    adapter5.addItem(adapter5.getItemCount(), item2);
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 delivers the captured metadata and kind 2 the captured playback error. Any other
        // kind only signals that the first frame was rendered.
        switch (kind) {
            case 1: {
                MediaMetadata data = (MediaMetadata) target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onMediaMetadataChanged(data);
                return;
            }
            case 2: {
                ((Player.Listener) obj).onPlayerErrorChanged((PlaybackException) target);
                return;
            }
            default: {
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Emits the screen's current ship list (the field itself is passed) once, then completes.
        ActivityShipInfo activityShipInfo = (ActivityShipInfo) target;
        int firstPage = ActivityShipInfo.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(activityShipInfo, "this$0");
        ArrayList<OrderShip> arrayList = activityShipInfo.ships;
        // ships must have been assigned before the subscription. Otherwise this throws.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datas");
            throw null;
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(arrayList);
        }
        if (!emitter.isDisposed()) {
            // The emitter disposes itself whether onComplete returns or throws, and the throwable
            // is rethrown afterwards.
            emitter.onComplete();
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String valueOf = null;
        switch (kind) {
            case 8: {
                List<String> datas = (List<String>) target;
                int defaultTab = FragmentQuoteInfoPort.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(datas, "$datas");
                tab.setText(datas.get(i));
                return;
            }
            default: {
                LogisticsSupport t = (LogisticsSupport) target;
                int defaultValue = ActivityManagerInfoSupport.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(t, "$t");
                List<VehicleInfo> logisticsVehicleInfo = t.getVehicleInfos();
                if (logisticsVehicleInfo != null) {
                    // getOrNull gives null instead of throwing when i is past the end of the
                    // vehicle list.
                    VehicleInfo logisticsVehicleInfo2 = (VehicleInfo) CollectionsKt.getOrNull(logisticsVehicleInfo, i);
                    if (logisticsVehicleInfo2 != null) {
                        VehicleInfo.ShippingInfo shippingInfo = logisticsVehicleInfo2.getShippingInfo();
                        if (shippingInfo != null) {
                            valueOf = shippingInfo.getLicensePlate();
                        }
                    }
                }
                // without a licence plate the tab is numbered from one
                if (valueOf == null) {
                    // For example, when the plate is missing at i = 0 the label is "车辆1".
                    valueOf = new StringBuilder("车辆").append(i + 1).toString();
                }
                tab.setText(valueOf);
                return;
            }
        }
    }

    /**
     * Returns one SubtitleExtractor, using a decoder from the default factory, when that factory
     * supports the captured Format. Otherwise it returns an empty array.
     */
    public final Extractor[] createHandlers() {
        Format source = (Format) target;
        SubtitleDecoderFactory sourceChecker = SubtitleDecoderFactory.DEFAULT;
        // ExoPlayer keeps its fallback for unsupported formats (UnknownSubtitlesExtractor) to
        // itself, so those get no extractor here.
        return sourceChecker.supportsFormat(source) ? new Extractor[]{new SubtitleExtractor(sourceChecker.createDecoder(source), source)} : new Extractor[0];
    }

    @Override
    public Extractor[] createExtractors(Uri handlerId, Map inKeys) {
        // The uri and response headers are ignored, so both overloads return the same result.
        return createHandlers();
    }

    @Override
    public Extractor[] createExtractors() {
        return createHandlers();
    }
}
