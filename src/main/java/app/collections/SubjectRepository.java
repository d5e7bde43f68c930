package app.collections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.activity.m_2;
import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;

import app.actions.ActionDispatcher;
import app.base.CallbackDispatcher2;
import app.handlers.ThrowableMapper;
import app.items.MediaItem;
import app.mappers.ErrorMapper;
import app.mappers.ResponseFileSaver;
import app.remote.api.BillService;
import app.remote.api.MapperAdapter;
import app.remote.api.UrlExtractor;
import app.remote.api.UrlPageCreator;
import app.user.AboutLinks;
import app.user.FunctionAdapter;
import app.user.UserManager;

import ha.a0_2;
import ha.s_2;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import l9.n;

import kotlin.jvm.internal.Intrinsics;

import y8.d0_2;
import y8.j_2;
import y8.l0_2;
import y8.q_2;
import y8.x;

import zalbetor.apk.model.Futures;
import zalbetor.apk.model.Invoice;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.model.MatType;
import zalbetor.apk.model.News;
import zalbetor.apk.model.SendRecored;
import zalbetor.apk.model.UserModel;

/**
 * Repository for subject, futures, invoice and file requests. One instance is shared for the whole
 * process and holds the application context, not an activity context.
 */
public final class SubjectRepository {

    public static final InstanceHolder holder = new InstanceHolder();
    public static final class InstanceHolder {

        /**
         * The null check is made twice: the outer check skips the lock once the instance exists,
         * and the inner check stops two threads that both passed the outer check from each
         * building an instance.
         */
        public final synchronized SubjectRepository getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (instance == null) {
                synchronized (SubjectRepository.class) {
                    if (instance == null) {
                        // The application context is stored, so a static reference cannot keep an
                        // activity alive after the activity is destroyed.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        instance = new SubjectRepository(applicationContext);
                    }
                }
            }
            SubjectRepository subjectRepository = instance;
            Intrinsics.checkNotNull(subjectRepository);
            return subjectRepository;
        }
    }

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SubjectRepository instance;

    public final Context context;
    public final BillService dataSource;

    public SubjectRepository(Context context) {
        this.context = context;
        this.dataSource = new BillService(context);
    }

    /**
     * Two requests are built, one through getFutures and one through getLatestFutures, each with
     * history set to true and withCells passed through. Each body wraps the flags under "data"
     * next to the session ticket.
     */
    public final Observable<List<Futures>> fetchFutures(boolean cells) {
        BillService service = dataSource;
        kotlin.Pair[] historyPairs = new kotlin.Pair[2];
        kotlin.Pair[] historyData = new kotlin.Pair[2];
        Boolean history = Boolean.TRUE;
        historyData[0] = new kotlin.Pair<>("history", history);
        Boolean withCells = cells;
        historyData[1] = new kotlin.Pair<>("withCells", withCells);
        Map historyDataMap = n.Z(historyData);
        historyPairs[0] = new kotlin.Pair<>("data", historyDataMap);
        String ticket = UserManager.Companion.getTicket();
        historyPairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map historyParams = n.Z(historyPairs);
        // Request bodies are JSON in UTF-8, built from the nested map of the "data" and "ticket"
        // pairs.
        RequestBody historyBody = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(historyParams));
        // Every call goes through the same chain: ErrorMapper on the response, ThrowableMapper on
        // failures, then BillService.ErrorHandler. Later methods repeat this chain, so a change to
        // error handling has to be made in all of them.
        Observable historyResponse = service.api.getFutures(historyBody).h(new ErrorMapper<>(service.context));
        x historyHandled = c1.i(historyResponse, historyResponse, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler historyErrorHandler = new BillService.ErrorHandler(service.context);
        d0_2 futures = new d0_2<>(historyHandled, historyErrorHandler);

        BillService latestService = dataSource;
        kotlin.Pair[] latestPairs = new kotlin.Pair[2];
        kotlin.Pair[] latestData = new kotlin.Pair[2];
        latestData[0] = new kotlin.Pair<>("history", history);
        Boolean latestWithCells = cells;
        latestData[1] = new kotlin.Pair<>("withCells", latestWithCells);
        Map latestDataMap = n.Z(latestData);
        latestPairs[0] = new kotlin.Pair<>("data", latestDataMap);
        String latestTicket = UserManager.Companion.getTicket();
        latestPairs[1] = new kotlin.Pair<>("ticket", latestTicket);
        Map latestParams = n.Z(latestPairs);
        RequestBody latestBody = a0_2.c(s_2.b("application/json; charset=utf-8"), latestService.serializer.f(latestParams));
        Observable latestResponse = latestService.api.getLatestFutures(latestBody).h(new ErrorMapper<>(latestService.context));
        x latestHandled = c1.i(latestResponse, latestResponse, new ThrowableMapper<>(latestService.context));
        BillService.ErrorHandler latestErrorHandler = new BillService.ErrorHandler(latestService.context);
        d0_2 latest = new d0_2<>(latestHandled, latestErrorHandler);

        // The list is emitted first as loaded, then again with the latest values merged in.
        FuturesMerger merger = FuturesMerger.INSTANCE;
        // Dispatcher 7 wraps FuturesMerger as the zip function that pairs the first list with the
        // latest list.
        CallbackDispatcher2 mergeCallback = new CallbackDispatcher2(7, merger);
        r8.a_2.a_3 zipper = new r8.a_2.a_3<>(mergeCallback);
        int bufferSize = io.reactivex.Flowable.a;
        io.reactivex.ObservableSource[] zipSources = {futures, latest};
        m_2.Z(bufferSize, "bufferSize");
        // The futures source appears twice, once alone and once inside the zip. Both its request
        // and the latest request can therefore be subscribed to more than once.
        io.reactivex.ObservableSource[] sources = {futures, new l0_2<>(zipSources, zipper, bufferSize)};
        // The two sources are concatenated in order, so the plain list always comes before the
        // merged one.
        return new y8.d_2<>(Observable.j(sources), bufferSize);
    }

    public final Observable<UserModel> fetchUser() {
        BillService service = dataSource;
        Map params = d1_2.l("ticket", UserManager.Companion.getTicket());
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.getUser(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return new d0_2<>(handled, errorHandler);
    }

    /**
     * The request carries the serial under "data". UrlExtractor then maps the response to the URL
     * string.
     */
    public final Observable<String> getSerialUrl(String Serial) {
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = d1_2.l("serial", Serial);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.getSerialUrl(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable result = new d0_2<>(handled, errorHandler);
        UrlExtractor extractor = UrlExtractor.INSTANCE;
        // A failure from the request reaches the subscriber before any URL is extracted.
        Observable<String> serialUrl = result.h(new MapperAdapter(0, extractor));
        Intrinsics.checkNotNullExpressionValue(serialUrl, "dataInterface.getSerialS…(it[\"url\"])\n            }");
        return serialUrl;
    }

    public final Observable<List<Invoice>> searchInvoices(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        BillService service = dataSource;
        Observable response = service.api.searchInvoices(UserManager.Companion.getTicket(), search).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return new d0_2<>(handled, errorHandler);
    }

    public final Observable<SendRecored> fetchSendRecord(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        BillService service = dataSource;
        Observable response = service.api.getSendRecord(UserManager.Companion.getTicket(), key).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return new d0_2<>(handled, errorHandler);
    }

    public final Observable<List<MatType>> fetchMatTypes() {
        BillService service = dataSource;
        Observable response = service.api.getMatTypes(UserManager.Companion.getTicket()).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return new d0_2<>(handled, errorHandler);
    }

    public final Observable<News> fetchNews(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = d1_2.l("key", key);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.getNews(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return new d0_2<>(handled, errorHandler);
    }

    public final Observable<List<LogisticsSupport>> fetchLogistics(int Type) {
        BillService service = dataSource;
        Observable response = service.api.getLogistics(UserManager.Companion.getTicket(), Type).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return new d0_2<>(handled, errorHandler);
    }

    /**
     * Reads the whole file at the uri into memory, then uploads it as application/octet-stream
     * under the given filename. The type is passed on to UrlPageCreator to build the result.
     */
    public final Observable<BillPageRequest> uploadFile(Uri uri, String filename, int type) {
        try {
            Observable<BillPageRequest> uploadFile;
            Intrinsics.checkNotNullParameter(filename, "filename");
            BillService service = dataSource;
            InputStream inputStream = service.context.getContentResolver().openInputStream(uri);
            // openInputStream can return null. In that case an error stream is returned and no
            // request is sent.
            if (inputStream == null) {
                uploadFile = Observable.g(new Exception("文件异常"));
                Intrinsics.checkNotNullExpressionValue(uploadFile, "error(Exception(\"文件异常\"))");
                return uploadFile;
            }
            s_2 mediaType = s_2.b("application/octet-stream");
            // The buffer starts at the larger of 8192 and the byte count available(), so a small
            // file still gets an 8 KB buffer. For example, a file reporting 20000 available bytes
            // starts with a buffer of 20000.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            byte[] bArr = new byte[8192];
            while (true) {
                // read returns -1 at the end of the stream. Any other count, including 0, is
                // appended and the loop goes on.
                int read = inputStream.read(bArr);
                if (read < 0) {
                    break;
                }
                buffer.write(bArr, 0, read);
            }
            byte[] byteArray = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
            RequestBody body = a0_2.d(mediaType, byteArray);

            Observable response = service.fileApi.upload(UserManager.Companion.getTicket(), filename, body)
                    .h(new ErrorMapper<>(service.context));
            x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
            BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
            d0_2 checked = new d0_2<>(handled, errorHandler);
            // Dispatcher 8 gets the input stream as a finally action that runs when the upload
            // stream ends.
            CallbackDispatcher2 finallyCallback = new CallbackDispatcher2(8, inputStream);
            Observable finished = new y8.f_2<>(checked, finallyCallback);
            UrlPageCreator pageCreator = new UrlPageCreator(type);
            uploadFile = finished.h(new FunctionWrapper(4, pageCreator));
            Intrinsics.checkNotNullExpressionValue(uploadFile, "@AlbumFile.MediaType med\u2026[\"url\"]!!))\n            }");
            return uploadFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one upload stream for each media item in the adapter and collects all results into a
     * single list. Items that are not MediaItem are skipped.
     */
    public final Single<ArrayList<BillPageRequest>> uploadFiles(eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> fr, String subjectKey) {
        Observable<BillPageRequest> block = null;

        int itemCount = fr.c();
        for (int i = 0; i < itemCount; i++) {
            eu.davidea.flexibleadapter.items.IFlexible<?> itemC = fr.T(i);
            MediaItem cd = itemC instanceof MediaItem ? (MediaItem) itemC : null;
            if (cd != null) {
                Observable<BillPageRequest> list = null;
                if (cd.albumFile != null) {
                    // Type 1 is uploaded as is. Type 2 uploads the video, then its thumbnail at
                    // path i. Any other type fails the whole batch at once.
                    int j = cd.albumFile.j;
                    if (j == 1) {
                        Uri fromFile = Uri.fromFile(new File(cd.albumFile.a));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        list = uploadFile(fromFile, AboutLinks.getFileName(context, fromFile), cd.albumFile.j);
                    } else if (j == 2) {
                        Uri fromFile3 = Uri.fromFile(new File(cd.albumFile.a));
                        Intrinsics.checkNotNullExpressionValue(fromFile3, "fromFile(this)");
                        Observable<BillPageRequest> video = uploadFile(fromFile3,
                                AboutLinks.getFileName(context, fromFile3), cd.albumFile.j);

                        // After the video, its thumbnail is uploaded as an image.
                        list = video.h(new FunctionAdapter(1, new t9.l_2() {
                            @Override
                            public final Object b(Object obj) {
                                BillPageRequest uploadedVideo = (BillPageRequest) obj;
                                Intrinsics.checkNotNullParameter(uploadedVideo, "video");
                                Uri fromFile4 = Uri.fromFile(new File(cd.albumFile.i));
                                Intrinsics.checkNotNullExpressionValue(fromFile4, "fromFile(this)");

                                // The thumbnail gets a random UUID name with a .jpg extension and
                                // is uploaded as type 1.
                                Observable<BillPageRequest> image = uploadFile(fromFile4,
                                        UUID.randomUUID() + ".jpg", 1);

                                // The uploaded image result is joined to the video result, so one
                                // BillPageRequest comes out for each video item.
                                ThumbnailAttacher attacher = new ThumbnailAttacher(uploadedVideo);
                                return image.h(new FunctionWrapper(0, attacher));
                            }
                        }));
                    } else {
                        return Single.b(new Exception("数据异常，无法识别文件类型"));
                    }
                } else if (cd.remotePath != null) {
                    // Files that were uploaded before are not sent again. Their remote path is
                    // wrapped directly as a result.
                    AboutLinks.parseUrl(cd.remotePath);
                    list = Observable.k(new BillPageRequest(cd.remotePath));
                }

                if (list != null) {
                    if (block == null) {
                        block = list;
                    } else {
                        if (list == null) {
                            throw new NullPointerException("other is null");
                        }
                        // Each new stream is concatenated onto the chain built so far, with a
                        // prefetch of 2. This keeps the results in adapter order.
                        block = Observable.j(new io.reactivex.ObservableSource[]{
                                block,
                                list
                        }).i(r8.a_2.a, 2);
                    }
                }
            }
        }

        // If no item gave a stream, the batch fails instead of returning an empty list.
        if (block == null) {
            return Single.b(new Exception("数据异常，缺少上传文件"));
        } else {
            Observable listDataSource = block;
            // ActionDispatcher 15 adds each result to the ArrayList that the factory creates for
            // each subscriber.
            return new y8.b_2<>(listDataSource, new ArrayListFactory(),
                    new ActionDispatcher(15));
        }
    }

    /**
     * These action methods return a completion that drops the response body and reports only
     * success or the mapped error.
     */
    public final Completable updateResult(int Result, String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[2];
        dataPairs[0] = new kotlin.Pair<>("SubjectKey", SubjectKey);
        Integer result = Result;
        dataPairs[1] = new kotlin.Pair<>("Result", result);
        Map data = n.Z(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.updateResult(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    /**
     * This method sends the same body as updateResult but calls the setResult endpoint.
     */
    public final Completable setResult(int Result, String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[2];
        dataPairs[0] = new kotlin.Pair<>("SubjectKey", SubjectKey);
        Integer result = Result;
        dataPairs[1] = new kotlin.Pair<>("Result", result);
        Map data = n.Z(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.setResult(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    public final Completable setAgreement(String Key, boolean Agree) {
        Intrinsics.checkNotNullParameter(Key, "Key");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[2];
        dataPairs[0] = new kotlin.Pair<>("Key", Key);
        Boolean isAgree = Agree;
        dataPairs[1] = new kotlin.Pair<>("IsAgree", isAgree);
        Map data = n.Z(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.setAgreement(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    /**
     * SubsidyFiles is sent as given inside "data" and is not checked for null.
     */
    public final Completable submitSubsidy(String SubjectKey, double SubsidyAmount, String SubsidyRemark, List<String> SubsidyFiles) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        Intrinsics.checkNotNullParameter(SubsidyRemark, "SubsidyRemark");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[4];
        dataPairs[0] = new kotlin.Pair<>("SubjectKey", SubjectKey);
        Double amount = SubsidyAmount;
        dataPairs[1] = new kotlin.Pair<>("SubsidyAmount", amount);
        dataPairs[2] = new kotlin.Pair<>("SubsidyRemark", SubsidyRemark);
        dataPairs[3] = new kotlin.Pair<>("SubsidyFiles", SubsidyFiles);
        Map data = n.Z(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.submitSubsidy(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    public final Completable loadSubject(String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = d1_2.l("SubjectKey", SubjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.loadSubject(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    /**
     * deleteSubject and removeSubject send the same body to different endpoints.
     */
    public final Completable deleteSubject(String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = d1_2.l("SubjectKey", SubjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.deleteSubject(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    public final Completable removeSubject(String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = d1_2.l("SubjectKey", SubjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.removeSubject(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    /**
     * Only the key and price are passed on. ReplyMemo is not sent, and null goes in its place.
     */
    public final Completable sendReply(String ReplyKey, double ReplyPrice, String ReplyMemo) {
        Intrinsics.checkNotNullParameter(ReplyKey, "ReplyKey");
        return dataSource.sendReply(ReplyKey, ReplyPrice, null);
    }

    public final Completable uploadOrderFile(String orderKey, int type, String fileKey) {
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[3];
        dataPairs[0] = new kotlin.Pair<>("orderKey", orderKey);
        Integer fileType = type;
        dataPairs[1] = new kotlin.Pair<>("type", fileType);
        dataPairs[2] = new kotlin.Pair<>("fileKey", fileKey);
        Map data = n.Z(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = n.Z(pairs);
        RequestBody body = a0_2.c(s_2.b("application/json; charset=utf-8"), service.serializer.f(params));
        Observable response = service.api.uploadOrderFile(body).h(new ErrorMapper<>(service.context));
        x handled = c1.i(response, response, new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        d0_2 checked = new d0_2<>(handled, errorHandler);
        return new y8.s_2<>(checked);
    }

    /**
     * The response is written to dir/filename by ResponseFileSaver, and the resulting file is
     * emitted once.
     */
    public final Single<File> downloadFile(String url, File dir, String filename) {
        BillService service = dataSource;
        Observable download = service.fileApi.download(url);
        ResponseFileSaver saver = new ResponseFileSaver(dir, filename);
        q_2 saved = new q_2<>(download, saver);
        return new j_2<>(saved);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
