/*
 * Drives the company list and the company editor for the signed-in account, and checks results
 * both on screen and in the server's stored companies. The list's mode comes from the
 * AboutLinks.modeKey extra: EDITE allows adding and deleting, SELECTE hands a tapped company back
 * as the activity result, and VIEW hides every editing control and opens the editor read-only.
 * Each screen another one opens is built from the intent the opener queued, so the extras pass
 * through as they would in the app.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dialog.ConfirmCancelDialog;
import app.user.AboutLinks;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The account's companies, added with every field, and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityCompanysTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000001");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The signed-in customer's own companies on the server. */
    private JsonArray companies() {
        JsonArray own = new JsonArray();
        // Only rows created by u1001 are kept, so the counts below reflect this account alone; the
        // account starts with one company.
        for (com.google.gson.JsonElement e : server.server.db.getAsJsonObject("mine").getAsJsonArray("companies")) {
            if ("u1001".equals(e.getAsJsonObject().get("creator").getAsString())) {
                own.add(e);
            }
        }
        return own;
    }

    /**
     * Fills the six editor fields in a fixed order: name, id, address, phone, bank name, bank
     * account number. It needs at least six values and returns the same editor.
     */
    private static ActivityCompanyEdite fill(ActivityCompanyEdite edit, String... values) {
        edit.mViewBinding.vName.getEditText().setText(values[0]);
        edit.mViewBinding.vId.getEditText().setText(values[1]);
        edit.mViewBinding.vAddress.getEditText().setText(values[2]);
        edit.mViewBinding.vTel.getEditText().setText(values[3]);
        edit.mViewBinding.vBankName.getEditText().setText(values[4]);
        edit.mViewBinding.vBankNumber.getEditText().setText(values[5]);
        return edit;
    }

    @Test
    public void addACompanyThenDeleteAnother() {
        Intent intent = new Intent().putExtra(AboutLinks.modeKey, AboutLinks.EditMode.EDITE);
        ActivityCompanys activity = Robolectric.buildActivity(ActivityCompanys.class, intent).setup().get();
        // The list loads from the server after setup, so the test waits until the account's one
        // company is listed before adding another.
        waitFor("the company", () -> activity.adapter.getItemCount() == 1);

        activity.mViewBinding.addButton.performClick();
        ActivityCompanyEdite add = Robolectric.buildActivity(ActivityCompanyEdite.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        fill(add, "客户乙有限公司", "91310000000000002X", "某市某区某路2号", "021-00000002", "某银行", "6200000000000002");
        add.mViewBinding.btSave.performClick();
        // The save counts as done once the editor is finishing and the server holds two of this
        // account's companies; the new one is appended, so it is read at index 1.
        waitFor("the company saved", () -> add.isFinishing() && companies().size() == 2);
        JsonObject added = companies().get(1).getAsJsonObject();
        assertEquals("客户乙有限公司", added.get("companyName").getAsString());
        assertEquals("6200000000000002", added.get("bankAccount").getAsString());

        // refresh() is called before waiting for two rows, so the list reflects the company just
        // saved.
        activity.refresh();
        waitFor("both companies", () -> activity.adapter.getItemCount() == 2);
        // In manager mode the row tap marks the row for deletion; row 0 is the original company,
        // so deleting it must leave only the one just added.
        activity.mViewBinding.managerButton.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        waitFor("the first row", () -> activity.recyclerView.findViewHolderForAdapterPosition(0) != null);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.mViewBinding.deleteButton.performClick();
        // The confirm dialog is found by the tag of its class's simple name, and only after its
        // confirm press does the test expect the count to drop to one.
        waitFor("the confirm dialog", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) != null);
        ((ConfirmCancelDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName())).binding.btConfirm.performClick();
        waitFor("one company left", () -> companies().size() == 1);
        assertEquals("客户乙有限公司", companies().get(0).getAsJsonObject().get("companyName").getAsString());
    }

    @Test
    public void eachFieldIsRequired() {
        Intent intent = new Intent().putExtra(AboutLinks.modeKey, AboutLinks.EditMode.EDITE);
        ActivityCompanyEdite edit = Robolectric.buildActivity(ActivityCompanyEdite.class, intent).setup().get();
        fill(edit, "客户乙有限公司", "91310000000000002X", "某市某区某路2号", "", "某银行", "6200000000000002");
        edit.mViewBinding.btSave.performClick();
        // Idling the main looper runs the work the save click posted, so the toast and the
        // finishing state are read after it has happened.
        shadowOf(Looper.getMainLooper()).idle();

        // With only the phone left empty, the editor shows the phone-required toast, stays open
        // and stores nothing, so the server still holds one company.
        assertEquals("请输入公司电话", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(1, companies().size());
    }

    /**
     * Opens the list in the given mode, waits for the single company and its laid-out row, then
     * taps that row; what the tap does depends on the mode.
     */
    private static ActivityCompanys openAndTapTheCompany(AboutLinks.EditMode mode) {
        Intent intent = new Intent().putExtra(AboutLinks.modeKey, mode);
        ActivityCompanys activity = Robolectric.buildActivity(ActivityCompanys.class, intent).setup().get();
        waitFor("the company", () -> activity.adapter.getItemCount() == 1);
        // The clock is moved on one second before the tap, as it is before every row tap in these
        // tests.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        waitFor("the first row", () -> activity.recyclerView.findViewHolderForAdapterPosition(0) != null);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        return activity;
    }

    @Test
    public void aCompanyIsChosenForAnOrder() {
        ActivityCompanys activity = openAndTapTheCompany(AboutLinks.EditMode.SELECTE);
        // In SELECTE mode the tap ends the list with RESULT_OK and puts the tapped company in the
        // "company" parcelable extra; its key cp1 matches the stored one.
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        zalbetor.apk.model.Company chosen = shadowOf(activity).getResultIntent().getParcelableExtra("company");
        assertEquals("cp1", chosen.getKey());
        assertEquals("客户甲有限公司", chosen.getCompanyName());
    }

    @Test
    public void aCompanyOpenedFromSettingsCannotBeChanged() {
        ActivityCompanys activity = openAndTapTheCompany(AboutLinks.EditMode.VIEW);
        // In VIEW mode none of the four editing buttons may be visible, while the title bar still
        // is.
        assertFalse(activity.mViewBinding.addButton.isShown() || activity.mViewBinding.managerButton.isShown()
                || activity.mViewBinding.deleteButton.isShown() || activity.mViewBinding.doneButton.isShown());
        assertTrue(activity.mViewBinding.titleBar.isShown());
        // The tap still opens the editor but passes VIEW on, so the editor shows the stored id and
        // bank number with its fields disabled and its save button gone.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutLinks.EditMode.VIEW, next.getSerializableExtra(AboutLinks.modeKey));
        ActivityCompanyEdite view = Robolectric.buildActivity(ActivityCompanyEdite.class, next).setup().get();
        assertEquals("91310000000000001X", view.mViewBinding.vId.getValueText().toString());
        assertEquals("6200000000000001", view.mViewBinding.vBankNumber.getValueText().toString());
        assertFalse(view.mViewBinding.vName.getEditText().isEnabled());
        assertFalse(view.mViewBinding.vTel.getEditText().isEnabled());
        assertEquals(android.view.View.GONE, view.mViewBinding.btSave.getVisibility());
    }
}
