/*
 * Overrides only onSuccess, so every other outcome keeps BindingHolder's handling. The result
 * arrives untyped and is cast to News. The fragment then starts the article screen with an intent
 * built from its own context and that article.
 */
package app.garrerio;

import android.content.Context;

import app.observer.BindingHolder;
import zalbetor.apk.model.News;
import zalbetor.apk.ui.news.ActivityNewInfo;

/**
 * Receives the article behind a tapped mark of the day candles and opens it; a failed fetch opens
 * nothing (its message has been shown by the request's LoadingTransformer).
 */
public final class ArticleObserver extends BindingHolder {
    public final GarreRioFragment fragment;

    public ArticleObserver(GarreRioFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        News news = (News) result;
        fragment.startActivity(ActivityNewInfo.IntentFactory.createIntent(fragment.requireContext(), news));
    }
}
