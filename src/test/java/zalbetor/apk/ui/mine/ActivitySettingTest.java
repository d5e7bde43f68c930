package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ConfirmCancelDialog;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.ui.login.ActivityLogin;

/** The settings screen: log out, log off, clearing the cache, and its entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivitySettingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private String ticket;
    private ActivitySetting activity;

    @Before
    public void setUp() {
        session.start();
        // The ticket is kept so accountOf can show the server ended this session only after the
        // action under test.
        ticket = session.signIn(server.server, "13800000001").getTicket();
        activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void exitAfterConfirmingEndsTheSessionAndPostsLogout() {
        assertEquals(View.VISIBLE, activity.mViewBinding.exitText.getVisibility());
        activity.mViewBinding.exitText.performClick();
        waitFor("the confirm dialog", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) != null);
        ConfirmCancelDialog dialog = (ConfirmCancelDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName());
        // Before confirming, the server still knows the session.
        assertNotNull(server.server.accountOf(ticket));

        dialog.binding.btConfirm.performClick();
        // Both the logout event, checked with session.hasLogout(2), and the screen finishing are
        // polled, because the request completes asynchronously.
        waitFor("the logout event", () -> session.hasLogout(2) && activity.isFinishing());

        assertNull(server.server.accountOf(ticket));
    }

    @Test
    public void logOffIsSentAtOnceAndPostsLogout() {
        activity.mViewBinding.logOffText.performClick();
        waitFor("the logout event", () -> session.hasLogout(2) && activity.isFinishing());

        assertEquals("账号注销申请已提交", ShadowToast.getTextOfLatestToast());
        assertNull(server.server.accountOf(ticket));
    }

    @Test
    public void aLogOffThatDoesNotReachTheServerKeepsTheSession() {
        // With the server stopped the log-off request fails; the test waits for any toast other
        // than the success text, then expects no logout event and a screen that stays open.
        server.server.stop();
        activity.mViewBinding.logOffText.performClick();
        waitFor("the failure shown", () -> !"账号注销申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(session.hasLogout(2));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitIsHiddenWithoutAStoredUser() {
        // The stored user is cleared before this second screen is built, so its exit entry is
        // hidden from the start, and clearing it that way posts no logout event.
        app.user.UserManager.helper.logout();
        ActivitySetting loggedOut = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertEquals(View.GONE, loggedOut.mViewBinding.exitText.getVisibility());
        assertTrue(session.logoutEvents.isEmpty());
    }

    @Test
    public void clearCacheEmptiesTheImageCache() throws Exception {
        // Glide is one per process: its cache folder is that of the context it started with
        File images = com.bumptech.glide.Glide.getPhotoCacheDir(com.bumptech.glide.Glide.get(activity).getContext());
        // A 2048-byte file stands for a cached image; the toast is checked at once, but the
        // deletion is polled because the file may be removed later.
        Files.write(new File(images, "cover.0").toPath(), new byte[2048]);

        activity.mViewBinding.clearCacheText.performClick();
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        waitFor("the image cache to empty", () -> !new File(images, "cover.0").exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAccountEntryOpensLoginWithoutAStoredUser() {
        // With no stored user, tapping contactText starts the login screen instead.
        app.user.UserManager.helper.logout();
        activity.mViewBinding.contactText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
    }
}
