package app.mine;

import android.content.Context;

import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;

import java.util.Map;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.errors.ErrorMapper;
import app.errors.ThrowableMapper;
import app.remote.api.BillService;
import app.user.UserManager;

import ha.a0_2;
import ha.z;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import y8.d0_2;
import y8.x;

/**
 * Turns a bill page request into a single-result call that fetches its invoice URL.
 */
public final class InvoiceUrlHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public InvoiceUrlHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BillPageRequest billPageRequest = (BillPageRequest) obj;
        SubjectRepository subjectRepository = SubjectRepository.Companion.getInstance(this.fragment.requireContext());
        String str = billPageRequest.url;
        BillService billService = subjectRepository.dataSource;
        // Request body: {"data": {"url": ...}, "ticket": ...}
        Pair[] pairs = new Pair[2];
        // The URL is sent as is, null included, under "url".
        Map urlMap = d1_2.l("url", str);
        pairs[0] = new Pair<>("data", urlMap);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map request = l9.n.Z(pairs);
        z body = a0_2.c(ha.s_2.b("application/json; charset=utf-8"), billService.gson.f(request));
        l8.l_2 map = billService.api.fetchInvoiceUrl(body).h(new ErrorMapper<>(billService.context));
        // Maps both error responses and thrown errors into app errors, the same chain the bill
        // list uses.
        x join = c1.i(map, map, new ThrowableMapper<>(billService.context));
        Context context2 = billService.context;
        // Wraps the stream so it yields one result, and only after the message mapper has checked
        // it.
        return new y8.s_2<>(new d0_2<>(join, new BillService.MessageMapper(context2)));
    }
}
