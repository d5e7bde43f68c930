package app.items;

import android.view.View;

import app.binding.ContactItemBinding;
import app.functions.Function1;
import internal.FunctionReference;
import internal.Intrinsics;

/**
 * Wraps the generated bind call as a one-argument function so the contact view holder can build
 * its ContactItemBinding from an inflated view.
 */
public final class ContactBinder extends FunctionReference implements Function1 {

    public static final ContactBinder INSTANCE = new ContactBinder();

    public ContactBinder() {
        super(1, ContactItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemContactBinding;");
    }

    /**
     * The argument must be a View; another type fails the cast and null fails the parameter check.
     */
    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ContactItemBinding.bind(view);
    }
}
