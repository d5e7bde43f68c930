/*
 * Result callback for the news detail screen whose success step does nothing.
 */
package app.audio;

import app.observer.ResultCallback;

import zalbetor.apk.ui.news.ActivityNewInfo;

public final class NewsInfoHelper extends ResultCallback {
    public NewsInfoHelper(ActivityNewInfo view) {
        super(view);
    }

    @Override
    public final void onSuccess() {
    }
}
