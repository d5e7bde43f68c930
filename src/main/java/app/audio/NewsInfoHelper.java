package app.audio;

import observer.BasePresenter;

import zalbetor.apk.ui.news.ActivityNewInfo;

/**
 * Presenter attached to the news detail activity; loading does nothing.
 */
public final class NewsInfoHelper extends BasePresenter {
    public NewsInfoHelper(ActivityNewInfo view) {
        super(view);
    }

    @Override
    public final void onLoad() {
    }
}
