/*
 * Writes every activity lifecycle event to the log through AppLogger. On each resume it also moves
 * the view held by AudioPlayManager into the resumed activity's root frame, so the one audio view
 * follows whichever screen is in front. The manager keeps only a weak reference to that frame, and
 * this class adds no state beyond the application it is given.
 */
package zalbetor.apk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayView;

/**
 * Activity lifecycle callbacks of the application: each screen's creation, start, resume, pause,
 * stop and destruction goes to the log, and the screen in front holds the floating audio view.
 */
public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public ActivityLifecycleLogger(Application application) {
        this.application = application;
    }

    /**
     * Messages read as the activity's simple class name, a space and the event, e.g.
     * "ActivityAbout resumed".
     */
    private void log(Activity activity, String event) {
        AppLogger.INSTANCE.info(activity.getClass().getSimpleName() + " " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
        AudioPlayManager manager = AudioPlayManager.Companion.getInstance(activity);
        FrameLayout container = AudioPlayManager.Companion.findRootFrame(activity);
        // Held weakly so the manager does not keep a finished activity's frame from being garbage
        // collected.
        manager.setContainerRef(new WeakReference<>(container));
        AudioPlayView view = manager.adView;
        // Nothing moves when there is no view or no frame, or when the view already sits in this
        // frame, so resuming the same screen twice moves nothing.
        if (view != null && container != null && view.getParent() != container) {
            // A view can have only one parent, so it leaves the previous screen's frame before
            // being added here.
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view, view.getLayoutParams());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    /**
     * Saving instance state is the one callback that writes nothing to the log.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
