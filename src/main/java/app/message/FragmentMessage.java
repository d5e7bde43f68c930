package app.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.FunctionObserver;
import app.base.LoadType;
import app.base.LoadingView;
import app.base.ViewBindingAdapter;
import app.check.ResponseFilter;
import app.remote.api.BillService;
import app.remote.api.NewMessageCollector;
import app.repo.FunctionWrapper;
import app.collections.SubjectRepository;
import app.transform.ResponseParser;
import app.user.UserManager;
import app.view.ClickHelper;
import app.widget.SpacingDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import ha.a0_2;
import ha.s_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

import y8.d0_2;

import zalbetor.apk.R;
import zalbetor.apk.databinding.FragmentMessageBinding;
import zalbetor.apk.model.MessageLast;
import zalbetor.apk.ui.login.ActivityLogin;
import zalbetor.apk.ui.messages.ActivityMessage;
import zalbetor.apk.ui.mine.logistics.ActivityManager;

/**
 * Message overview list with one row per message kind, shown only while logged in.
 */
public final class FragmentMessage extends ViewBindingAdapter {
    public static final int DEFAULT_KIND = 0;

    public FragmentMessage() {
        super(MessageBindingInflater.INSTANCE);
    }

    @Override
    public final IFlexible<?> createEmptyItem() {
        // Returning null means the list shows no empty-state item.
        return null;
    }

    @Override
    public final IFlexible toItem(Object o) {
        MessageLast messageLast = (MessageLast) o;
        Intrinsics.checkNotNullParameter(messageLast, "model");
        return new MessageLastItem(messageLast);
    }

    @Override
    public final io.reactivex.Observable requestPage(final LoadType loadType) {
        // Loads the latest message of each kind: response parsing, then the response filter, then
        // mapping, and finally the new-message collector.
        BillService service = SubjectRepository.Companion.getInstance(p0()).dataSource;
        io.reactivex.Observable lastMessages = service.httpApi.getLastMessages(UserManager.helper.getTicket()).h(new ResponseParser<>(service.context));
        y8.x checked = c1.i(lastMessages, lastMessages, new ResponseFilter<>(service.context));
        io.reactivex.Observable mapped = new d0_2<>(checked, new BillService.MessageMapper(service.context));
        return mapped.h(new FunctionWrapper(1, NewMessageCollector.INSTANCE));
    }

    @Override
    public final void initEmptyView() {
    }

    @Override
    public final void initParams(Bundle bundle) {
    }

    @Override
    public final void initRecyclerView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        super.initRecyclerView(rootView);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            // Tunes the refresh spinner's fields before g() applies them; the spinner offset runs
            // from 0 to 80.
            swipeRefreshLayout.s = false;
            swipeRefreshLayout.y = 0;
            swipeRefreshLayout.z = 80;
            swipeRefreshLayout.J = true;
            swipeRefreshLayout.g();
            swipeRefreshLayout.c = false;
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        RecyclerView recyclerView = getRecyclerView();
        SpacingDecoration spacingDecoration = new SpacingDecoration(p0());
        spacingDecoration.setOffset(1);
        spacingDecoration.includeTopEdge = true;
        spacingDecoration.includeBottomEdge = true;
        recyclerView.g(spacingDecoration);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible listItem) {
        // Without the news_news_see permission a toast is shown and the click counts as handled,
        // so nothing opens.
        if (!UserManager.UserManagerHelper.canAccess("news_news_see")) {
            showToastRes(R.string.no_permission);
            return true;
        }
        if (listItem instanceof MessageLastItem) {
            SubjectRepository repo = SubjectRepository.Companion.getInstance(p0());
            MessageLastItem messageLastItem = (MessageLastItem) listItem;
            int kind = messageLastItem.lastMessage.getKind();
            BillService service = repo.dataSource;
            // Marks the messages of this kind as read
            Pair[] entries = new Pair[2];
            Integer boxedKind = kind;
            Map kindData = androidx.activity.l_2.C(new Pair<>("kind", boxedKind));
            entries[0] = new Pair<>("data", kindData);
            String ticket = UserManager.helper.getTicket();
            entries[1] = new Pair<>("ticket", ticket);
            Map additionalPramas = MapsKt.mapOf(entries);
            RequestBody requestBody = a0_2.c(s_2.b("application/json; charset=utf-8"), service.gson.toJson(additionalPramas));

            io.reactivex.Observable request = service.httpApi.markKindRead(requestBody).h(new ResponseParser<>(service.context));
            y8.x checked = c1.i(request, request, new ResponseFilter<>(service.context));
            d0_2 mapped = new d0_2<>(checked, new BillService.MessageMapper(service.context));
            io.reactivex.Completable completable = new u8.i_2(new y8.s_2<>(mapped), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            completable.a(new EmptyCallback(p0()));

            Intent intent;
            // Kind 7 opens the manager screen with no extra; every other kind opens the message
            // screen filtered by the "kind" extra.
            if (messageLastItem.lastMessage.getKind() == 7) {
                intent = new Intent(p0(), ActivityManager.class);
            } else {
                intent = new Intent(p0(), ActivityMessage.class);
                intent.putExtra("kind", messageLastItem.lastMessage.getKind());
            }
            startActivity(intent);
            return true;
        }
        // Items that are not message rows are left to the default handling.
        return false;
    }

    @Override
    public final void initEvents() {
        super.initEvents();
        // Shows the list for a logged-in user; otherwise shows the not-logged-in text and the
        // login link.
        final class LoginStateObserver extends Lambda implements Function1 {
            public LoginStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                UserManager.LoginState loginState = (UserManager.LoginState) o;
                Intrinsics.checkNotNullExpressionValue(loginState, "t");
                if (loginState == UserManager.LoginState.IN) {
                    View view = ((FragmentMessageBinding) binding).includedLayout.root;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.il.root");
                    view.setVisibility(View.VISIBLE);
                    view = ((FragmentMessageBinding) binding).unloginText;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvUnlogin");
                    view.setVisibility(View.GONE);
                    view = ((FragmentMessageBinding) binding).goLoginText;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvGoLogin");
                    view.setVisibility(View.GONE);
                } else {
                    View view = ((FragmentMessageBinding) binding).includedLayout.root;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.il.root");
                    view.setVisibility(View.GONE);
                    view = ((FragmentMessageBinding) binding).unloginText;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvUnlogin");
                    view.setVisibility(View.VISIBLE);
                    View nameTitle = ((FragmentMessageBinding) binding).goLoginText;
                    Intrinsics.checkNotNullExpressionValue(nameTitle, "mViewBinding.tvGoLogin");
                    nameTitle.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        UserManager.loginState.observe(this, new FunctionObserver(12, new LoginStateObserver()));

        TextView textView = ((FragmentMessageBinding) binding).goLoginText;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvGoLogin");
        final class GoLoginClick extends Lambda implements Function1 {
            public GoLoginClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FragmentMessage fragment = FragmentMessage.this;
                fragment.startActivity(ActivityLogin.LaunchTools.newIntent(fragment.p0()));
                return Unit.INSTANCE;
            }
        }
        ClickHelper.setOnClick(textView, new GoLoginClick());

        TextView view1 = ((FragmentMessageBinding) binding).allReadText;
        Intrinsics.checkNotNullExpressionValue(view1, "mViewBinding.tvAllRead");
        final class AllReadClick extends Lambda implements Function1 {
            public AllReadClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FragmentMessage mScope = FragmentMessage.this;
                // Does nothing when not logged in, because the request needs a ticket.
                if (UserManager.loginState.getValue() == UserManager.LoginState.IN) {
                    BillService service = SubjectRepository.Companion.getInstance(mScope.p0()).dataSource;
                    Map additionalPramas = d1_2.l("ticket", UserManager.helper.getTicket());
                    RequestBody requestBody = a0_2.c(s_2.b("application/json; charset=utf-8"), service.gson.toJson(additionalPramas));

                    io.reactivex.Observable request = service.httpApi.markAllRead(requestBody).h(new ResponseParser<>(service.context));
                    y8.x checked = c1.i(request, request, new ResponseFilter<>(service.context));
                    d0_2 mapped = new d0_2<>(checked, new BillService.MessageMapper(service.context));
                    // The call is bound to this fragment's lifecycle, and the all-read text shows
                    // a loading state while the request runs.
                    io.reactivex.Completable completable = androidx.activity.m_2.t(new u8.i_2(new y8.s_2<>(mapped), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), mScope);

                    TextView view = ((FragmentMessageBinding) mScope.binding).allReadText;
                    io.reactivex.Completable withLoading = completable.b(new LoadingView(mScope, view, null, 120));
                    // The list reloads once the server confirms that everything is marked read.
                    withLoading.a(new FragmentRefreshCallback(mScope, mScope.p0()));
                }
                return Unit.INSTANCE;
            }
        }
        ClickHelper.setOnClick(view1, new AllReadClick());
    }

    @Override
    public final void f0(boolean z8) {
        // Reloads when the fragment becomes visible again, and only for a logged-in user.
        if (!z8) {
            if (UserManager.loginState.getValue() == UserManager.LoginState.IN) {
                androidx.activity.m_2.F(this).c(new LoadDatasContinuation(this, null));
            }
        }
    }

    @Override
    public final void h0() {
        // The flag is set first because the fragment framework expects overrides to report that
        // they called through.
        this.mCalled = true;
        if (UserManager.loginState.getValue() == UserManager.LoginState.IN) {
            androidx.activity.m_2.F(this).c(new LoadDatasContinuation(this, null));
        }
    }
}
