/*
 * Robolectric tests of ActivityMain against the server of StandInServerRule, covering the bottom
 * tabs, a session restored from storage, the consent dialog, the version check, back handling and
 * a login that expires. Each screen is opened through open, which records its controller so
 * tearDown can destroy every screen still alive; setUp resets the static lastRefreshTime so one
 * test's version check cannot leak into the next. Whether the consent dialog shows depends on the
 * is_first_open_agree flag in the default shared preferences; start writes it first and open alone
 * leaves it unset. assertShown checks the full tab state at once: the expected fragment shown, one
 * button selected, every other added tab hidden.
 */
package zalbetor.apk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.binding.DialogConcealBinding;
import app.binding.NewVersionDialogBinding;
import app.dialog.NewVersionDialog;
import app.dialog.SecurityInfoDialog;
import app.event.LogoutEvent;
import app.user.UserManager;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.login.ActivityLogin;

/** The main screen: its tabs, the stored session, the consent, the version check, back and logout. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    /**
     * The rule's server holds the versions table and the accounts the tests sign in with; tests
     * may add records to it before a screen opens.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    /**
     * Every controller opened by the test, kept so tearDown can close them.
     */
    private final List<ActivityController<ActivityMain>> started = new ArrayList<>();

    @Before
    public void setUp() {
        session.start();
        // lastRefreshTime is static, so without this reset it would keep the value from an earlier
        // test in the same run; the newer-version test expects it above zero and the same-version
        // test expects zero.
        ActivityMain.lastRefreshTime = 0L;
    }

    @After
    public void tearDown() {
        // A controller whose activity is already destroyed is skipped, so each screen is destroyed
        // only once.
        for (ActivityController<ActivityMain> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        session.stop();
    }

    /**
     * The store the screen writes the consent flag to; the first-run test reads the flag back from
     * here.
     */
    private static SharedPreferences preferences() {
        Context context = ApplicationProvider.getApplicationContext();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private ActivityController<ActivityMain> open() {
        // setup().visible() takes the screen through create, start and resume and attaches its
        // window.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup().visible();
        started.add(controller);
        return controller;
    }

    /** The main screen of a user who agreed to the terms before. */
    private ActivityMain start() {
        // commit writes synchronously, so the flag is stored before the screen reads it during
        // creation; apply could still be pending.
        preferences().edit().putBoolean("is_first_open_agree", true).commit();
        return open().get();
    }

    /**
     * Waits 1.5 seconds of wall-clock time, for tests that assert something did not appear and so
     * have no condition to wait for.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor("the screen to settle", () -> System.currentTimeMillis() > end);
    }

    private static void assertShown(ActivityMain main, Fragment tab, View button) {
        assertSame(tab, main.currentFragment);
        assertTrue(tab.isAdded());
        assertFalse(tab.isHidden());
        // The five bottom buttons; the order tab's single button stands for the logged-out page
        // and both order fragments.
        View[] buttons = {main.binding.llHome, main.binding.llOrder, main.binding.llMessage,
                main.binding.llNews, main.binding.llMine};
        for (View b : buttons) {
            // Holds for each button: only the expected one is selected.
            assertEquals(b == button, b.isSelected());
        }
        Fragment[] tabs = {main.homeFragment, main.orderFragment, main.supplierOrderFragment,
                main.loginFragment, main.messageFragment, main.newsFragment, main.mineFragment};
        for (Fragment other : tabs) {
            // Tabs never added are skipped, since the screen adds a tab fragment only when it is
            // first shown; each one added must be hidden.
            if (other != tab && other.isAdded()) {
                assertTrue(other.getClass().getSimpleName() + " hidden", other.isHidden());
            }
        }
    }

    private static void tap(ActivityMain main, View button) {
        button.performClick();
        // Applies the show and hide transaction the click queued, so the assertions see the new
        // state.
        main.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void theTabsSwitchTheShownPageWithOneTabSelected() {
        ActivityMain main = start();
        assertShown(main, main.homeFragment, main.binding.llHome);

        tap(main, main.binding.llOrder);
        // Logged out, the order button shows loginFragment; neither order fragment is ever added
        // in this run, as the final checks confirm.
        assertShown(main, main.loginFragment, main.binding.llOrder);
        tap(main, main.binding.llMessage);
        assertShown(main, main.messageFragment, main.binding.llMessage);
        tap(main, main.binding.llNews);
        assertShown(main, main.newsFragment, main.binding.llNews);
        tap(main, main.binding.llMine);
        assertShown(main, main.mineFragment, main.binding.llMine);
        tap(main, main.binding.llHome);
        assertShown(main, main.homeFragment, main.binding.llHome);
        assertFalse(main.orderFragment.isAdded());
        assertFalse(main.supplierOrderFragment.isAdded());
    }

    @Test
    public void aStoredCarrierIsRestoredAndGetsTheCarriersOrderTab() {
        session.signIn(server.server, "13800000004");
        // Clears the in-memory user and roles after signing in, so only the stored session remains
        // and the screen must restore it itself.
        UserManager.currentUser = null;
        UserManager.roles.clear();

        ActivityMain main = start();
        // The login state is IN as soon as the screen is up, while the user and roles arrive
        // later, which is why they are waited for.
        assertEquals(UserManager.LoginState.IN, UserManager.loginState.getValue());
        waitFor("the restored user", () -> UserManager.currentUser != null
                && "13800000004".equals(UserManager.currentUser.getName()) && !UserManager.roles.isEmpty());
        // Type 4 is the carrier type; with it the order button shows supplierOrderFragment and
        // orderFragment is never added.
        assertEquals(Integer.valueOf(4), UserManager.currentUser.getType());

        tap(main, main.binding.llOrder);
        assertShown(main, main.supplierOrderFragment, main.binding.llOrder);
        assertFalse(main.orderFragment.isAdded());

        // the Mine tab's carrier order shortcut: the tab it chose opens when the order tab shows again
        tap(main, main.binding.llHome);
        // Set while the carrier orders tab is hidden; showing the tab again applies it, which
        // moves its pager to item 3.
        main.supplierOrderFragment.pendingTab = 3;
        tap(main, main.binding.llOrder);
        assertShown(main, main.supplierOrderFragment, main.binding.llOrder);
        assertEquals(3, ((app.binding.FragmentOrderLogisticsBinding) main.supplierOrderFragment.binding).pager.getCurrentItem());
    }

    @Test
    public void theCarriersOrderTabFilterNarrowsItsJobsToAStartingPoint() {
        session.signIn(server.server, "13800000004");
        ActivityMain main = start();
        tap(main, main.binding.llOrder);
        // Looks up the resumed FragmentOrderList child on each call, because the child page is
        // created asynchronously after the tab shows.
        java.util.function.Supplier<Fragment> page = () -> main.supplierOrderFragment.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof app.logistics.ui.FragmentOrderList && f.isResumed()).findFirst().orElse(null);
        waitFor("the jobs page", () -> page.get() != null);
        app.logistics.ui.FragmentOrderList all = (app.logistics.ui.FragmentOrderList) page.get();
        waitFor("the four jobs", () -> all.getAdapter().getMainItemCount() == 4);

        ((app.binding.FragmentOrderLogisticsBinding) main.supplierOrderFragment.binding).tvFilter.performClick();
        // Runs posted work so the filter sheet is shown and can be found by its tag, the sheet's
        // simple class name.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.logistics.ui.FilterBottomSheet sheet = (app.logistics.ui.FilterBottomSheet) main.getSupportFragmentManager()
                .findFragmentByTag(app.logistics.ui.FilterBottomSheet.class.getSimpleName());
        // Filters on a starting point; of the four jobs listed, one matches.
        sheet.binding.vStart.getEditText().setText("苏州");
        sheet.binding.btCommit.performClick();
        waitFor("the one job from Suzhou", () -> all.getAdapter().getMainItemCount() == 1);
    }

    @Test
    public void signingInWhileAwaySwapsTheLoggedOutOrderTabForTheOrders() {
        preferences().edit().putBoolean("is_first_open_agree", true).commit();
        ActivityController<ActivityMain> controller = open();
        ActivityMain main = controller.get();
        assertNull(UserManager.currentUser);
        tap(main, main.binding.llOrder);
        assertShown(main, main.loginFragment, main.binding.llOrder);

        // the login screen covers the main screen, a buyer signs in there
        controller.pause().stop();
        session.signIn(server.server, "13800000001");
        // restart().resume() brings the screen back, and it then swaps the order tab's fragment on
        // its own, which the wait below checks before any tap.
        controller.restart().resume();
        waitFor("the order tab", () -> main.currentFragment == main.orderFragment);
        tap(main, main.binding.llOrder);
        assertShown(main, main.orderFragment, main.binding.llOrder);
    }

    @Test
    public void loggingOutWhileAwaySwapsTheCarriersOrdersForTheLoggedOutPage() {
        session.signIn(server.server, "13800000004");
        preferences().edit().putBoolean("is_first_open_agree", true).commit();
        ActivityController<ActivityMain> controller = open();
        ActivityMain main = controller.get();
        tap(main, main.binding.llOrder);
        assertShown(main, main.supplierOrderFragment, main.binding.llOrder);

        // the session ends while the login screen covers the main screen
        controller.pause().stop();
        // Logs out while the screen is stopped, the reverse of the previous test.
        UserManager.helper.logout();
        controller.restart().resume();
        waitFor("the logged-out order tab", () -> main.currentFragment == main.loginFragment);
        // The swap back to the logged-out page may still be a pending transaction, so it is
        // applied before assertShown.
        main.getSupportFragmentManager().executePendingTransactions();
        assertShown(main, main.loginFragment, main.binding.llOrder);
    }

    @Test
    public void theFirstRunAsksForConsentAndRemembersTheAgreement() {
        // No consent flag is stored, so the dialog with tag SecurityInfoDialog opens.
        ActivityMain main = open().get();
        waitFor("the consent dialog", () -> main.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog") != null);
        SecurityInfoDialog dialog = (SecurityInfoDialog) main.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog");
        ((DialogConcealBinding) dialog.binding).confirmButton.performClick();
        waitFor("the dialog to close", () -> main.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog") == null);
        assertTrue(preferences().getBoolean("is_first_open_agree", false));
        // Agreeing stores the flag and leaves the screen running.
        assertFalse(main.isFinishing());

        // A second screen with the flag now stored shows no consent dialog within the settle time.
        ActivityMain again = open().get();
        settle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog"));
    }

    @Test
    public void decliningTheConsentClosesTheAppAndAsksAgainNextTime() {
        ActivityMain main = open().get();
        waitFor("the consent dialog", () -> main.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog") != null);
        SecurityInfoDialog dialog = (SecurityInfoDialog) main.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog");
        ((DialogConcealBinding) dialog.binding).cancelButton.performClick();

        // Checked straight after the click without waiting: declining finishes the screen at once
        // and stores no flag, so the next screen asks again.
        assertTrue(main.isFinishing());
        assertFalse(preferences().getBoolean("is_first_open_agree", false));
        ActivityMain again = open().get();
        waitFor("the consent dialog again", () -> again.getSupportFragmentManager().findFragmentByTag("SecurityInfoDialog") != null);
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        // Copies the v244 record and raises it to version value 245, so the server offers a newer
        // version than the app's.
        JsonObject newer = server.server.find("versions", "key", "v244").deepCopy();
        newer.addProperty("key", "v245");
        newer.addProperty("verName", "2.4.5");
        newer.addProperty("verValue", 245);
        newer.addProperty("verDesc", "新的行情图表");
        newer.addProperty("url", "http://127.0.0.1/app-2.4.5.apk");
        server.server.table("versions").add(newer);

        ActivityMain main = start();
        waitFor("the new version dialog", () -> main.getSupportFragmentManager().findFragmentByTag("NewVersionDialog") != null);
        NewVersionDialog dialog = (NewVersionDialog) main.getSupportFragmentManager().findFragmentByTag("NewVersionDialog");
        // The screen keeps the shown dialog in extraFragment as well as in the fragment manager.
        assertSame(dialog, main.extraFragment);
        // The dialog's binding is set only once its view is created, which can follow the fragment
        // being added.
        waitFor("the dialog's view", () -> dialog.binding != null);
        NewVersionDialogBinding binding = (NewVersionDialogBinding) dialog.binding;
        assertEquals("新的行情图表", binding.message.getText().toString());
        assertTrue(binding.version.getText().toString().contains("2.4.5"));
        // lastRefreshTime is set above zero when the check offers a version; the same-version test
        // shows it stays zero otherwise.
        assertTrue(ActivityMain.lastRefreshTime > 0);

        // Confirming opens the record's url with ACTION_VIEW.
        binding.confirm.performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app-2.4.5.apk", download.getData().toString());
    }

    @Test
    public void theSameVersionOnTheServerOffersNothing() {
        // The server holds no version above the app's, so after the settle time neither the dialog
        // nor extraFragment exists.
        ActivityMain main = start();
        settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NewVersionDialog"));
        assertNull(main.extraFragment);
        assertEquals(0L, ActivityMain.lastRefreshTime);
    }

    @Test
    public void backTwiceOnHomeLeavesForTheLauncherAndBackElsewhereGoesHome() {
        ActivityMain main = start();
        tap(main, main.binding.llNews);
        // Back on any tab other than home goes to the home tab.
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        assertShown(main, main.homeFragment, main.binding.llHome);

        // On home, the first back only shows a hint toast; the second moves the task to the back
        // without finishing the screen.
        main.onBackPressed();
        waitFor("the hint", () -> "再按一次返回到桌面".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theLoggedOutMessageTabShowsItsOwnPageWithoutAnExpiry() {
        // Logged out, the message tab shows its own sign-in prompt; no expiry toast appears and no
        // login screen is started.
        ActivityMain main = start();
        tap(main, main.binding.llMessage);
        settle();
        app.binding.FragmentMessageBinding page = (app.binding.FragmentMessageBinding) main.messageFragment.binding;
        assertEquals(View.VISIBLE, page.tvUnlogin.getVisibility());
        assertEquals(View.VISIBLE, page.tvGoLogin.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anExpiredLoginLogsOutAndOpensLogin() {
        session.signIn(server.server, "13800000001");
        ActivityMain main = start();
        tap(main, main.binding.llOrder);

        // An expired login arrives as a LogoutEvent posted on the default EventBus.
        EventBus.getDefault().post(new LogoutEvent(1));
        waitFor("the expiry toast", () -> "登录过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserManager.currentUser);
        // The user is cleared both in memory and in MMKV storage under the key user.
        assertNull(MMKV.defaultMMKV().decodeParcelable("user", UserModel.class));
        assertEquals(UserManager.LoginState.OUT, UserManager.loginState.getValue());
        assertEquals(main.loginFragment, main.currentFragment);

        // the last started first: login over the main screen brought to the front
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), home.getComponent().getClassName());
        // The main screen is reordered to the front rather than recreated, and its binding is
        // still set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertNotNull(main.binding);
    }
}
