/*
 * Checks invoice details for three accounts: one with a company sees and copies its own details,
 * one that lists all invoice companies searches and copies from them, and one without a company
 * sees nothing. Details load from the server after setup, so each test waits on the invoice or on
 * the adapter count before acting. Copies are checked through the system clipboard and the latest
 * toast.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.mine.InvoiceItem;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** Invoice details, copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityInvoiceTest {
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
     * Reads the text of the primary clip's first item; it assumes a clip exists, so the no-company
     * test checks hasPrimaryClip instead.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void aCustomerCopiesItsInvoiceDetails() {
        session.signIn(server.server, "13800000001");
        ActivityInvoice activity = Robolectric.buildActivity(ActivityInvoice.class).setup().get();
        // getInvoice stays null until the details have arrived from the server.
        waitFor("the invoice details", () -> activity.getInvoice() != null);
        assertEquals("客户甲有限公司", activity.mViewBinding.includeLayout.nameLabel.getValueText().toString());

        activity.mViewBinding.includeLayout.copyImage.performClick();
        // The copied text must hold the company's name, its id number and its bank account number.
        assertTrue(clipboard().contains("客户甲有限公司"));
        assertTrue(clipboard().contains("91310000000000001X"));
        assertTrue(clipboard().contains("6200000000000001"));
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffSearchTheInvoiceCompanies() {
        session.signIn(server.server, "13800000000");
        ActivityInvoices activity = Robolectric.buildActivity(ActivityInvoices.class).setup().get();
        waitFor("the companies", () -> activity.adapter.getItemCount() == 2);

        activity.mViewBinding.search.setText("没有这家");
        // Sending IME_ACTION_SEARCH to the field runs the search: an unmatched term gives zero
        // rows, and a partial name gives the one matching company.
        activity.mViewBinding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no company found", () -> activity.adapter.getItemCount() == 0);

        activity.mViewBinding.search.setText("客户甲");
        activity.mViewBinding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the company found", () -> activity.adapter.getItemCount() == 1);
        assertEquals("客户甲有限公司", ((InvoiceItem) activity.adapter.getItem(0)).data.getCompanyName());
    }

    @Test
    public void staffCopyEveryFieldOfAListedCompany() {
        session.signIn(server.server, "13800000000");
        ActivityInvoices activity = Robolectric.buildActivity(ActivityInvoices.class).setup().get();
        waitFor("the companies", () -> activity.adapter.getItemCount() == 2);
        androidx.recyclerview.widget.RecyclerView rows = activity.recyclerView;
        // The list is laid out by hand at 1080 by 1920 so that row 0 exists, and the clock moves
        // on one second before its copy icon is tapped.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(zalbetor.apk.R.id.ivCopy).performClick();

        com.google.gson.JsonObject company = server.server.db.getAsJsonObject("mine").getAsJsonArray("companies").get(0).getAsJsonObject();
        String copied = clipboard();
        // Each stored value must follow a colon and end its line, so the copied text has one
        // label:value line per field; the field names are the stored keys exactly as spelt there.
        for (String field : new String[]{"companyName", "tin", "bank", "bankAccount", "registAddrress", "telphone"}) {
            assertTrue(field, copied.contains(":" + company.get(field).getAsString() + "\n"));
        }
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountWithoutACompanySeesNoDetailsAndCopiesNothing() {
        session.signIn(server.server, "13800000004");
        ActivityInvoice activity = Robolectric.buildActivity(ActivityInvoice.class).setup().get();
        // With no company there is no result to wait for, so the test lets a second of real time
        // pass for the empty answer before checking that getInvoice is still null.
        long settled = System.currentTimeMillis() + 1000;
        waitFor("the empty answer to settle", () -> System.currentTimeMillis() > settled);
        assertNull(activity.getInvoice());

        activity.mViewBinding.includeLayout.copyImage.performClick();
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping copy with no details puts nothing on the clipboard and shows no toast.
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
