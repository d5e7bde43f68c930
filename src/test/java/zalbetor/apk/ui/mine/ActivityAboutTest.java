/*
 * Opens the settings screen, taps its about entry, builds the about screen from the intent that
 * tap queued, and checks the app name and version it shows. No account is signed in, so the about
 * screen is expected to fill both fields without any session data.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The about screen, opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityAboutTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aboutShowsTheAppNameAndItsVersion() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.mViewBinding.aboutText.performClick();
        // getNextStartedActivity returns the intent the click queued, so the about screen is built
        // with exactly the extras the settings screen passed.
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("组件交易", about.binding.tv1.getText().toString());
        assertEquals("V2.4.4", about.binding.tv2.getText().toString());
    }
}
