/*
 * Builds one Retrofit ApiService per instance from the base url chosen at construction. Callers
 * reach the endpoints through api and wrap each reply in ErrorMapper, ThrowableMapper and
 * ErrorHandler, as sendReply does here. One Gson instance serves both the converter and the
 * hand-built JSON bodies, so both follow the same rules.
 */
package app.remote.api;

import android.content.Context;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import app.user.UserManager;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import zalbetor.apk.R;

/**
 * The app's remote API: ApiService built by Retrofit over OkHttp, with Gson for the request bodies
 * and the replies. Requests run on the IO scheduler. Each call goes through the same chain:
 * flatMap(ErrorMapper) checks the envelope, onErrorResumeNext(ThrowableMapper) hands failures on,
 * and map(ErrorHandler) ends it.
 */
public final class BillService {

    /**
     * The server's address, ending in '/'. Null means the string resource api_base_url. Tests and
     * the start command set it before the first BillService is built.
     */
    private static volatile String baseUrl;

    public static void setBaseUrl(String url) {
        // Only instances built afterwards see the change; an existing one keeps the api built from
        // the old url.
        baseUrl = url;
    }

    public final Context context;
    public final Gson gson = new Gson();
    /** The same Gson under the names other callers use. */
    public final Gson serializer = gson;
    public final Gson json = gson;
    public final Gson jsonMapper = gson;
    public final Gson converter = gson;
    public final ApiService api;

    public BillService(Context context) {
        this.context = context;
        // Retrofit's baseUrl rejects a url whose path does not end in '/', so the value from
        // either source must end with one.
        String url = baseUrl != null ? baseUrl : context.getString(R.string.api_base_url);
        // Every instance gets its own OkHttpClient, so connection pools are not shared between
        // instances. createWithScheduler subscribes each call on the IO scheduler, so results
        // arrive off the main thread unless a caller switches threads.
        this.api = new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(ApiService.class);
    }

    /**
     * The last step of each call: hands on the data that ErrorMapper took out of the envelope.
     */
    public static class ErrorHandler implements Function<Object, Object> {
        public final Context context;

        public ErrorHandler(Context context) {
            this.context = context;
        }

        @Override
        public Object apply(Object data) {
            return data;
        }
    }

    /** ErrorHandler under the name the Home header's requests end with. */
    public static final class MessageMapper extends ErrorHandler {
        public MessageMapper(Context context) {
            super(context);
        }
    }

    /**
     * Staff ask a carrier for a lower price on its quote: Logistics/SubmitBargaining with ReplyKey,
     * ReplyPrice and ReplyMemo.
     */
    public final Completable sendReply(String replyKey, double replyPrice, String replyMemo) {
        // LinkedHashMap keeps insertion order, so the body is written as
        // {"data":{"ReplyKey":…,"ReplyPrice":…,"ReplyMemo":…},"ticket":…}.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ReplyKey", replyKey);
        data.put("ReplyPrice", replyPrice);
        data.put("ReplyMemo", replyMemo);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("data", data);
        // The ticket is read when sendReply is called, not when the instance is built.
        params.put("ticket", UserManager.helper.getTicket());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
        // ignoreElements drops whatever data passes the chain, so the Completable reports only
        // completion or the first error.
        return api.submitBargaining(body)
                .flatMap(new ErrorMapper<>(context))
                .onErrorResumeNext(new ThrowableMapper<>(context))
                .map(new ErrorHandler(context))
                .ignoreElements();
    }
}
