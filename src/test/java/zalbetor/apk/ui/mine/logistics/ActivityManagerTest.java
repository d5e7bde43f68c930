/*
 * Robolectric tests of the tender screens behind ActivityManager, run against the server of
 * StandInServerRule. setUp signs in the carrier account; staff tests sign in again with a staff
 * account, and the price-cut test switches back to the carrier midway. Each tab page is found by
 * the type of the TopMenu in its menu argument, 1 to 3, and a list row click is followed by
 * building the detail activity from the intent it started. Results are checked both on screen and
 * in the server's logistics tenders table, which myQuote reads for this carrier's reply.
 */
package zalbetor.apk.ui.mine.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.logistics.ui.FragmentManagerSupport;
import app.logistics.ui.LogisticsBigSelectionDialog;
import app.logistics.ui.LogisticsItem;
import app.logistics.ui.ConfirmCancelDialog;
import app.logistics.ui.LogisticsManagerFragment;
import app.logistics.ui.LogisticsReplySheet;
import app.logistics.ui.MainInfoItem;
import app.logistics.ui.LogisticsOrderItem;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** A carrier's tenders (the one open to it, its detail, a first quote, the tender among those it quoted) and the staff's (an opened tender, its quote chosen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityManagerTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        // The carrier account every test starts with.
        session.signIn(server.server, "13800000004");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Lays a view out at 1080 by 1920 so a RecyclerView inside creates view holders for the
     * visible rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Only a resumed page counts, so a page still being created is not taken; returns null when
     * none matches, which callers poll through waitFor.
     */
    private static FragmentManagerSupport page(androidx.fragment.app.FragmentActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentManagerSupport && f.isResumed()
                    && ((ActivityManager.TopMenu) f.requireArguments().getParcelable("menu")).getType() == type) {
                return (FragmentManagerSupport) f;
            }
        }
        return null;
    }

    /**
     * The staff counterpart of page, matching LogisticsManagerFragment pages by the same menu
     * type.
     */
    private static LogisticsManagerFragment staffPage(androidx.fragment.app.FragmentActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogisticsManagerFragment && f.isResumed()
                    && ((ActivityManager.TopMenu) f.requireArguments().getParcelable("menu")).getType() == type) {
                return (LogisticsManagerFragment) f;
            }
        }
        return null;
    }

    /**
     * Scans the tenders for the subject key, then that tender's replies for carrier u1004; null
     * when either is missing, which proves no quote was sent.
     */
    private JsonObject myQuote(String tender) {
        for (JsonElement e : server.server.db.getAsJsonObject("logistics").getAsJsonArray("tenders")) {
            JsonObject t = e.getAsJsonObject();
            if (tender.equals(t.get("subjectKey").getAsString())) {
                for (JsonElement r : t.getAsJsonArray("replies")) {
                    if ("u1004".equals(r.getAsJsonObject().get("carrier").getAsString())) {
                        return r.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The carrier's tender detail opened from the row of the given tab (1 to quote, 2 quoted) with that tender. */
    private static ActivityManagerInfoSupport carrierOpens(ActivityManager tenders, int tab, String subjectKey) {
        // The pager index is zero-based while tab types start at 1, so tab 2 is item 1.
        tenders.binding.vp.setCurrentItem(tab - 1);
        // Waits for both the page and the tender's row, since the list loads after the page
        // appears.
        waitFor("the carrier's tenders", () -> page(tenders, tab) != null
                && rowOf(page(tenders, tab), subjectKey) >= 0);
        FragmentManagerSupport list = page(tenders, tab);
        layout(list.getRecyclerView());
        list.getRecyclerView().findViewHolderForAdapterPosition(rowOf(list, subjectKey)).itemView.performClick();
        // The row click starts the carrier's detail activity, whose intent is taken off the queue
        // and used to build it.
        Intent detail = shadowOf(tenders).getNextStartedActivity();
        assertEquals(ActivityManagerInfoSupport.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityManagerInfoSupport.class, detail).setup().visible().get();
    }

    /**
     * The index of the first LogisticsOrderItem with that subject key among the main items,
     * skipping items of other types, or -1 when none has it.
     */
    private static int rowOf(FragmentManagerSupport list, String subjectKey) {
        for (int i = 0; i < list.getAdapter().getMainItemCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof LogisticsOrderItem
                    && subjectKey.equals(((LogisticsOrderItem) list.getAdapter().getItem(i)).support.getSubjectKey())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void aCarrierQuotesAnOpenTenderAndFindsItAmongItsQuotes() {
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        // The first tab lists only the tender open to this carrier, code ZB20240601.
        waitFor("the tenders to quote", () -> page(tenders, 1) != null);
        FragmentManagerSupport toQuote = page(tenders, 1);
        waitFor("the one tender open to the carrier", () -> toQuote.getAdapter().getMainItemCount() == 1);
        assertEquals("ZB20240601", ((LogisticsOrderItem) toQuote.getAdapter().getItem(0)).support.getCode());

        ActivityManagerInfoSupport info = carrierOpens(tenders, 1, "z1");
        // The action button shows once the detail has loaded.
        waitFor("the tender's detail", () -> info.binding.btAction.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.binding.ilInput.getRoot().getVisibility());

        // no amount: the screen refuses and sends nothing
        info.binding.btAction.performClick();
        // Checked at once after the click; the screen refuses before any request is made.
        assertEquals(null, myQuote("z1"));

        info.binding.ilInput.etMoney.setText("4500");
        info.binding.ilInput.remark.setText("两天内到");
        info.binding.btAction.performClick();
        waitFor("the quote to be kept", () -> myQuote("z1") != null);
        // The amount is stored as a number, 4500.0.
        assertEquals(4500.0, myQuote("z1").get("amount").getAsDouble(), 0.001);
        assertEquals("两天内到", myQuote("z1").get("remark").getAsString());
        // the detail loads again and lists the quote in its history
        waitFor("the quote in the detail", () -> info.mOrder.getReplyHistory() != null
                && info.mOrder.getReplyHistory().size() == 1);

        // the next lists: nothing left to quote, and the tender among those quoted, at its price
        toQuote.refresh();
        waitFor("the tender to leave the first tab", () -> toQuote.getAdapter().getMainItemCount() == 0);
        tenders.binding.vp.setCurrentItem(1);
        waitFor("the quoted tenders", () -> page(tenders, 2) != null);
        FragmentManagerSupport quoted = page(tenders, 2);
        // Two tenders: the one just quoted and one this carrier had quoted before.
        waitFor("the quoted tender", () -> quoted.getAdapter().getMainItemCount() == 2);
        LogisticsOrderItem item = null;
        // Found by key rather than position, since the list's order is not part of the check.
        for (int i = 0; i < 2; i++) {
            LogisticsOrderItem it = (LogisticsOrderItem) quoted.getAdapter().getItem(i);
            if ("z1".equals(it.support.getSubjectKey())) {
                item = it;
            }
        }
        assertNotNull(item);
        // The quoted tab shows the tender at the carrier's own price.
        assertEquals(4500.0, item.support.getCost(), 0.001);
    }

    /** Staff: the opened tender with its quote, a quote chosen, and the tender among the chosen ones. */
    @Test
    public void staffChooseAQuoteOfAnOpenedTenderAndFindItChosen() {
        // Switches to the staff account before the tenders screen is built, so it shows the staff
        // pages.
        session.signIn(server.server, "13800000000");
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        // Item 1 is the opened-tenders page, type 2.
        tenders.binding.vp.setCurrentItem(1);
        waitFor("the opened tenders", () -> staffPage(tenders, 2) != null);
        LogisticsManagerFragment opened = staffPage(tenders, 2);
        waitFor("the opened tender", () -> opened.getAdapter().getMainItemCount() == 1);
        assertEquals("z2", ((LogisticsItem) opened.getAdapter().getItem(0)).model.getSubjectKey());

        RecyclerView list = opened.getRecyclerView();
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(tenders).getNextStartedActivity();
        assertEquals(ActivityManagerInfoMain.class.getName(), detail.getComponent().getClassName());
        ActivityManagerInfoMain info = Robolectric.buildActivity(ActivityManagerInfoMain.class, detail).setup().visible().get();
        // adapterPrince is set once the detail has loaded, so it is checked for null before its
        // count.
        waitFor("the carriers' quotes", () -> info.adapterPrince != null && info.adapterPrince.getItemCount() == 1);
        assertEquals("物流丙有限公司", ((MainInfoItem) info.adapterPrince.getItem(0)).reply.getCompany());

        RecyclerView quotes = info.binding.rvReplies;
        layout(quotes);
        // The btDo button of the quote row opens LogisticsBigSelectionDialog; posted work is run
        // so the dialog can be found.
        quotes.findViewHolderForAdapterPosition(0).itemView.findViewById(zalbetor.apk.R.id.btDo).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LogisticsBigSelectionDialog choose = (LogisticsBigSelectionDialog) info.getSupportFragmentManager()
                .findFragmentByTag(LogisticsBigSelectionDialog.class.getSimpleName());
        assertNotNull(choose);
        choose.binding.confirmButton.performClick();
        // Confirming chooses the quote and closes the detail.
        waitFor("the quote chosen and the detail closed", info::isFinishing);

        // Item 2 is the chosen-tenders page, type 3, where z2 now appears.
        tenders.binding.vp.setCurrentItem(2);
        waitFor("the chosen tenders", () -> staffPage(tenders, 3) != null);
        LogisticsManagerFragment chosen = staffPage(tenders, 3);
        waitFor("the chosen tender", () -> chosen.getAdapter().getMainItemCount() == 1);
        assertEquals("z2", ((LogisticsItem) chosen.getAdapter().getItem(0)).model.getSubjectKey());
        // Refreshed because it does not reload by itself after the choice.
        opened.refresh();
        waitFor("the tender to leave the opened ones", () -> opened.getAdapter().getMainItemCount() == 0);
    }

    /** A price cut asked of a carrier may not exceed its quote; one below it is sent and shows as pending. */
    /** Staff open the opened tender z2 and the price-cut sheet of its one quote. */
    private LogisticsReplySheet staffOpenThePriceCutSheet() {
        session.signIn(server.server, "13800000000");
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        tenders.binding.vp.setCurrentItem(1);
        waitFor("the opened tenders", () -> staffPage(tenders, 2) != null);
        LogisticsManagerFragment opened = staffPage(tenders, 2);
        waitFor("the opened tender", () -> opened.getAdapter().getMainItemCount() == 1);
        layout(opened.getRecyclerView());
        opened.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityManagerInfoMain info = Robolectric.buildActivity(ActivityManagerInfoMain.class, shadowOf(tenders).getNextStartedActivity()).setup().visible().get();
        waitFor("the carriers' quotes", () -> info.adapterPrince != null && info.adapterPrince.getItemCount() == 1);

        RecyclerView quotes = info.binding.rvReplies;
        layout(quotes);
        // The btYijia button of the quote row opens LogisticsReplySheet; posted work is run so the
        // sheet is shown.
        quotes.findViewHolderForAdapterPosition(0).itemView.findViewById(zalbetor.apk.R.id.btYijia).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LogisticsReplySheet sheet = (LogisticsReplySheet) info.getSupportFragmentManager()
                .findFragmentByTag(LogisticsReplySheet.class.getSimpleName());
        assertNotNull(sheet);
        return sheet;
    }

    @Test
    public void staffAskACarrierForALowerPrice() {
        LogisticsReplySheet sheet = staffOpenThePriceCutSheet();
        // The sheet's host is the detail activity, whose adapterPrince holds the quote.
        ActivityManagerInfoMain info = (ActivityManagerInfoMain) sheet.requireActivity();
        // The quote read from the list, so the two test amounts lie 100 above and 100 below it.
        double quoted = ((MainInfoItem) info.adapterPrince.getItem(0)).reply.getAmount();
        sheet.binding.commit.performClick();
        // An empty amount is refused with a toast before any request.
        assertEquals("请输入议价金额", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        sheet.binding.input.setText(String.valueOf(quoted + 100));
        sheet.binding.commit.performClick();
        assertEquals("金额不能大于当前报价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused amount leaves the commit button enabled.
        assertEquals(true, sheet.binding.commit.isEnabled());

        sheet.binding.input.setText(String.valueOf(quoted - 100));
        sheet.binding.commit.performClick();
        waitFor("the price cut pending", () -> {
            MainInfoItem row = (MainInfoItem) info.adapterPrince.getItem(0);
            // A bargain status of 1 marks the price cut as pending on the reply.
            return row != null && row.reply.getBargainStatus() != null && row.reply.getBargainStatus() == 1;
        });
        assertEquals(quoted - 100, ((MainInfoItem) info.adapterPrince.getItem(0)).reply.getBargainAmount(), 0.001);
    }

    /** Staff open a tender still quoting ahead of time: it is opened and the detail closes. */
    @Test
    public void staffOpenATenderAheadOfTime() {
        session.signIn(server.server, "13800000000");
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        // The quoting page, type 1, holds only tender z1.
        waitFor("the quoting tenders", () -> staffPage(tenders, 1) != null && staffPage(tenders, 1).getAdapter().getMainItemCount() == 1);
        LogisticsManagerFragment quoting = staffPage(tenders, 1);
        assertEquals("z1", ((LogisticsItem) quoting.getAdapter().getItem(0)).model.getSubjectKey());
        layout(quoting.getRecyclerView());
        quoting.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityManagerInfoMain info = Robolectric.buildActivity(ActivityManagerInfoMain.class,
                shadowOf(tenders).getNextStartedActivity()).setup().visible().get();
        // The early-opening button shows once the detail has loaded.
        waitFor("the early opening offered", () -> info.binding.btTenders.getVisibility() == View.VISIBLE);
        assertEquals("提前开标", info.binding.btTenders.getText().toString());

        info.binding.btTenders.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConfirmCancelDialog confirm = null;
        // The confirm dialog is found by type among the fragments; the last match is kept.
        for (androidx.fragment.app.Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmCancelDialog) {
                confirm = (ConfirmCancelDialog) f;
            }
        }
        confirm.binding.confirmButton.performClick();
        waitFor("the detail to close", info::isFinishing);
        JsonObject z1 = null;
        for (com.google.gson.JsonElement e : server.server.db.getAsJsonObject("logistics").getAsJsonArray("tenders")) {
            if ("z1".equals(e.getAsJsonObject().get("subjectKey").getAsString())) {
                z1 = e.getAsJsonObject();
            }
        }
        // Status 5 on the tender after it is opened early.
        assertEquals(5, z1.get("status").getAsInt());
    }

    /** The carrier agrees to the price cut asked of its quote: the quote takes the lower price. */
    @Test
    public void aCarrierAgreesToAPriceCut() {
        LogisticsReplySheet sheet = staffOpenThePriceCutSheet();
        // Staff ask 4300, waiting until the server's reply carries a bargain status.
        sheet.binding.input.setText("4300");
        sheet.binding.commit.performClick();
        waitFor("the price cut asked", () -> myQuote("z2").has("bargainStatus"));

        // Switches to the carrier account; the screens below are built after the switch, so they
        // show the carrier's view.
        session.signIn(server.server, "13800000004");
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        ActivityManagerInfoSupport info = carrierOpens(tenders, 2, "z2");
        waitFor("the price cut offered", () -> info.binding.yijia.btAgree.getVisibility() == View.VISIBLE);
        // With a price cut pending, the agree button shows and the quote button is hidden.
        assertEquals(View.GONE, info.binding.btAction.getVisibility());
        info.binding.yijia.btAgree.performClick();
        waitFor("the answer and the detail closed", info::isFinishing);
        // Status 2 marks the cut as agreed, and the quote's amount becomes the asked 4300.
        assertEquals(2, myQuote("z2").get("bargainStatus").getAsInt());
        assertEquals(4300.0, myQuote("z2").get("amount").getAsDouble(), 0.001);
        assertEquals("操作成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The amount typed is written out in capitals, its jiao and fen included, and kept under the ceiling. */
    @Test
    public void theAmountTypedIsWrittenOutWithItsCents() {
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        ActivityManagerInfoSupport info = carrierOpens(tenders, 1, "z1");
        waitFor("the quote form", () -> info.binding.btAction.getVisibility() == View.VISIBLE);
        info.binding.ilInput.etMoney.setText("4500.5");
        // 4500.5 is written out in capitals with five jiao and zero fen.
        assertEquals("肆仟伍佰零拾零圆伍角零分", info.binding.ilInput.vMoneyChina.getValueText().toString());
        // an amount with cents above the form's ceiling is brought down to it
        info.binding.ilInput.etMoney.setText("123456789.5");
        // 123456789.5 exceeds the form's ceiling, so the field is set to 99999999 and the fraction
        // is dropped.
        assertEquals("99999999", info.binding.ilInput.etMoney.getText().toString());
    }

    /** A first quote must be a multiple of 50: the screen offers the next one and sends nothing. */
    @Test
    public void aQuoteOffTheFiftyStepIsRefused() {
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        ActivityManagerInfoSupport info = carrierOpens(tenders, 1, "z1");
        waitFor("the quote form", () -> info.binding.btAction.getVisibility() == View.VISIBLE);
        // 4530 divided by 50 is 90.6, so it is not a multiple of 50.
        info.binding.ilInput.etMoney.setText("4530");
        info.binding.btAction.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.dialog.ConfirmDialog rule = (app.dialog.ConfirmDialog) info.getSupportFragmentManager()
                .findFragmentByTag(app.dialog.ConfirmDialog.class.getSimpleName());
        assertNotNull(rule);
        assertEquals("报价金额必须为50的倍数", rule.binding.tvMsg.getText().toString());
        rule.binding.confirmButton.performClick();
        // Confirming the rule dialog puts in the next multiple above: 91 times 50 is 4550; nothing
        // is sent.
        assertEquals("4550", info.binding.ilInput.etMoney.getText().toString());
        assertEquals(null, myQuote("z1"));
    }

    /** Staff filter the tenders by a carrier's company: the pager moves to the chosen stage, and a tender no such carrier quoted leaves the list. */
    @Test
    public void staffFilterTheTendersByCompany() {
        session.signIn(server.server, "13800000000");
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        // The quoting page first holds one tender.
        waitFor("the quoting tender", () -> staffPage(tenders, 1) != null && staffPage(tenders, 1).getAdapter().getMainItemCount() == 1);
        LogisticsManagerFragment quoting = staffPage(tenders, 1);
        assertEquals(View.VISIBLE, tenders.binding.tvFilter.getVisibility());
        tenders.binding.tvFilter.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.logistics.ui.FilterDialog filter = (app.logistics.ui.FilterDialog) tenders.getSupportFragmentManager()
                .findFragmentByTag(app.logistics.ui.FilterDialog.class.getSimpleName());
        // Selecting status entry 1 moves the pager to item 1, the opened page of type 2; the
        // company filter empties the quoting list and leaves one opened tender.
        filter.mViewBinding.status.setSelection(1);
        filter.mViewBinding.company.getEditText().setText("物流丙");
        filter.mViewBinding.btCommit.performClick();
        assertEquals(1, tenders.binding.vp.getCurrentItem());
        waitFor("the quoting tender filtered out", () -> quoting.getAdapter().getMainItemCount() == 0);
        waitFor("the opened tender quoted by that company", () -> staffPage(tenders, 2) != null
                && staffPage(tenders, 2).getAdapter().getMainItemCount() == 1);
    }
}
