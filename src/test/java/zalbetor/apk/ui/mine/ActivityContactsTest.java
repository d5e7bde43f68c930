/*
 * Exercises the contact list and contact editor for the signed-in account against the server's
 * contacts array, which starts with two entries: ct1 in row 0 and ct2 in row 1. The list's mode
 * comes from the AboutLinks.modeKey extra: EDITE allows adding, editing and deleting, and SELECTE
 * returns a tapped contact as the result. Editors are built from the intent the list queued. Each
 * change is checked in the server's stored data once the editor has finished.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.app.Activity;
import android.content.Intent;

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
import app.items.ContactItem;
import app.user.AboutLinks;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Contact;

/** The account's contacts, added, changed, deleted and chosen for an order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityContactsTest {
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

    private JsonArray contacts() {
        // Looked up from the server's data on every call rather than kept, so each count sees the
        // saves and deletes made since.
        return server.server.db.getAsJsonObject("mine").getAsJsonArray("contacts");
    }

    /**
     * A linear search by key that returns null when no contact has that key, which is how the
     * delete is checked.
     */
    private JsonObject contact(String key) {
        for (int i = 0; i < contacts().size(); i++) {
            JsonObject o = contacts().get(i).getAsJsonObject();
            if (key.equals(o.get("key").getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static ActivityContacts open(AboutLinks.EditMode mode) {
        Intent intent = new Intent().putExtra(AboutLinks.modeKey, mode);
        ActivityContacts activity = Robolectric.buildActivity(ActivityContacts.class, intent).setup().get();
        // Waits for both stored contacts to be listed; every test here starts from that two-row
        // state.
        waitFor("the contacts", () -> activity.adapter.getItemCount() == 2);
        return activity;
    }

    /**
     * Moves the clock on a second, scrolls the row into view and waits until it has a view holder,
     * because a row that has not been laid out has nothing to click.
     */
    private static void tapRow(ActivityContacts activity, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.recyclerView.scrollToPosition(position);
        waitFor("row " + position, () -> activity.recyclerView.findViewHolderForAdapterPosition(position) != null);
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static ActivityContactEdite editor(Intent intent) {
        return Robolectric.buildActivity(ActivityContactEdite.class, intent).setup().get();
    }

    @Test
    public void addEditAndDeleteAContact() {
        ActivityContacts activity = open(AboutLinks.EditMode.EDITE);

        activity.mViewBinding.addButton.performClick();
        ActivityContactEdite add = editor(shadowOf(activity).getNextStartedActivity());
        add.binding.name.getEditText().setText("王五");
        add.binding.phone.getEditText().setText("13900000003");
        add.binding.save.performClick();
        // The new contact counts as saved once the editor is finishing and the server holds three
        // contacts.
        waitFor("the new contact saved", () -> add.isFinishing() && contacts().size() == 3);

        tapRow(activity, 0);
        ActivityContactEdite edit = editor(shadowOf(activity).getNextStartedActivity());
        assertEquals("张经理", edit.binding.name.getValueText().toString());
        edit.binding.phone.getEditText().setText("13900000009");
        edit.binding.save.performClick();
        waitFor("the change saved", () -> edit.isFinishing());
        // Only the phone was changed, and it is expected in the stored contact's telphone field.
        assertEquals("13900000009", contact("ct1").get("telphone").getAsString());

        activity.mViewBinding.managerButton.performClick();
        // In manager mode the tap selects the row; a selected count of one confirms this before
        // delete is pressed.
        tapRow(activity, 1);
        assertEquals(1, activity.adapter.getSelectedItemCount());
        activity.mViewBinding.deleteButton.performClick();
        waitFor("the confirm dialog", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) != null);
        ((ConfirmCancelDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName())).binding.btConfirm.performClick();
        // The delete is expected only after the dialog's confirm press; two contacts then remain
        // and ct2 is gone.
        waitFor("the contact deleted", () -> contacts().size() == 2);
        assertEquals(null, contact("ct2"));
    }

    /**
     * Concatenates the text of the visible buttons in the fixed order add, delete, done, manage,
     * so each expected string below names exactly which buttons are shown.
     */
    private static String buttons(ActivityContacts activity) {
        StringBuilder shown = new StringBuilder();
        for (android.widget.Button b : new android.widget.Button[] {activity.mViewBinding.addButton,
                activity.mViewBinding.deleteButton, activity.mViewBinding.doneButton, activity.mViewBinding.managerButton}) {
            if (b.isShown()) {
                shown.append(b.getText());
            }
        }
        return shown.toString();
    }

    @Test
    public void managingShowsDeleteAndDoneInsteadOfAddAndManage() {
        ActivityContacts activity = open(AboutLinks.EditMode.EDITE);
        // Outside manager mode only add and manage are visible; manage swaps them for delete and
        // done, and done swaps them back.
        assertEquals("添加管理", buttons(activity));

        activity.mViewBinding.managerButton.performClick();
        assertEquals("删除完成", buttons(activity));

        activity.mViewBinding.doneButton.performClick();
        assertEquals("添加管理", buttons(activity));
    }

    @Test
    public void anEmptyNameIsNotSent() {
        // A null contact extra opens the editor for a new contact; the cast picks the Parcelable
        // overload of putExtra, because a bare null would match several overloads.
        ActivityContactEdite add = editor(new Intent().putExtra("contact", (android.os.Parcelable) null));
        add.binding.phone.getEditText().setText("13900000003");
        add.binding.save.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // With the name empty, the editor shows the name-required toast and stays open, and the
        // server still holds two contacts.
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(2, contacts().size());
    }

    @Test
    public void aContactIsChosenForAnOrder() {
        ActivityContacts activity = open(AboutLinks.EditMode.SELECTE);
        // In SELECTE mode, tapping row 1 ends the list with RESULT_OK and puts the second contact
        // in the "contact" extra.
        tapRow(activity, 1);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Contact chosen = shadowOf(activity).getResultIntent().getParcelableExtra("contact");
        assertNotNull(chosen);
        assertEquals("李工", chosen.getCustomer());
    }

    @Test
    public void aContactMadeDefaultTakesTheDefaultFromTheOther() {
        ActivityContacts activity = open(AboutLinks.EditMode.EDITE);
        tapRow(activity, 1);
        ActivityContactEdite edit = editor(shadowOf(activity).getNextStartedActivity());
        assertEquals("李工", edit.binding.name.getValueText().toString());
        // The second contact starts as not default; turning the switch on and saving makes it the
        // default and sets the first contact's isDefault to 0, so there is still only one default.
        assertFalse(edit.binding.defaultSwitch.isChecked());
        edit.binding.defaultSwitch.setChecked(true);
        edit.binding.save.performClick();
        waitFor("the default saved", () -> edit.isFinishing());
        assertEquals(1, contact("ct2").get("isDefault").getAsInt());
        assertEquals(0, contact("ct1").get("isDefault").getAsInt());
    }
}
