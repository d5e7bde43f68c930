/*
 * Turns a BillPageRequest into a call to uploadUserIcon that sends its url with the user's ticket.
 * It returns a stream that carries only completion or an error.
 */
package app.mine;

import android.content.Context;

import java.util.Collections;

import java.util.Map;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.user.UserManager;

import okhttp3.RequestBody;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import okhttp3.MediaType;
import kotlin.collections.MapsKt;

/**
 * Turns an uploaded file into the call that makes it the user's avatar (account/UploadUserIcon).
 */
public final class InvoiceUrlHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public InvoiceUrlHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming object must be a BillPageRequest, or the cast throws.
        BillPageRequest billPageRequest = (BillPageRequest) obj;
        SubjectRepository subjectRepository = SubjectRepository.Companion.getInstance(this.fragment.requireContext());
        String str = billPageRequest.url;
        BillService billService = subjectRepository.dataSource;
        // Request body: {"data": {"url": ...}, "ticket": ...}
        Pair[] pairs = new Pair[2];
        // Wraps the single url in a map of one entry, so the data part is serialized as an object
        // with a url field.
        Map urlMap = Collections.singletonMap("url", str);
        pairs[0] = new Pair<>("data", urlMap);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map request = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.gson.toJson(request));
        // The response goes through ErrorMapper via flatMap, and onErrorResumeNext replaces errors
        // with ThrowableMapper's observable.
        Observable map = billService.api.uploadUserIcon(body).flatMap(new ErrorMapper<>(billService.context));
        Observable join = map.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        Context context2 = billService.context;
        // ignoreElements drops every emitted value, so subscribers see only success or failure.
        return join.map(new BillService.ErrorHandler(context2)).ignoreElements();
    }
}
