/*
 * Drives the Mine tab as ActivityMain hosts it, signing in as different kinds of account and
 * checking which sections, labels, amounts and tool tiles show, and which screen each tap opens.
 * Screens come from open or openAs. openAs closes any earlier main screen, signs in, opens a fresh
 * ActivityMain on its Mine tab, and waits for the greeting, so later assertions see the signed-in
 * user. close takes the controller through pause, stop and destroy and is also run in tearDown, so
 * two main screens never coexist. Helpers lay out the tool list, read tile titles in adapter
 * order, and reset a click throttle before each tool tap.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.binding.MineBinding;
import app.items.MineToolItemAdapter;
import app.user.AboutLinks;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.LogisticsMineMoney;
import zalbetor.apk.ui.ActivityMain;
import zalbetor.apk.ui.login.ActivityLogin;
import zalbetor.apk.ui.mine.ActivityInvoice;
import zalbetor.apk.ui.mine.logistics.ActivityMoney;

/** The Mine tab, hosted as the main screen hosts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MineFragmentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    /**
     * Null whenever no main screen is open. close checks it, so extra calls do nothing.
     */
    private ActivityController<ActivityMain> main;
    private ActivityMain host;

    @Before
    public void setUp() {
        session.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The preference is written with commit, which returns once the value is stored, before
        // any ActivityMain is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_open_agree", true).commit();
    }

    @After
    public void tearDown() {
        // The main screen is destroyed before the session is stopped.
        close();
        session.stop();
    }

    private void close() {
        if (main != null) {
            // Lifecycle calls go in reverse of setup. Clearing main afterwards makes the next
            // close a no-op.
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** The main screen, on its Mine tab. */
    private MineFragment open() {
        close();
        // setup runs create, start and resume. visible attaches the window, which the clicks and
        // layout below need.
        main = Robolectric.buildActivity(ActivityMain.class).setup().visible();
        host = main.get();
        // The Mine tab is reached by tapping its bottom-bar entry, as a user would.
        // host.mineFragment is read only after the tap.
        host.binding.llMine.performClick();
        MineFragment tab = host.mineFragment;
        // The fragment's views may be created after the click returns, so the test waits for both
        // visibility and a binding.
        waitFor("the Mine tab", () -> tab.isVisible() && tab.mViewBinding != null);
        return tab;
    }

    private MineFragment openAs(String account) {
        // the previous screen is closed first, as the login screen over it would pause it and end
        // its own user reload, which would otherwise land after this sign-in
        close();
        // signIn returns the user whose nick appears in the greeting awaited below.
        String nick = session.signIn(server.server, account).getNick();
        MineFragment tab = open();
        // The greeting is a fixed prefix plus the nick. Waiting for it means the fragment's user
        // load has finished before anything else is asserted.
        waitFor("the user's name", () -> ("您好，" + nick).equals(tab.mViewBinding.tvName.getText().toString()));
        return tab;
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private static RecyclerView tools(MineFragment tab) {
        // The tool list must be measured and laid out at a fixed size before its view holders
        // exist for clicks.
        RecyclerView list = tab.mViewBinding.mineTool.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The titles of the tool tiles, in order. */
    private static String toolTitles(MineFragment tab) {
        StringBuilder titles = new StringBuilder();
        // Titles are resolved from each tile's titleRes and joined with a comma before every title
        // but the first. Two tiles A and B give "A,B", and no tiles give an empty string.
        for (int i = 0; i < tab.adapterProduce.getItemCount(); i++) {
            MineToolItemAdapter tile = (MineToolItemAdapter) tab.adapterProduce.getItem(i);
            titles.append(titles.length() == 0 ? "" : ",").append(tab.getString(tile.tool.titleRes));
        }
        return titles.toString();
    }

    private void tapTool(MineFragment tab, int position) {
        // Moves AboutLinks.lastClickTime ten seconds before now, so a tap soon after an earlier
        // one is not dropped as a repeat.
        AboutLinks.lastClickTime = SystemClock.elapsedRealtime() - 10_000;
        tools(tab).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent started() {
        // Each call removes one Intent from the host's queue, so it returns the next activity
        // started since the previous call.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void carrierSeesItsOrderCountsAndReceivables() {
        MineFragment tab = openAs("13800000004");
        MineBinding view = tab.mViewBinding;
        // the carrier's orders: one to depart, one on the way, none received
        waitFor("the order counts", () -> shown(view.mineLogisticesOrder.tvCount1) && shown(view.mineLogisticesOrder.tvCount2));
        assertEquals("1笔", text(view.mineLogisticesOrder.tvCount1));
        assertEquals("1笔", text(view.mineLogisticesOrder.tvCount2));
        // A status with no orders hides its count view instead of showing a zero count.
        assertFalse(shown(view.mineLogisticesOrder.tvCount3));

        // the receivables stay masked until the eye is tapped (they come with a request of their own)
        assertEquals("应收款", text(view.mineAccountPost.tvLabel));
        waitFor("the masked receivables", () -> "******".equals(text(view.mineAccountPost.tvMoney)));
        view.mineAccountPost.ivMoney.performClick();
        // Once revealed, amounts are shown with a thousands separator and two decimals, for
        // example 4,300.00.
        waitFor("the amounts", () -> "4,300.00".equals(text(view.mineAccountPost.tvMoney)));
        assertEquals("2,500.00", text(view.mineAccountPost.tvShould));
        assertEquals("1,800.00", text(view.mineAccountPost.tvHad));

        // the card opens the money screen with the amounts fetched
        view.mineAccountPost.tvMoney.performClick();
        Intent money = started();
        assertEquals(ActivityMoney.class.getName(), money.getComponent().getClassName());
        LogisticsMineMoney amounts = money.getParcelableExtra("Data");
        // The parcelled amounts are doubles, so the comparison allows a small delta.
        assertEquals(2500.0, amounts.getShouldAmount(), 0.001);

        // its one tool, the invoice information
        assertEquals("发票信息", toolTitles(tab));
        // Position 0 is the carrier's only tile.
        tapTool(tab, 0);
        assertEquals(ActivityInvoice.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void sectionsFollowTheUserType() {
        // staff (type 0) with every permission: everything but the supplier's send entry
        MineFragment staff = openAs("13800000000");
        MineBinding s = staff.mViewBinding;
        assertTrue(shown(s.mineAccount.getRoot()) && shown(s.mineAccountPost.getRoot()) && shown(s.mineOrder.getRoot()));
        assertTrue(shown(s.mineLogisticesOrder.getRoot()) && shown(s.mineLogisticesManager.getRoot()));
        // For staff the card carries this label, while for the carrier in the first test it
        // carries the receivables label.
        assertEquals("待付款", text(s.mineAccountPost.tvLabel));
        assertTrue(shown(s.minePurchase.getRoot()));
        assertEquals("我的采购", text(s.minePurchase.tvLabelPurchases));
        assertFalse(shown(s.minePurchase.tvPurchasesMenuSend));
        assertEquals("发票信息,材料报价", toolTitles(staff));

        // supplier (type 3): balance, orders and the deliveries with their send entry
        MineFragment supplier = openAs("13800000003");
        MineBinding p = supplier.mViewBinding;
        assertTrue(shown(p.mineAccount.getRoot()) && shown(p.mineOrder.getRoot()) && shown(p.minePurchase.getRoot()));
        assertFalse(shown(p.mineAccountPost.getRoot()) || shown(p.mineLogisticesOrder.getRoot()) || shown(p.mineLogisticesManager.getRoot()));
        assertEquals("我的供货", text(p.minePurchase.tvLabelPurchases));
        assertTrue(shown(p.minePurchase.tvPurchasesMenuSend));
        assertFalse(shown(p.minePurchase.tvPurchasesMenuReceive));
        assertEquals("发票信息,材料报价", toolTitles(supplier));

        // carrier (type 4): the haulage orders and receivables only
        MineFragment carrier = openAs("13800000004");
        MineBinding c = carrier.mViewBinding;
        assertTrue(shown(c.mineAccountPost.getRoot()) && shown(c.mineLogisticesOrder.getRoot()));
        assertFalse(shown(c.mineAccount.getRoot()) || shown(c.mineOrder.getRoot()) || shown(c.minePurchase.getRoot())
                || shown(c.mineLogisticesManager.getRoot()));
        assertEquals("发票信息", toolTitles(carrier));

        // buyer: balance and orders, no tools; the eye shows the balance
        MineFragment buyer = openAs("13800000001");
        MineBinding b = buyer.mViewBinding;
        assertTrue(shown(b.mineAccount.getRoot()) && shown(b.mineOrder.getRoot()));
        assertFalse(shown(b.mineAccountPost.getRoot()) || shown(b.mineLogisticesOrder.getRoot())
                || shown(b.mineLogisticesManager.getRoot()) || shown(b.minePurchase.getRoot()) || shown(b.mineTool.getRoot()));
        assertEquals("客户甲有限公司", text(b.companyName));
        // The buyer's balance stays masked until the eye is tapped. It is revealed without a wait
        // here, unlike the carrier's receivables, which need their own request.
        assertEquals("******", text(b.mineAccount.tvBalance));
        b.mineAccount.ivMoney.performClick();
        assertEquals("25,000.00", text(b.mineAccount.tvBalance));
    }

    @Test
    public void staffSeeOnlyWhatTheirRolesAllow() {
        // the clerk's role grants my orders and none of the other Mine entries
        MineBinding clerk = openAs("13800000002").mViewBinding;
        assertTrue(shown(clerk.mineOrder.getRoot()));
        assertFalse(shown(clerk.mineAccount.getRoot()) || shown(clerk.mineAccountPost.getRoot()) || shown(clerk.minePurchase.getRoot())
                || shown(clerk.mineLogisticesOrder.getRoot()) || shown(clerk.mineLogisticesManager.getRoot())
                || shown(clerk.mineTool.getRoot()));
    }

    @Test
    public void loggedOutTheAccountEntriesOpenLogin() {
        // No signIn call, so the tab runs logged out.
        MineFragment tab = open();
        MineBinding view = tab.mViewBinding;
        assertEquals("未登录", text(view.tvName));
        assertEquals("******", text(view.mineAccount.tvBalance));
        assertTrue(shown(view.mineOrder.getRoot()) && shown(view.minePurchase.getRoot()));
        assertFalse(shown(view.minePurchase.tvPurchasesMenuSend));
        // Logged out, the tiles differ from those of any signed-in user shown above.
        assertEquals("发票信息,合同管理", toolTitles(tab));

        // Each logged-out entry starts the login screen. started() consumes one Intent per tap, so
        // each assertion checks the tap just made.
        view.mineAccount.tvBill.performClick();
        assertEquals(ActivityLogin.class.getName(), started().getComponent().getClassName());
        view.tvName.performClick();
        assertEquals(ActivityLogin.class.getName(), started().getComponent().getClassName());
        tapTool(tab, 0);
        assertEquals(ActivityLogin.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Writes a file into the app's external pictures directory, creating it if absent. With empty
     * set to true the stream is closed with nothing written, leaving a zero-length file; otherwise
     * a 4 by 4 PNG is written.
     */
    private File picture(String name, boolean empty) throws Exception {
        File pictures = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            if (!empty) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return picture;
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() throws Exception {
        MineFragment tab = openAs("13800000001");
        picture("face.png", false);
        tab.mViewBinding.ivUser.performClick();
        // Tapping the avatar shows an AlertDialog, and item 0 is chosen from it.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        // The upload and save are asynchronous, so the test waits for the success toast before
        // reading the server data.
        waitFor("the avatar saved", () -> "头像更新成功".equals(ShadowToast.getTextOfLatestToast()));
        String icon = server.server.find("accounts", "name", "13800000001").get("icon").getAsString();
        // The stored icon must end with the picked file's name. The icon value is also the failure
        // message.
        assertTrue(icon, icon.endsWith("/face.png"));
        // The avatar must be clickable again once the save has finished.
        assertTrue(tab.mViewBinding.ivUser.isEnabled());
    }

    @Test
    public void anEmptyPictureIsRefusedAndTheAvatarStays() throws Exception {
        MineFragment tab = openAs("13800000001");
        picture("blank.png", true);
        tab.mViewBinding.ivUser.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // A zero-length file is refused with a toast, and nothing is uploaded.
        waitFor("the refusal", () -> "文件为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", server.server.find("accounts", "name", "13800000001").get("icon").getAsString());
        assertTrue(tab.mViewBinding.ivUser.isEnabled());
        // Confirms that no success toast followed the refusal.
        assertNotEquals("头像更新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderCardOpensTheOrderTabAtItsStatus() {
        MineFragment tab = openAs("13800000001");
        // The third order card switches the main screen from Mine to the order tab.
        tab.mViewBinding.mineOrder.tvOrder3.performClick();
        waitFor("the order tab", () -> host.orderFragment.isVisible() && !tab.isVisible());
        assertSame(host.orderFragment, host.currentFragment);
        assertTrue(host.binding.llOrder.isSelected());
        assertFalse(host.binding.llMine.isSelected());
        // On the order tab, the card number minus one gives the pager index, so card 3 lands on
        // index 2.
        waitFor("its third status, to ship", () -> host.orderFragment.binding.viewPager.getCurrentItem() == 2);
    }

    @Test
    public void aCarriersOrderCardOpensItsHaulageTab() {
        MineFragment tab = openAs("13800000004");
        // The carrier's cards open the haulage order tab instead of the customer's order tab.
        tab.mViewBinding.mineLogisticesOrder.tvOrder2.performClick();
        waitFor("the haulage order tab", () -> host.supplierOrderFragment.isVisible() && !tab.isVisible());
        assertSame(host.supplierOrderFragment, host.currentFragment);
        assertTrue(host.binding.llOrder.isSelected());
        // Here page 0 lists all orders, so card 2 lands on pager index 2 rather than 1.
        waitFor("the page of its second status (page 0 lists all)", () -> host.supplierOrderFragment.binding.pager.getCurrentItem() == 2);
    }
}
