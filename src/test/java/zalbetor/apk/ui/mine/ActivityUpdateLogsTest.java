/*
 * Opens the update log through the settings screen, building it from the intent that the settings
 * click started, and checks that its list holds a single version row. No account is signed in,
 * since the rows do not come from the server.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.items.UpdateLogItem;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The update log, opened from the settings screen: the app's own log file, one row per version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityUpdateLogsTest {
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
    public void theUpdateLogListsTheVersionsOfTheLogFile() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.mViewBinding.updateLogsText.performClick();
        ActivityUpdateLogs logs = Robolectric.buildActivity(ActivityUpdateLogs.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // getMainItemCount is polled because the rows appear only after the log has been read;
        // exactly one row means one version entry.
        waitFor("the log's versions", () -> logs.getAdapter().getMainItemCount() == 1);
        assertEquals("V2.4.4", ((UpdateLogItem) logs.getAdapter().getItem(0)).getUpdateLog().getVersionName());
    }
}
