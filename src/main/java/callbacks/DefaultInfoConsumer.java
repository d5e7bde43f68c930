/*
 * Fills the order form's empty contact and company from one Maybe result. Each value is replayed
 * through the form's own result dispatchers as an OK result carrying the value in an intent extra,
 * so the form handles it the same way as a pick from a list. An empty Maybe ends in onComplete and
 * changes nothing.
 */
package callbacks;

import android.util.Log;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.base.ActivityResultAdapter;
import app.base.CallbackDispatcher2;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import zalbetor.apk.model.Contact;
import zalbetor.apk.ui.home.ActivityOrderConfirm;

/**
 * The contact of the caller's last order, with its company (Order/GetLastContactInfo), filled in
 * on the order form as the default, where nothing has been chosen yet. Before a first order there
 * is none, and the form waits for a choice from the lists.
 */
public final class DefaultInfoConsumer implements MaybeObserver<Object> {
    public final ActivityOrderConfirm confirm;

    public DefaultInfoConsumer(ActivityOrderConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        Contact contact = (Contact) result;
        // Only an empty contact is filled, so a choice the user made before the response arrived
        // is kept.
        if (confirm.contact == null) {
            // shown as a pick from the contact list would show it (-1 is Activity.RESULT_OK)
            new CallbackDispatcher2(11, confirm).onActivityResult(new ActivityResult(-1, new Intent().putExtra("contact", contact)));
        }
        // The company has its own check: the last contact may carry none, and a company already
        // chosen is kept even when the contact was just filled.
        if (contact.getCompanyInfo() != null && confirm.company == null) {
            new ActivityResultAdapter(10, confirm).onActivityResult(new ActivityResult(-1, new Intent().putExtra("company", contact.getCompanyInfo())));
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w("DefaultInfoConsumer", "no last contact", e);
    }

    @Override
    public void onComplete() {
    }
}
