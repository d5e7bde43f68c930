/*
 * On success, opens the news detail screen for the received News, using the ActivityMessage as the
 * launching context. The result is cast to News, so any other type fails with ClassCastException,
 * and a null fails the not-null check.
 */
package app.message;

import android.content.Context;

import app.observer.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.model.News;
import zalbetor.apk.ui.messages.ActivityMessage;
import zalbetor.apk.ui.news.ActivityNewInfo;

public final class NewsClickCallback extends BindingHolder {
    public final ActivityMessage activity;

    public NewsClickCallback(ActivityMessage activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        News news = (News) o;
        Intrinsics.checkNotNullParameter(news, "t");
        Context context = activity;
        context.startActivity(ActivityNewInfo.IntentFactory.createIntent(context, news));
    }
}
