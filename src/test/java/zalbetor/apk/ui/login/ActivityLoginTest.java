/*
 * Robolectric tests of ActivityLogin against the server of StandInServerRule. Each test builds a
 * fresh login screen after SessionSupport starts; tapLogin types both fields and taps the login
 * button. Until the agreed flag is set, a login tap only opens SecurityInfoDialog; agreeing there
 * sets the flag, and a later tap signs in, which stores the user, its ticket and its role map and
 * finishes the screen. Tests that are not about the agreement set agreed directly to skip the
 * dialog.
 */
package zalbetor.apk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import app.binding.DialogConcealBinding;
import app.dialog.SecurityInfoDialog;
import app.user.UserManager;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.UserModel;

/** The login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityLoginTest {
    /**
     * The rule's server checks the passwords, issues tickets and supplies the role map for each
     * account.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private ActivityLogin activity;

    @Before
    public void setUp() {
        session.start();
        activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void tapLogin(String account, String password) {
        activity.mViewBinding.accountInput.setText(account);
        activity.mViewBinding.passwordInput.setText(password);
        activity.mViewBinding.loginButton.performClick();
        waitFor("the click to be handled", () -> true);
    }

    /** The agreement dialog that a login tap opens until the user has agreed. */
    private SecurityInfoDialog agreementDialog() {
        // Found by its simple class name as tag; null when the dialog is not shown, which the
        // tests use to wait for it to close.
        return (SecurityInfoDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SecurityInfoDialog.class.getSimpleName());
    }

    @Test
    public void rightPasswordAfterAgreeingStoresTheUserAndItsRoleMap() {
        // The first tap only opens the agreement dialog; confirming sets agreed but does not log
        // in, so a second tap is needed.
        tapLogin("13800000002", "clerk123");
        DialogConcealBinding dialog = agreementDialog().binding;
        dialog.btConfirm.performClick();
        assertTrue(activity.agreed);

        // an observer told of the login reads the new ticket
        java.util.List<String> ticketsSeen = new java.util.ArrayList<>();
        // Records the ticket each time the state turns IN, to show the ticket is already stored
        // when observers hear of the login.
        androidx.lifecycle.Observer<UserManager.LoginState> observer = state -> {
            if (state == UserManager.LoginState.IN) {
                ticketsSeen.add(UserManager.helper.getTicket());
            }
        };
        // observeForever needs no lifecycle owner, so the observer is removed by hand once login
        // is done.
        UserManager.loginState.observeForever(observer);
        tapLogin("13800000002", "clerk123");
        waitFor("login to finish", () -> activity.isFinishing() && !UserManager.roles.isEmpty()
                && UserManager.currentUser != null && UserManager.currentUser.getName() != null);
        UserManager.loginState.removeObserver(observer);
        // The last ticket seen is compared because more than one IN can be delivered.
        assertEquals(UserManager.helper.getTicket(), ticketsSeen.get(ticketsSeen.size() - 1));

        UserModel stored = UserManager.UserManagerHelper.loadUser();
        assertEquals("13800000002", stored.getName());
        assertEquals("业务员", stored.getNick());
        // The server knows the stored ticket, so it is the one it issued.
        assertNotNull(server.server.accountOf(UserManager.helper.getTicket()));
        // Seventeen is the size of the clerk role's map in the server data.
        assertEquals(17, UserManager.roles.size());
        assertTrue(UserManager.roles.containsKey("home_home_order"));
    }

    @Test
    public void loginBeforeAgreeingOnlyOpensTheAgreementAndRefusingKeepsItClosed() {
        tapLogin("13800000002", "clerk123");
        // Cancelling closes the dialog, leaves agreed unset, keeps the screen open and stores no
        // user.
        agreementDialog().binding.btCancel.performClick();
        waitFor("the dialog to close", () -> agreementDialog() == null);

        assertFalse(activity.agreed);
        assertFalse(activity.isFinishing());
        assertNull(UserManager.UserManagerHelper.loadUser());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // Set directly so the tap goes straight to the request.
        activity.agreed = true;
        tapLogin("13800000002", "nope");
        waitFor("the error toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // The button is enabled again after the failed request, so the user can retry.
        assertTrue(activity.mViewBinding.loginButton.isEnabled());
        assertNull(UserManager.UserManagerHelper.loadUser());
    }

    @Test
    public void emptyAccountThenEmptyPasswordAreAskedForWithoutARequest() {
        activity.agreed = true;
        // Whitespace-only fields count as empty; each check is made straight after the tap, and
        // the password check also moves focus to the password field.
        tapLogin("  ", "clerk123");
        assertEquals(activity.getString(R.string.login_account_hint), ShadowToast.getTextOfLatestToast());

        tapLogin("13800000002", " ");
        assertEquals(activity.getString(R.string.login_pasword_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mViewBinding.passwordInput.hasFocus());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void roleCheckFollowsTheServersRoleMapForStaffOnly() {
        session.signIn(server.server, "13800000002");
        // For the clerk account, canAccess returns true only for keys present in its role map.
        assertTrue(UserManager.UserManagerHelper.canAccess("home_home_order"));
        assertFalse(UserManager.UserManagerHelper.canAccess("my_transaction_recharge"));
        assertFalse(UserManager.UserManagerHelper.canAccess("no_such_menu"));

        // Logs out first so the clerk's roles are gone before the next account signs in.
        UserManager.helper.logout();
        session.signIn(server.server, "13800000001");
        // For the buyer account every key is allowed, an unknown one included.
        assertTrue(UserManager.UserManagerHelper.canAccess("my_transaction_recharge"));
        assertTrue(UserManager.UserManagerHelper.canAccess("no_such_menu"));
    }

    @Test
    public void tappingTheAgreementLineShowsTheSecurityPageAndAgreeingThereLetsLoginThrough() {
        // Tapping the agreement line opens the same dialog, and its web view loads the security
        // page.
        activity.mViewBinding.protocolText.performClick();
        waitFor("the agreement dialog", () -> agreementDialog() != null && agreementDialog().binding != null);
        assertEquals("https://www.vendor.example/security.html",
                org.robolectric.Shadows.shadowOf(agreementDialog().binding.webView).getLastLoadedUrl());
        assertFalse(activity.agreed);

        // Agreeing here sets the flag, so the next login tap signs in without a dialog.
        agreementDialog().binding.btConfirm.performClick();
        waitFor("the dialog to close", () -> agreementDialog() == null);
        tapLogin("13800000002", "clerk123");
        waitFor("login to finish", () -> activity.isFinishing() && UserManager.currentUser != null
                && "13800000002".equals(UserManager.currentUser.getName()));
    }

    @Test
    public void theApplyLinkOpensTheApplicationScreenAndLoginStaysBelowIt() {
        // The apply link starts ActivityApply over the login screen, which keeps running.
        activity.mViewBinding.registerLink.performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityApply.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
