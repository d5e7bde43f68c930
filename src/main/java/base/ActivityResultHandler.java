package base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import zalbetor.apk.model.Contact;
import zalbetor.apk.ui.home.ActivityOrderConfirm;

/**
 * The contact chosen in the contact list (ActivityContacts returns it under "contact") for the
 * order form. kind is the call site's number in the build's shared callback (11: the order form's
 * contact).
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final ActivityOrderConfirm confirm;

    public ActivityResultHandler(int kind, ActivityOrderConfirm confirm) {
        this.kind = kind;
        this.confirm = confirm;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled pick keeps the contact shown.
        if (result.getResultCode() == -1 && data != null) {
            Contact contact = data.getParcelableExtra("contact");
            if (contact != null) {
                choose(confirm, contact);
            }
        }
    }

    /**
     * Shows the contact on the form: the first time, the empty placeholder gives way to the
     * contact block; later, the block is refilled.
     */
    public static void choose(ActivityOrderConfirm confirm, Contact contact) {
        if (confirm.contact == null) {
            // 8 is View.GONE.
            confirm.contactBinding.root.setVisibility(8);
            confirm.initContactView();
        }
        confirm.contact = contact;
        confirm.showContact(contact);
    }
}
