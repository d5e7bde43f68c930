/*
 * Wraps one BillService as a per-process repository in which each method builds one network stream
 * for a screen to subscribe to. Most write and lookup calls serialize a body of the form {data:
 * {...}, ticket} with the service's Gson as JSON. The ticket is read from UserManager when the
 * method is called. Each API observable then goes through the same three stages: flatMap with
 * ErrorMapper, onErrorResumeNext with ThrowableMapper, and map with BillService.ErrorHandler.
 * Query methods return that Observable, while write methods drop its values with ignoreElements
 * and return a Completable. File uploads read the content into memory first, and uploadFiles
 * chains one upload per adapter item into one ordered list.
 */
package app.collections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import java.util.Collections;

import app.remote.api.ThrowableMapper;
import app.tabs.FileItem;
import app.remote.api.ErrorMapper;
import app.mappers.ResponseFileSaver;
import app.remote.api.BillService;
import app.remote.api.UrlExtractor;
import app.remote.api.UrlPageCreator;
import app.user.AboutLinks;
import app.user.FunctionAdapter;
import app.user.UserManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import app.base.CallbackDispatcher2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;




import zalbetor.apk.model.Futures;
import zalbetor.apk.model.Invoice;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.model.MatType;
import zalbetor.apk.model.News;
import zalbetor.apk.model.SendRecored;
import zalbetor.apk.model.UserModel;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request bodies and the ticket are captured when a method is called, not when its stream is
 * subscribed. A stream that is kept and subscribed later still carries the ticket of the original
 * call.
 */
public final class SubjectRepository {

    /**
     * Shared holder behind getInstance and Companion, so the singleton is created in one place
     * only.
     */
    public static final InstanceHolder holder = new InstanceHolder();
    /** The holder under the name most callers use. */
    public static final InstanceHolder Companion = holder;

    /**
     * Static shortcut so callers need not name the holder; it gives the same object as
     * holder.getInstance.
     */
    public static SubjectRepository getInstance(Context context) {
        return holder.getInstance(context);
    }

    /**
     * Creates the repository lazily on the first request and hands back that same object on every
     * later request.
     */
    public static final class InstanceHolder {

        /**
         * Plain alias of getInstance, with the same locking and the same singleton.
         */
        public final SubjectRepository get(Context context) {
            return getInstance(context);
        }

        /**
         * The method is synchronized on the holder and also locks the class inside. Two threads
         * therefore cannot both see null and build two repositories.
         */
        public final synchronized SubjectRepository getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // This first check runs before the class lock is taken. The volatile field lets it see
            // a repository that another thread has finished building.
            if (instance == null) {
                synchronized (SubjectRepository.class) {
                    // Second check under the lock: a thread that waited for the lock finds the
                    // instance the first thread already made and skips building another.
                    if (instance == null) {
                        // The application context is stored, not the caller's context. A
                        // repository first requested from an Activity therefore does not keep that
                        // Activity alive.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        instance = new SubjectRepository(applicationContext);
                    }
                }
            }
            // Read once into a local so the null check and the return see the same value of the
            // volatile field.
            SubjectRepository subjectRepository = instance;
            Intrinsics.checkNotNull(subjectRepository);
            return subjectRepository;
        }
    }

    /**
     * Set only by getInstance, and always with the application context. Volatile so the unlocked
     * first check sees a fully built object.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SubjectRepository instance;

    /**
     * The context given to the constructor; through getInstance this is the application context.
     * It is also handed to BillService.
     */
    public final Context context;
    /**
     * One BillService per repository, built from the same context. Every method uses its api, gson
     * or context.
     */
    public final BillService dataSource;
    /** The data source under the name the tender screens use. */
    public final BillService billService;

    /**
     * Public, so a repository can be built apart from the singleton; getInstance is the path that
     * passes the application context.
     */
    public SubjectRepository(Context context) {
        this.context = context;
        this.dataSource = new BillService(context);
        // Both fields point to the same BillService object, so either name reaches the same api
        // and Gson.
        this.billService = dataSource;
    }

    /**
     * Emits up to two lists: first the futures as loaded, then the same objects after
     * FuturesMerger has copied each matching entry's latest value in. cells is sent as withCells
     * in both request bodies.
     */
    public final Observable<List<Futures>> fetchFutures(boolean cells) {
        BillService service = dataSource;
        // Body shape: {data: {history: true, withCells: cells}, ticket}, serialized by the
        // service's Gson.
        kotlin.Pair[] historyPairs = new kotlin.Pair[2];
        kotlin.Pair[] historyData = new kotlin.Pair[2];
        Boolean history = Boolean.TRUE;
        historyData[0] = new kotlin.Pair<>("history", history);
        Boolean withCells = cells;
        historyData[1] = new kotlin.Pair<>("withCells", withCells);
        Map historyDataMap = MapsKt.mapOf(historyData);
        historyPairs[0] = new kotlin.Pair<>("data", historyDataMap);
        // The ticket is read now, at call time, and frozen into this body.
        String ticket = UserManager.Companion.getTicket();
        historyPairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map historyParams = MapsKt.mapOf(historyPairs);
        // JSON with UTF-8; Gson turns the nested Kotlin maps into a nested JSON object.
        RequestBody historyBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(historyParams));
        // Each raw response item is flatMapped through ErrorMapper, and the items of the stream it
        // returns go on downstream.
        Observable historyResponse = service.api.listFuturesFromIndex(historyBody).flatMap(new ErrorMapper<>(service.context));
        // On an error from upstream, the stream switches to the Observable that ThrowableMapper
        // returns for that throwable.
        Observable historyHandled = historyResponse.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler historyErrorHandler = new BillService.ErrorHandler(service.context);
        // Surviving items are mapped by ErrorHandler into the list of Futures the caller sees.
        Observable futures = historyHandled.map(historyErrorHandler);

        // Second request with the same body shape and ticket lookup, sent to the latest-price
        // endpoint.
        BillService latestService = dataSource;
        kotlin.Pair[] latestPairs = new kotlin.Pair[2];
        kotlin.Pair[] latestData = new kotlin.Pair[2];
        // history reuses the same Boolean.TRUE as the first body.
        latestData[0] = new kotlin.Pair<>("history", history);
        Boolean latestWithCells = cells;
        latestData[1] = new kotlin.Pair<>("withCells", latestWithCells);
        Map latestDataMap = MapsKt.mapOf(latestData);
        latestPairs[0] = new kotlin.Pair<>("data", latestDataMap);
        String latestTicket = UserManager.Companion.getTicket();
        latestPairs[1] = new kotlin.Pair<>("ticket", latestTicket);
        Map latestParams = MapsKt.mapOf(latestPairs);
        RequestBody latestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), latestService.gson.toJson(latestParams));
        Observable latestResponse = latestService.api.listFutureLatestPriceFromIndex(latestBody).flatMap(new ErrorMapper<>(latestService.context));
        Observable latestHandled = latestResponse.onErrorResumeNext(new ThrowableMapper<>(latestService.context));
        BillService.ErrorHandler latestErrorHandler = new BillService.ErrorHandler(latestService.context);
        Observable latest = latestHandled.map(latestErrorHandler);

        // The list is emitted first as loaded, then again with the latest values merged in.
        FuturesMerger merger = FuturesMerger.INSTANCE;
        // The merge callback wraps FuturesMerger as the zip function that pairs the first list with the
        // latest list.
        CallbackDispatcher2 mergeCallback = new CallbackDispatcher2(7, merger);
        // futures is subscribed twice here, once on its own and once inside zip, and nothing here
        // caches it. zip pairs the n-th item of each source, so one list from each side gives one
        // merged list.
        io.reactivex.ObservableSource[] sources = {futures, Observable.zip(futures, latest, mergeCallback)};
        // concatArray subscribes to the zip only after the first source completes, so the merged
        // list always comes second. An error in the first source ends the stream before the zip is
        // subscribed.
        return Observable.concatArray(sources);
    }

    /**
     * The body holds only {ticket}, with no data entry.
     */
    public final Observable<UserModel> fetchUser() {
        BillService service = dataSource;
        // singletonMap gives an immutable one-entry map, which is all Gson needs here.
        Map params = Collections.singletonMap("ticket", UserManager.helper.getTicket());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.getOnlineUser(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return handled.map(errorHandler);
    }

    /**
     * Asks for the specs URL of one serial and emits it as a String.
     */
    public final Observable<String> getSerialUrl(String Serial) {
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        // Body: {data: {serial}, ticket}. Serial is not null-checked here.
        Map data = Collections.singletonMap("serial", Serial);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.getSerialSpecsUrl(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable result = handled.map(errorHandler);
        UrlExtractor extractor = UrlExtractor.INSTANCE;
        // Each ErrorHandler result is flatMapped through FunctionAdapter wrapping UrlExtractor,
        // which gives the String stream that is returned.
        Observable<String> serialUrl = result.flatMap(new FunctionAdapter(0, extractor));
        // Throws only if the chain is null; the message text matters only in that failure.
        Intrinsics.checkNotNullExpressionValue(serialUrl, "dataInterface.getSerialS…(it[\"url\"])\n            }");
        return serialUrl;
    }

    /**
     * The search text and ticket go as separate API arguments, not in a JSON body.
     */
    public final Observable<List<Invoice>> searchInvoices(String search) {
        // search must not be null; an empty string passes the check and is sent as it is.
        Intrinsics.checkNotNullParameter(search, "search");
        BillService service = dataSource;
        Observable response = service.api.listCompanyAll(UserManager.helper.getTicket(), search).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return handled.map(errorHandler);
    }

    /**
     * Shipment history for one key; the key and ticket are passed as arguments.
     */
    public final Observable<SendRecored> fetchSendRecord(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        BillService service = dataSource;
        Observable response = service.api.getShipmentHistory(UserManager.helper.getTicket(), key).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return handled.map(errorHandler);
    }

    /**
     * Takes no input from the caller; the ticket alone selects the result.
     */
    public final Observable<List<MatType>> fetchMatTypes() {
        BillService service = dataSource;
        Observable response = service.api.getUserBusinessScope(UserManager.helper.getTicket()).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return handled.map(errorHandler);
    }

    /**
     * One article by key; body {data: {key}, ticket}.
     */
    public final Observable<News> fetchNews(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = Collections.singletonMap("key", key);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.getArticle(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return handled.map(errorHandler);
    }

    /**
     * The done haulage orders of one money tab (payStatus "should" or "had"), of one carrier when
     * supplierKey is given, delivered between start and end ("yyyy-MM-dd", either may be null).
     */
    public final Observable<List<zalbetor.apk.model.LogisticsOrder>> fetchMoney(String payStatus, String supplierKey, String start, String end) {
        BillService service = dataSource;
        // payStatus, supplierKey, start and end are not null-checked, so a null value reaches the
        // API call as it is.
        Observable response = service.api.listSolicitSubjectPays(UserManager.helper.getTicket(), payStatus, supplierKey, start, end).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        // Same three stages as elsewhere, with the ErrorHandler built inline.
        return handled.map(new BillService.ErrorHandler(service.context));
    }

    /**
     * Type is sent as an int argument next to the ticket.
     */
    public final Observable<List<LogisticsSupport>> fetchLogistics(int Type) {
        BillService service = dataSource;
        Observable response = service.api.querySolicitQuoteInfo(UserManager.helper.getTicket(), Type).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        return handled.map(errorHandler);
    }

    /**
     * Reads the whole content at uri into a byte array, posts it as octet-stream with filename,
     * and maps the result through UrlPageCreator built with type. The reading happens on the
     * calling thread when the method runs, not on subscribe.
     */
    public final Observable<BillPageRequest> uploadFile(Uri uri, String filename, int type) {
        // Any Throwable from the resolver or from reading is rethrown unchanged by sneakyThrow. An
        // IOException therefore reaches the caller without being declared.
        try {
            Observable<BillPageRequest> uploadFile;
            Intrinsics.checkNotNullParameter(filename, "filename");
            BillService service = dataSource;
            InputStream inputStream = service.context.getContentResolver().openInputStream(uri);
            // A null stream is reported as an error Observable rather than a throw, so the
            // subscriber sees the failure in its error path.
            if (inputStream == null) {
                uploadFile = Observable.error(new Exception("文件异常"));
                Intrinsics.checkNotNullExpressionValue(uploadFile, "error(Exception(\"文件异常\"))");
                return uploadFile;
            }
            MediaType mediaType = MediaType.parse("application/octet-stream");
            // The starting capacity is 8192 bytes or the stream's available() estimate, whichever
            // is larger. For example, available() of 20000 gives a 20000-byte start, while 100
            // gives 8192. The buffer grows past this as needed.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            byte[] bArr = new byte[8192];
            // Copies in 8192-byte chunks until read returns a negative value. A read of 0 writes
            // nothing and loops again.
            while (true) {
                int read = inputStream.read(bArr);
                if (read < 0) {
                    break;
                }
                buffer.write(bArr, 0, read);
            }
            byte[] byteArray = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
            // The whole file is held in memory as this body.
            RequestBody body = RequestBody.create(mediaType, byteArray);

            // filename is sent alongside the body; the ticket is read now.
            Observable response = service.api.uploadFile(UserManager.helper.getTicket(), filename, body)
                    .flatMap(new ErrorMapper<>(service.context));
            Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
            BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
            Observable checked = handled.map(errorHandler);
            // The input stream is closed by a finally action that runs when the upload
            // stream ends.
            CallbackDispatcher2 finallyCallback = new CallbackDispatcher2(8, inputStream);
            // doFinally runs once after complete, error or dispose, so the close also happens when
            // the upload fails or is cancelled.
            Observable finished = checked.doFinally(finallyCallback);
            UrlPageCreator pageCreator = new UrlPageCreator(type);
            // The checked result is flatMapped through UrlPageCreator, built with the caller's
            // type, into the BillPageRequest stream.
            uploadFile = finished.flatMap(new FunctionAdapter(4, pageCreator));
            Intrinsics.checkNotNullExpressionValue(uploadFile, "@AlbumFile.MediaType med\u2026[\"url\"]!!))\n            }");
            return uploadFile;
        } catch (Throwable thrown) {
            // sneakyThrow always throws. Writing throw in front lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one upload stream for each media item in the adapter and collects all results into a
     * single list. Items that are not FileItem are skipped.
     */
    public final Single<ArrayList<BillPageRequest>> uploadFiles(eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> fr, String subjectKey) {
        // Null until the first item yields a stream; after that it holds the concatenation of
        // every stream built so far.
        Observable<BillPageRequest> block = null;

        // Walks the adapter positions in order. Non-FileItem entries, and FileItems with neither
        // albumFile nor url, add nothing.
        int itemCount = fr.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            eu.davidea.flexibleadapter.items.IFlexible<?> itemC = fr.getItem(i);
            FileItem cd = itemC instanceof FileItem ? (FileItem) itemC : null;
            if (cd != null) {
                Observable<BillPageRequest> list = null;
                // albumFile is checked first, so it wins over url when both are set.
                if (cd.albumFile != null) {
                    int j = cd.albumFile.getMediaType();
                    // Media type 1 gives a single upload, and 2 gives a main upload followed by a
                    // thumbnail upload. Any other value fails the whole batch at once.
                    if (j == 1) {
                        Uri fromFile = Uri.fromFile(new File(cd.albumFile.getPath()));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        // The file name comes from AboutLinks for this URI, and the media type is
                        // passed on as the upload type.
                        list = uploadFile(fromFile, AboutLinks.getFileName(context, fromFile), cd.albumFile.getMediaType());
                    } else if (j == 2) {
                        Uri fromFile3 = Uri.fromFile(new File(cd.albumFile.getPath()));
                        Intrinsics.checkNotNullExpressionValue(fromFile3, "fromFile(this)");
                        // uploadFile reads the file when called, so these bytes are read while the
                        // loop runs, not when the Single is subscribed.
                        Observable<BillPageRequest> video = uploadFile(fromFile3,
                                AboutLinks.getFileName(context, fromFile3), cd.albumFile.getMediaType());

                        // After the video, its thumbnail is uploaded as an image.
                        list = video.flatMap(new FunctionAdapter(1, new kotlin.jvm.functions.Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                // Runs for each result of the video upload, so the thumbnail file
                                // is only read after the video upload has emitted.
                                BillPageRequest uploadedVideo = (BillPageRequest) obj;
                                Intrinsics.checkNotNullParameter(uploadedVideo, "video");
                                // Uses the thumbnail path of the same albumFile, captured from
                                // this loop pass's cd.
                                Uri fromFile4 = Uri.fromFile(new File(cd.albumFile.getThumbPath()));
                                Intrinsics.checkNotNullExpressionValue(fromFile4, "fromFile(this)");

                                // The thumbnail gets a random UUID name ending in .jpg and upload
                                // type 1, not a name taken from the file.
                                Observable<BillPageRequest> image = uploadFile(fromFile4,
                                        UUID.randomUUID() + ".jpg", 1);

                                // ThumbnailAttacher holds the video result. The thumbnail result
                                // is flatMapped through it, so this chain emits what the attacher
                                // makes of the two, not the raw thumbnail result.
                                ThumbnailAttacher attacher = new ThumbnailAttacher(uploadedVideo);
                                return image.flatMap(new FunctionAdapter(0, attacher));
                            }
                        }));
                    } else {
                        // Returns straight from the loop with an error Single. Streams already
                        // built for earlier items are never subscribed, so none of them is
                        // uploaded.
                        return Single.error(new Exception("数据异常，无法识别文件类型"));
                    }
                } else if (cd.url != null) {
                    // An item that already has a url is not uploaded; it becomes a ready
                    // BillPageRequest.
                    list = Observable.just(new BillPageRequest(cd.url));
                }

                // Only items that produced a stream are joined into the chain.
                if (list != null) {
                    if (block == null) {
                        block = list;
                    } else {
                        if (list == null) {
                            throw new NullPointerException("other is null");
                        }
                        // Each new stream is concatenated onto the chain built so far. This keeps
                        // the results in adapter order.
                        block = Observable.concatArray(new io.reactivex.ObservableSource[]{
                                block,
                                list
                        });
                    }
                }
            }
        }

        // No item produced a stream, for example when the adapter is empty. The Single then fails
        // instead of emitting an empty list.
        if (block == null) {
            return Single.error(new Exception("数据异常，缺少上传文件"));
        } else {
            // collect emits one ArrayList after every upload completes. Any failed upload fails
            // the Single, and the partial list is dropped.
            Observable listDataSource = block;
            // The collector adds each result to the ArrayList that the factory creates for
            // each subscriber.
            return listDataSource.collect(new ArrayListFactory(),
                    (list, item) -> ((ArrayList) list).add(item));
        }
    }

    /**
     * Posts {data: {SubjectKey, Result}, ticket} to auditShippingInfo. Values are dropped, so only
     * completion or an error reaches the caller.
     */
    public final Completable updateResult(int Result, String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[2];
        dataPairs[0] = new kotlin.Pair<>("SubjectKey", SubjectKey);
        // Boxed to fit the Pair; Gson writes it as a JSON number.
        Integer result = Result;
        dataPairs[1] = new kotlin.Pair<>("Result", result);
        Map data = MapsKt.mapOf(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.auditShippingInfo(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        // ignoreElements discards ErrorHandler's result, while errors from any stage still reach
        // the Completable.
        return checked.ignoreElements();
    }

    /**
     * Same body as updateResult, but sent to auditAbnormalSubject.
     */
    public final Completable setResult(int Result, String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[2];
        dataPairs[0] = new kotlin.Pair<>("SubjectKey", SubjectKey);
        Integer result = Result;
        dataPairs[1] = new kotlin.Pair<>("Result", result);
        Map data = MapsKt.mapOf(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.auditAbnormalSubject(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    /**
     * The key and flag go into data as Key and IsAgree, and the request goes to
     * handleReplyBargaining.
     */
    public final Completable setAgreement(String Key, boolean Agree) {
        Intrinsics.checkNotNullParameter(Key, "Key");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[2];
        dataPairs[0] = new kotlin.Pair<>("Key", Key);
        Boolean isAgree = Agree;
        dataPairs[1] = new kotlin.Pair<>("IsAgree", isAgree);
        Map data = MapsKt.mapOf(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.handleReplyBargaining(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    /**
     * The four values go into data under their parameter names. SubsidyFiles is passed to Gson as
     * given and is not null-checked here.
     */
    public final Completable submitSubsidy(String SubjectKey, double SubsidyAmount, String SubsidyRemark, List<String> SubsidyFiles) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        Intrinsics.checkNotNullParameter(SubsidyRemark, "SubsidyRemark");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[4];
        dataPairs[0] = new kotlin.Pair<>("SubjectKey", SubjectKey);
        // SubsidyAmount is boxed to Double and written as a JSON number.
        Double amount = SubsidyAmount;
        dataPairs[1] = new kotlin.Pair<>("SubsidyAmount", amount);
        dataPairs[2] = new kotlin.Pair<>("SubsidyRemark", SubsidyRemark);
        dataPairs[3] = new kotlin.Pair<>("SubsidyFiles", SubsidyFiles);
        Map data = MapsKt.mapOf(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.submitSubsidyInfo(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    /**
     * Only SubjectKey goes in data; the request is sent to applyBilling.
     */
    public final Completable loadSubject(String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = Collections.singletonMap("SubjectKey", SubjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.applyBilling(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    /**
     * Same body as loadSubject, sent to checkApplyBilling.
     */
    public final Completable deleteSubject(String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = Collections.singletonMap("SubjectKey", SubjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.checkApplyBilling(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    /**
     * Same body again, sent to rejectApplyBilling.
     */
    public final Completable removeSubject(String SubjectKey) {
        Intrinsics.checkNotNullParameter(SubjectKey, "SubjectKey");
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = Collections.singletonMap("SubjectKey", SubjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.rejectApplyBilling(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    public final Completable sendReply(String ReplyKey, double ReplyPrice, String ReplyMemo) {
        Intrinsics.checkNotNullParameter(ReplyKey, "ReplyKey");
        // Only ReplyKey is null-checked; building and sending the request is left to
        // BillService.sendReply.
        return dataSource.sendReply(ReplyKey, ReplyPrice, null);
    }

    /** sendReply under the name the bargaining sheet calls. */
    public final Completable submitReplyPrice(String ReplyKey, Double ReplyPrice, String ReplyMemo) {
        // A null ReplyPrice throws NullPointerException here, when the Double is unboxed for
        // sendReply's double parameter.
        return sendReply(ReplyKey, ReplyPrice, ReplyMemo);
    }

    /**
     * Builds {data: {orderKey, type, fileKey}, ticket} for revokeOrderFile; orderKey and fileKey
     * are not null-checked.
     */
    public final Completable uploadOrderFile(String orderKey, int type, String fileKey) {
        BillService service = dataSource;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        kotlin.Pair[] dataPairs = new kotlin.Pair[3];
        dataPairs[0] = new kotlin.Pair<>("orderKey", orderKey);
        Integer fileType = type;
        dataPairs[1] = new kotlin.Pair<>("type", fileType);
        dataPairs[2] = new kotlin.Pair<>("fileKey", fileKey);
        Map data = MapsKt.mapOf(dataPairs);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.Companion.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        Observable response = service.api.revokeOrderFile(body).flatMap(new ErrorMapper<>(service.context));
        Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler errorHandler = new BillService.ErrorHandler(service.context);
        Observable checked = handled.map(errorHandler);
        return checked.ignoreElements();
    }

    /**
     * Fetches url and writes the response through ResponseFileSaver into dir under filename.
     * Unlike the other calls it skips the ErrorMapper, ThrowableMapper and ErrorHandler stages, so
     * errors reach the Single as raised.
     */
    public final Single<File> downloadFile(String url, File dir, String filename) {
        BillService service = dataSource;
        Observable download = service.api.downloadFile(url);
        ResponseFileSaver saver = new ResponseFileSaver(dir, filename);
        Observable saved = download.map(saver);
        // singleOrError fails if the download stream emits no item or more than one.
        return saved.singleOrError();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
