/*
 * Supplies the ActivityContactEdite constructor with a single shared function that inflates the
 * contact-edit binding from a LayoutInflater.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ContactEditBinding;

public final class ContactEditeInflater extends Lambda<ContactEditBinding> implements Function1<LayoutInflater, ContactEditBinding> {
    public static final ContactEditeInflater INSTANCE;

    static {
        // Created once when the class loads and reused by every contact-edit screen.
        INSTANCE = new ContactEditeInflater();
    }

    public ContactEditeInflater() {
        super(1);
    }

    @Override
    public final ContactEditBinding invoke(LayoutInflater p1) {
        // A null inflater throws here at once, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ContactEditBinding.inflate(p1);
    }
}
