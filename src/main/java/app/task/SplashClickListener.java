package app.task;

import android.view.View;

import zalbetor.apk.ui.ActivitySplash;

public final class SplashClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Only reads the splash index; the click has no other effect.
        int index = ActivitySplash.DEFAULT_INDEX;
    }
}
