/*
 * A news list screen that filters published articles by a column type picked from a pull-down menu
 * header. initData shows the version guide and calls loadNewsTypes, whose success rebuilds the
 * menu, selects the all-news type and calls beginRefresh; the base adapter then calls requestData
 * and passes each page to onDataLoaded. Picking a menu entry or any login state change leads back
 * to a refresh, and currentType is the state these paths share. A list tap checks permission,
 * fetches the full article by key and opens the detail screen.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.LoadType;
import app.base.LoadingTransformer;
import app.base.ViewBindingAdapter;

import click.ClickBinder;

import com.zalroro.baselibrary.view.EmptyView;
import com.google.gson.Gson;

import app.remote.api.ThrowableMapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.items.NewMenuItem;
import app.items.NewsFirstItem;
import app.items.NewsItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import app.remote.api.ErrorMapper;

import app.observer.BindingHolder;

import app.lifecycle.LifecycleBinder;

import app.remote.api.BillService;

import app.collections.SubjectRepository;

import app.stateview.BaseStateLayout;
import app.stateview.LayoutState;
import app.stateview.LongMapTypeToken;

import app.user.UserManager;

import utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import zalbetor.apk.R;
import app.binding.FragmentNewsBinding;
import zalbetor.apk.model.News;
import zalbetor.apk.model.NewsType;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.news.ActivityNewInfo;
import zalbetor.apk.ui.widget.pullextend.ExtendListHeader;
import zalbetor.apk.ui.widget.pullextend.PullExtendLayout;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

public final class NewsFragment extends ViewBindingAdapter {
    public static final int initialIndex = 0;

    /**
     * Null until loadNewsTypes succeeds; null or the key "all" makes requestData send an empty
     * column key.
     */
    public NewsType currentType;

    @Override
    public final void initData() {
        // The guide is handled first; loadNewsTypes then starts the first list refresh once the
        // types arrive.
        showGuideIfNeeded();
        loadNewsTypes();
    }

    @Override
    public final void onDataLoaded(
            LoadType loadType,
            List datas
    ) {
        // The first news of a page becomes a NewsFirstItem and each later one a NewsItem. Three
        // news give one NewsFirstItem and two NewsItems, and an empty page gives an empty list.
        // Load-more pages go through the same step.
        ArrayList listItems = new ArrayList();
        News first = (News) CollectionsKt.firstOrNull(datas);
        if (first != null) {
            listItems.add(new NewsFirstItem(first));

            int l = datas.size();
            for (int i = 1; i < l; i++) {
                News model = (News) datas.get(i);
                listItems.add(new NewsItem(model));
            }
        }

        // Refresh replaces the whole list and load-more appends; any other load type drops the
        // built items.
        if (loadType == LoadType.Refresh) {
            this.getAdapter().updateDataSet(listItems);
        }
        else if(loadType == LoadType.LoadMore) {
            this.getAdapter().onLoadMoreComplete(listItems, -1L);
        }
    }

    @Override
    public final Observable requestData(LoadType loadType) {
        // Example: a type with key "sports" sends "sports"; the key "all" or no type yet sends "".
        String columnKey = currentType == null || Intrinsics.areEqual(currentType.getKey(), "all") ? ""
                : currentType.getKey();
        BillService source = SubjectRepository.holder.getInstance(this.requireContext()).dataSource;
        // The call is wrapped in three stages built with the data source's context: ErrorMapper in
        // flatMap, ThrowableMapper on error and ErrorHandler on each value. loadNewsTypes builds
        // the same chain.
        Observable request = source.api.listPublishedArticles(UserManager.helper.getTicket(), columnKey)
                .flatMap(new ErrorMapper<>(source.context));
        Observable joined = request.onErrorResumeNext(new ThrowableMapper<>(source.context));
        return joined.map(new BillService.ErrorHandler(source.context));
    }

    @Override
    public final void initEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        EmptyView emptyView = this.emptyView;
        // Throws if the layout has no list_empty_view, so the view must exist before the helper is
        // created.
        Intrinsics.checkNotNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        // Lets the empty layout follow whether the adapter holds items.
        EmptyViewHelper.create(this.getAdapter(), this.emptyView);
    }

    @Override
    public final void initRecyclerView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class prepares the RecyclerView first, so getRecyclerView returns the ready
        // list here.
        super.initRecyclerView(view);
        RecyclerView recyclerView = this.getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this.requireContext());
        // Spacing of 1 goes around items, also above the first and below the last.
        decoration.withTopEdge(true);
        decoration.withBottomEdge(true);
        decoration.withOffset(1);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model) {
        // Always a NewsItem, never a NewsFirstItem, unlike the items built in onDataLoaded.
        News news = (News)model;
        Intrinsics.checkNotNullParameter(news, "model");
        return new NewsItem(news);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        return null;
    }

    @Override
    public final boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible item) {
        // The permission check comes first, so without it a tap on a news item shows a toast and
        // still counts as handled; items of other types return false.
        if (!UserManager.UserManagerHelper.canAccess("information_information_see")) {
            showToast(R.string.no_permission);
            return true;
        }
        else if (item instanceof NewsFirstItem) {
            openNewsDetail(((NewsFirstItem)item).news);
            return true;
        }
        else if (item instanceof NewsItem) {
            openNewsDetail(((NewsItem)item).news);
            return true;
        }
        return false;
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // Any login state change reloads the types, which also resets the selection to all news
        // and refreshes the list.
        UserManager.loginState.observe(this, new Function1() {
            @Override
            public final Object invoke(Object it) {
                UserManager.LoginState t = (UserManager.LoginState) it;
                NewsFragment.this.loadNewsTypes();
                return Unit.INSTANCE;
            }
        }::invoke);

        TextView tvIcon = ((FragmentNewsBinding)this.mViewBinding).tvIcon;
        Intrinsics.checkNotNullExpressionValue(tvIcon, "mViewBinding.tvIcon");
        ClickBinder.setOnClick(tvIcon, new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                BaseStateLayout headerExtendLayout = ((FragmentNewsBinding) NewsFragment.this.mViewBinding)
                        .extendLayout.getHeaderExtendLayout();
                // expand the type list unless it is already fully shown
                if (headerExtendLayout.getState() != LayoutState.arrivedListHeight) {
                    PullExtendLayout extendLayout = ((FragmentNewsBinding) NewsFragment.this.mViewBinding).extendLayout;
                    // Animates to the header's full measured height; the menu handler below
                    // collapses it with 0.
                    extendLayout.animateMainView(extendLayout.getHeaderExtendLayout().getMeasuredHeight());
                }
                return Unit.INSTANCE;
            }
        });

        ((FragmentNewsBinding)this.binding).menus.setMItemClick(new eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener() {
            @Override
            public final boolean onItemClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");

                eu.davidea.flexibleadapter.items.IFlexible item = ((FragmentNewsBinding)NewsFragment.this.binding).menus.adapter.getItem(position);
                // A position without an item returns false, so the click is not consumed.
                if (item == null) {
                    return false;
                }
                else if (item instanceof NewMenuItem) {
                    ((FragmentNewsBinding)NewsFragment.this.binding).extendLayout.animateMainView(0);
                    // The menu is folded back with animateMainView(0) before the selection
                    // changes; currentType and the label then match the picked type, and the
                    // refresh requests its key.
                    NewsType selected = ((NewMenuItem)item).newsType;
                    NewsFragment.this.currentType = selected;
                    ((FragmentNewsBinding)NewsFragment.this.mViewBinding).tvIcon
                                    .setText(selected.getName());
                    NewsFragment.this.beginRefresh();
                    return true;
                }
                else {
                    return false;
                }
            }
        });

        ImageView guideImg = ((FragmentNewsBinding)this.mViewBinding).guideImg;
        Intrinsics.checkNotNullExpressionValue(guideImg, "mViewBinding.guideImg");
        ClickBinder.setOnClick(guideImg, new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Showing the guide stores the current version, so this second call finds a match
                // and hides the guide; tapping the image closes it.
                NewsFragment.this.showGuideIfNeeded();

                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sends a JSON body to listColumnOptions and handles the reply on the main thread, bound to
     * this fragment's lifecycle and passed through LoadingTransformer.
     */
    public final void loadNewsTypes() {
        BillService source = SubjectRepository.holder.getInstance(this.requireContext()).dataSource;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("data", MapsKt.emptyMap());
        params[1] = new Pair<>("ticket", UserManager.Companion.getTicket());
        Map map = MapsKt.mapOf(params);
        // Gson writes the two pairs as one JSON object with the keys data, holding an empty
        // object, and ticket.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), source.gson.toJson(map));
        Observable request = source.api.listColumnOptions(body).flatMap(new ErrorMapper<>(source.context));
        Observable joined = request.onErrorResumeNext(new ThrowableMapper<>(source.context));
        LifecycleBinder.bindLifecycle(joined.map(new BillService.ErrorHandler(source.context)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
                .compose(new LoadingTransformer<>(this, null, 122))
                .subscribe(new BindingHolder(this.requireContext()) {
                    @Override
                    public final void onSuccess(Object result) {
                        List t = (List) result;
                        Intrinsics.checkNotNullParameter(t, "t");
                        ExtendListHeader header = ((FragmentNewsBinding)NewsFragment.this.mViewBinding).menus;
                        // restore the last seen publish time of each type for the current user
                        UserModel user = UserManager.Companion.getUser();
                        String key;
                        // Logged-out users and users without a key share the fallback key, so
                        // their read times sit under one entry.
                        if (user == null || (key = user.getKey()) == null) {
                            key = "unlogin_type_key";
                        }
                        Context context = header.getContext();
                        // Reads the default shared preferences; with nothing saved the header
                        // keeps its current lastReadTimes.
                        String saved = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                                .getString(key, null);
                        if (saved != null) {
                            Object readTimes = new Gson().fromJson(saved, new LongMapTypeToken().getType());
                            Intrinsics.checkNotNullExpressionValue(readTimes, "Gson().fromJson(this, ob\u2026String, Long>>() {}.type)");
                            header.lastReadTimes = (Map) readTimes;
                        }
                        ArrayList menuItems = new ArrayList<>();
                        // the all-news entry stays first, as the header adds it
                        menuItems.add(new NewMenuItem(ExtendListHeader.ALL_TYPE, false));
                        for (NewsType type : (Iterable<NewsType>) t) {
                            // a type is marked new while its latest publish time differs from the seen one
                            boolean isNew = true;
                            // A latest publish time of 0 never marks a type new, and a type with
                            // no saved time is new. Example: saved 1000 and latest 1000 is not
                            // new, while latest 2000 is new.
                            if (type.getLatestPublishTime() != 0L) {
                                if (header.lastReadTimes.containsKey(type.getKey())) {
                                    Long readTime = header.lastReadTimes.get(type.getKey());
                                    long latestPublishTime = type.getLatestPublishTime();
                                    if (readTime != null && readTime.longValue() == latestPublishTime) {
                                        isNew = false;
                                    }
                                }
                            } else {
                                isNew = false;
                            }
                            menuItems.add(new NewMenuItem(type, isNew));
                        }
                        // The rebuilt menu replaces the old one and the selection resets to all
                        // news, so a type picked before the reload is not kept; the refresh then
                        // loads all news.
                        header.adapter.updateDataSet(menuItems);
                        NewsFragment.this.currentType = ExtendListHeader.ALL_TYPE;
                        ((FragmentNewsBinding)NewsFragment.this.mViewBinding).tvIcon
                                .setText(NewsFragment.this.currentType.getName());
                        NewsFragment.this.beginRefresh();
                    }
                });
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view);
        SwipeRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // Swipe-to-refresh is switched off when the layout has one, so a swipe gesture does
            // not start a refresh.
            refreshLayout.setEnabled(false);
        }
    }

    public final void openNewsDetail(News news) {
        // The detail screen receives the article fetched by its key, not the copy held in the
        // list.
        LifecycleBinder.bindLifecycle(SubjectRepository.holder.getInstance(this.requireContext()).fetchNews(news.getKey())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
                .compose(new LoadingTransformer<>(this, null, 126))
                .subscribe(new BindingHolder(this.requireContext()) {
                    @Override
                    public final void onSuccess(Object result) {
                        News t = (News) result;
                        Intrinsics.checkNotNullParameter(t, "t");
                        NewsFragment.this.startActivity(ActivityNewInfo.IntentFactory.createIntent(NewsFragment.this.requireContext(), t));
                    }
                });
    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {
    }

    // shows the guide once per app version
    public final void showGuideIfNeeded() {
        // The installed package's versionCode is what gets compared with the stored value.
        final int versionCode = DimenUtils.getPackageInfo(this.requireContext()).versionCode;

        final SharedPreferences pref = this.requireContext()
                .getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this.requireContext()), 0);

        // -1 means no guide was shown yet. Example: stored 5 with version 5 hides the guide;
        // version 6 shows it and stores 6.
        final int currentVersion = pref.getInt("tip_version", -1);
        if (currentVersion != -1 && currentVersion == versionCode) {
            View guideImg = ((FragmentNewsBinding)this.mViewBinding).guideImg;
            Intrinsics.checkNotNullExpressionValue(guideImg, "mViewBinding.guideImg");
            // 8 is View.GONE and 0 is View.VISIBLE, so the hidden guide takes no space.
            guideImg.setVisibility(8);
            View guideRoot = ((FragmentNewsBinding)this.mViewBinding).guideRoot;
            Intrinsics.checkNotNullExpressionValue(guideRoot, "mViewBinding.guideRoot");
            guideRoot.setVisibility(8);
        }
        else {
            View guideImg = ((FragmentNewsBinding)this.mViewBinding).guideImg;
            Intrinsics.checkNotNullExpressionValue(guideImg, "mViewBinding.guideImg");
            guideImg.setVisibility(0);
            View guideRoot = ((FragmentNewsBinding)this.mViewBinding).guideRoot;
            Intrinsics.checkNotNullExpressionValue(guideRoot, "mViewBinding.guideRoot");
            guideRoot.setVisibility(0);
            pref.edit()
                    .putInt("tip_version", versionCode)
                    .apply();
        }
    }

    public NewsFragment() {
        // The factory inflates FragmentNewsBinding, the type that every cast of mViewBinding and
        // binding in this class relies on.
        super(NewsFragmentBindingFactory.INSTANCE);
    }

}
