/*
 * Shares the detail screen's current news to WeChat once a platform is picked in the share sheet.
 * It builds a WeChatShareTask from the news title, summary, share URL and cover and runs it as a
 * Completable. The Completable is subscribed on the io scheduler with results on the main thread,
 * bound to the activity's lifecycle, and reports through NewsInfoHelper.
 */
package app.audio;

import app.lifecycle.LifecycleBinder;

import app.base.ViewStateTransformer;

import app.dialog.ShareSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import app.user.WeChatShareTask;
import app.user.WechatApiHolder;

import zalbetor.apk.model.News;
import zalbetor.apk.ui.news.ActivityNewInfo;

public final class NewsShareListener implements ShareSheetDialog.ShareSheetListener {

    public final ActivityNewInfo activity;

    public NewsShareListener(ActivityNewInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlatformSelected(WechatApiHolder.ShareType mShareType) {
        Intrinsics.checkNotNullParameter(mShareType, "mShareType");
        final ActivityNewInfo activity = this.activity;

        WechatApiHolder wxApi = WechatApiHolder.Companion.getInstance(activity);
        News news = activity.mNews;
        String title = news.getTitle();
        String summary = news.getSummary();
        String shareUrl = news.getShareUrl();
        // A null title, summary or share URL becomes an empty string; the cover URL is passed as
        // it is.
        WeChatShareTask params = new WeChatShareTask(wxApi, mShareType,
                shareUrl == null ? "" : shareUrl,
                title == null ? "" : title,
                summary == null ? "" : summary,
                news.getCoverUrl());
        // The task is the subscribe step of the Completable, so sharing starts only when the chain
        // below subscribes.
        final io.reactivex.Completable shareObservable = io.reactivex.Completable.create(params).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        LifecycleBinder.bindLifecycle(shareObservable.subscribeOn(scheduler), activity)
                .compose(new ViewStateTransformer(activity, null, null, 126))
                .subscribe(new NewsInfoHelper(activity));
    }
}
