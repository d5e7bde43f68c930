package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zalbetor.apk.SessionSupport.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.UserModel;

/** Changing the password; the server checks the old one and the ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityUpdatePasswordTest {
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

    /**
     * Returns without waiting, because the outcome arrives asynchronously and differs from test to
     * test.
     */
    private ActivityUpdatePassword submit(String old, String now, String again) {
        ActivityUpdatePassword activity = Robolectric.buildActivity(ActivityUpdatePassword.class).setup().get();
        activity.mViewBinding.vOld.viewBinding.etValue.setText(old);
        activity.mViewBinding.vNew.viewBinding.etValue.setText(now);
        activity.mViewBinding.vNew2.viewBinding.etValue.setText(again);
        activity.mViewBinding.btCommit.performClick();
        return activity;
    }

    private String storedPassword() {
        return server.server.find("accounts", "name", "13800000001").get("pass").getAsString();
    }

    @Test
    public void rightOldPasswordChangesItAndAsksToLogInAgain() {
        session.signIn(server.server, "13800000001");
        ActivityUpdatePassword activity = submit("buyer123", "buyer456", "buyer456");
        // Success both finishes the screen and posts a logout, checked with hasLogout(2), so the
        // user must sign in again.
        waitFor("the change", () -> activity.isFinishing() && session.hasLogout(2));

        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("buyer456", storedPassword());
    }

    @Test
    public void wrongOldPasswordGetsTheServersMessage() {
        session.signIn(server.server, "13800000001");
        ActivityUpdatePassword activity = submit("guess", "buyer456", "buyer456");
        waitFor("the error toast", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertEquals("buyer123", storedPassword());
    }

    @Test
    public void differentConfirmationIsRefusedWithoutARequest() {
        session.signIn(server.server, "13800000001");
        // The confirmation differs from the new password, so the screen refuses before any request
        // and the stored password stays buyer123.
        ActivityUpdatePassword activity = submit("buyer123", "buyer456", "buyer789");
        waitFor("the hint", () -> "确认密码不一致".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertEquals("buyer123", storedPassword());
    }

    @Test
    public void anExpiredTicketPostsTheLogoutEvent() {
        // A user is saved with a ticket the server does not know, without signIn; the request is
        // rejected, a logout event checked with hasLogout(1) follows, and the password is
        // unchanged.
        UserModel user = new UserModel();
        user.setName("13800000001");
        user.setTicket("expired");
        UserManager.helper.saveUser(user);
        submit("buyer123", "buyer456", "buyer456");
        waitFor("the logout event", () -> session.hasLogout(1));

        assertEquals("buyer123", storedPassword());
    }
}
