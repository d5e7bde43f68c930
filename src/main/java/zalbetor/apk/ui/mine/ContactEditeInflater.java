package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.databinding.ActivityContactEditeBinding;

/**
 * Singleton function that inflates the binding for the contact edit screen; it is passed to the
 * base activity's constructor.
 */
public final class ContactEditeInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityContactEditeBinding> {
    public static final ContactEditeInflater INSTANCE;

    static {
        INSTANCE = new ContactEditeInflater();
    }

    public ContactEditeInflater() {
        // Reflection metadata for a reference to the binding's static inflate(LayoutInflater); the
        // signature string has to match that method exactly.
        super(1, ActivityContactEditeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityContactEditeBinding;", 0);
    }

    @Override
    public final ActivityContactEditeBinding invoke(LayoutInflater p1) {
        // Throws if the inflater is null instead of passing null on to inflate.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityContactEditeBinding.inflate(p1);
    }
}
