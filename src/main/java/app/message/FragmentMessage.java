/*
 * Shows the signed-in user's latest message for each kind as a swipe-refreshable list, and lets
 * the user open one kind or mark everything read. The base ViewBindingAdapter receives
 * MessageBindingInflater to build the FragmentMessageBinding; requestData supplies the server
 * stream and convertItem turns each MessageLast into a MessageLastItem. initListeners ties the
 * views to the login state and wires the login link and the all-read button. onResume and
 * onHiddenChanged start a reload through LoadDatasContinuation, but only while the user is logged
 * in. The per-kind read call and the all-read call both post a JSON body carrying the user ticket,
 * and only the all-read call reloads the list afterwards.
 */
package app.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.LoadType;
import app.base.ViewStateTransformer;
import app.base.ViewBindingAdapter;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.remote.api.NewMessageCollector;
import app.user.FunctionAdapter;
import app.collections.SubjectRepository;
import app.user.UserManager;
import click.ClickBinder;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;


import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

import zalbetor.apk.R;
import app.binding.FragmentMessageBinding;
import zalbetor.apk.model.MessageLast;
import zalbetor.apk.ui.login.ActivityLogin;
import zalbetor.apk.ui.messages.ActivityMessage;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import okhttp3.MediaType;

public final class FragmentMessage extends ViewBindingAdapter {
    public static final int DEFAULT_KIND = 0;

    /**
     * Passes the inflater that the base class uses to create the binding, which is later read
     * through the binding field and cast to FragmentMessageBinding.
     */
    public FragmentMessage() {
        super(MessageBindingInflater.INSTANCE);
    }

    @Override
    public final IFlexible<?> createHeaderItem() {
        // Returns null because this list has no header item.
        return null;
    }

    @Override
    public final IFlexible convertItem(Object o) {
        // Every element from requestData must be a MessageLast: any other type fails this cast
        // with ClassCastException, and a null element fails the not-null check below.
        MessageLast messageLast = (MessageLast) o;
        Intrinsics.checkNotNullParameter(messageLast, "model");
        return new MessageLastItem(messageLast);
    }

    @Override
    public final io.reactivex.Observable requestData(final LoadType loadType) {
        BillService service = SubjectRepository.holder.getInstance(requireContext()).dataSource;
        io.reactivex.Observable lastMessages = service.api.getNewMessage(UserManager.helper.getTicket()).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable checked = lastMessages.onErrorResumeNext(new ThrowableMapper<>(service.context));
        io.reactivex.Observable mapped = checked.map(new BillService.ErrorHandler(service.context));
        return mapped.flatMap(new FunctionAdapter(1, NewMessageCollector.INSTANCE));
    }

    @Override
    public final void initEmptyView(View view) {
    }

    @Override
    public final void initArguments(Bundle bundle) {
    }

    @Override
    public final void initRecyclerView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        super.initRecyclerView(rootView);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        // refreshLayout can be null, hence the check; otherwise the refresh spinner moves from
        // offset 0 to 80 pixels, with no scaling.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressViewOffset(false, 0, 80);
        }
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view);
        RecyclerView recyclerView = getRecyclerView();
        // Adds a 1 dp gap between rows and also above the first row and below the last one.
        FlexibleItemDecoration spacingDecoration = new FlexibleItemDecoration(requireContext());
        spacingDecoration.withOffset(1);
        spacingDecoration.withTopEdge(true);
        spacingDecoration.withBottomEdge(true);
        recyclerView.addItemDecoration(spacingDecoration);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible listItem) {
        // Without the news viewing permission the click is still consumed, with a toast, so no
        // read request is sent and no screen opens.
        if (!UserManager.UserManagerHelper.canAccess("news_news_see")) {
            showToastRes(R.string.no_permission);
            return true;
        }
        // Any other item type returns false, which leaves the click unhandled.
        if (listItem instanceof MessageLastItem) {
            SubjectRepository repo = SubjectRepository.holder.getInstance(requireContext());
            MessageLastItem messageLastItem = (MessageLastItem) listItem;
            int kind = messageLastItem.lastMessage.getKind();
            BillService service = repo.dataSource;
            // Marks the messages of this kind as read
            Pair[] entries = new Pair[2];
            Integer boxedKind = kind;
            Map kindData = MapsKt.mapOf(new Pair<>("kind", boxedKind));
            entries[0] = new Pair<>("data", kindData);
            String ticket = UserManager.helper.getTicket();
            entries[1] = new Pair<>("ticket", ticket);
            // The body becomes {"data":{"kind":k},"ticket":t}; for kind 3 the data map is
            // {"kind":3}. mapOf keeps insertion order, so the keys serialize in that order.
            Map additionalPramas = MapsKt.mapOf(entries);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(additionalPramas));

            io.reactivex.Observable request = service.api.markKindMessagesRead(requestBody).flatMap(new ErrorMapper<>(service.context));
            io.reactivex.Observable checked = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
            io.reactivex.Observable mapped = checked.map(new BillService.ErrorHandler(service.context));
            // The read call is fire-and-forget. It is not bound to the lifecycle and EmptyCallback
            // ignores success, so the navigation below goes ahead without waiting for it.
            io.reactivex.Completable completable = mapped.ignoreElements().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            completable.subscribe(new EmptyCallback(requireContext()));

            Intent intent;
            // Kind 7 opens ActivityManager with no extras. Every other kind opens ActivityMessage
            // with the kind in the "kind" extra, so kind 2 sends kind=2.
            if (messageLastItem.lastMessage.getKind() == 7) {
                intent = new Intent(requireContext(), ActivityManager.class);
            } else {
                intent = new Intent(requireContext(), ActivityMessage.class);
                intent.putExtra("kind", messageLastItem.lastMessage.getKind());
            }
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // Logged in shows the il layout and hides both login prompts. Any other state hides il and
        // shows the not-logged-in text and the go-to-login link.
        final class LoginStateObserver extends Lambda implements Function1 {
            public LoginStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                UserManager.LoginState loginState = (UserManager.LoginState) o;
                Intrinsics.checkNotNullExpressionValue(loginState, "t");
                if (loginState == UserManager.LoginState.IN) {
                    View view = ((FragmentMessageBinding) binding).il.root;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.il.root");
                    view.setVisibility(View.VISIBLE);
                    view = ((FragmentMessageBinding) binding).tvUnlogin;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvUnlogin");
                    view.setVisibility(View.GONE);
                    view = ((FragmentMessageBinding) binding).tvGoLogin;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvGoLogin");
                    view.setVisibility(View.GONE);
                } else {
                    View view = ((FragmentMessageBinding) binding).il.root;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.il.root");
                    view.setVisibility(View.GONE);
                    view = ((FragmentMessageBinding) binding).tvUnlogin;
                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvUnlogin");
                    view.setVisibility(View.VISIBLE);
                    View nameTitle = ((FragmentMessageBinding) binding).tvGoLogin;
                    Intrinsics.checkNotNullExpressionValue(nameTitle, "mViewBinding.tvGoLogin");
                    nameTitle.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        // Registered with this fragment as owner, so the updates follow its lifecycle.
        UserManager.loginState.observe(this, new LoginStateObserver()::invoke);

        TextView textView = ((FragmentMessageBinding) binding).tvGoLogin;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvGoLogin");
        // Opens the login screen when the go-to-login link is tapped.
        final class GoLoginClick extends Lambda implements Function1 {
            public GoLoginClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FragmentMessage fragment = FragmentMessage.this;
                fragment.startActivity(ActivityLogin.LoginIntents.createIntent(fragment.requireContext()));
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bind(textView, new GoLoginClick());

        TextView view1 = ((FragmentMessageBinding) binding).tvAllRead;
        Intrinsics.checkNotNullExpressionValue(view1, "mViewBinding.tvAllRead");
        final class AllReadClick extends Lambda implements Function1 {
            public AllReadClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FragmentMessage mScope = FragmentMessage.this;
                // Does nothing unless the user is logged in, so a tap while logged out sends no
                // request and shows no feedback.
                if (UserManager.loginState.getValue() == UserManager.LoginState.IN) {
                    BillService service = SubjectRepository.holder.getInstance(mScope.requireContext()).dataSource;
                    // This body holds only the ticket: {"ticket":t}.
                    Map additionalPramas = MapsKt.mapOf(new Pair<>("ticket", UserManager.helper.getTicket()));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(additionalPramas));

                    io.reactivex.Observable request = service.api.markAllRead(requestBody).flatMap(new ErrorMapper<>(service.context));
                    io.reactivex.Observable checked = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
                    io.reactivex.Observable mapped = checked.map(new BillService.ErrorHandler(service.context));
                    // Unlike the per-kind read call, this one is bound to the fragment's lifecycle
                    // and observed on the main thread before the UI is touched.
                    io.reactivex.Completable completable = app.lifecycle.LifecycleBinder.bindLifecycle(mapped.ignoreElements().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), mScope);

                    TextView view = ((FragmentMessageBinding) mScope.binding).tvAllRead;
                    // Wraps the call with ViewStateTransformer for the tvAllRead view. On success,
                    // FragmentRefreshCallback calls beginRefresh so the list reloads with the
                    // updated read state.
                    io.reactivex.Completable withLoading = completable.compose(new ViewStateTransformer(mScope, view, null, 120));
                    withLoading.subscribe(new FragmentRefreshCallback(mScope, mScope.requireContext()));
                }
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bind(view1, new AllReadClick());
    }

    @Override
    public final void onHiddenChanged(boolean z8) {
        // Reloads only when the fragment becomes visible again (z8 false) and the user is logged
        // in; launchWhenResumed holds the refresh until the lifecycle is resumed.
        if (!z8) {
            if (UserManager.loginState.getValue() == UserManager.LoginState.IN) {
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new LoadDatasContinuation(this, null));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A logged-out user gets no load here, so the list is left as it was while the login
        // prompt shows.
        if (UserManager.loginState.getValue() == UserManager.LoginState.IN) {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new LoadDatasContinuation(this, null));
        }
    }
}
