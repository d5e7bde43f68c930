package zalbetor.apk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.binding.SplashBinding;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The app's start: the launcher's splash screen, which opens the main screen, and the deep link. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    /**
     * Runs the server the app's requests go to, once per test.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private ActivityController<ActivityMain> main;

    @Before
    public void setUp() {
        session.start();
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the flag is stored before any activity in the test is
        // built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_open_agree", true).commit();
    }

    @After
    public void tearDown() {
        // Only the first test builds the main screen; in the others main stays null and only the
        // session is stopped.
        if (main != null) {
            main.pause().stop().destroy();
        }
        session.stop();
    }

    private static Intent launchIntent() {
        Context context = ApplicationProvider.getApplicationContext();
        // Resolves the package's launcher activity from the manifest, the same intent a home
        // screen would fire.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void theLauncherShowsTheSplashThenTheMainScreenWithHome() {
        Intent launch = launchIntent();
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        assertEquals("Version 2.4.4", ((SplashBinding) splash.binding).version.getText().toString());

        // The looper is advanced in two steps to bound the delay: nothing is started at 900 ms,
        // and the main screen is started by 1100 ms.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The started intent is used to build the main screen, as the system would.
        main = Robolectric.buildActivity(ActivityMain.class, next).setup().visible();
        ActivityMain screen = main.get();
        // Home must be the current fragment, visible, and attached directly inside flmain, and
        // only its tab may be selected.
        assertSame(screen.homeFragment, screen.currentFragment);
        assertTrue(screen.homeFragment.isAdded() && screen.homeFragment.isVisible());
        assertSame(screen.findViewById(zalbetor.apk.R.id.flmain), screen.homeFragment.getView().getParent());
        assertTrue(screen.binding.llHome.isSelected());
        assertFalse(screen.binding.llOrder.isSelected());
    }

    @Test
    public void theLauncherIconOfARunningAppOnlyBringsItBack() {
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class, launchIntent());
        // Set before setup runs the lifecycle, so the splash already sees itself as not the task
        // root when it is created.
        shadowOf(controller.get()).setIsTaskRoot(false);
        ActivitySplash splash = controller.setup().get();

        assertTrue(splash.isFinishing());
        // Even past the whole splash delay, no screen is started.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void theDeepLinkGoesThroughTheSplash() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalbetor://app"));
        // The explicit class name targets the scheme activity directly instead of resolving the
        // link through intent filters.
        link.setClassName("zalbetor.apk", ActivityScheme.class.getName());
        ActivityScheme scheme = Robolectric.buildActivity(ActivityScheme.class, link).setup().get();

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), next.getComponent().getClassName());
        assertTrue(scheme.isFinishing());
    }
}
