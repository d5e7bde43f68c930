/*
 * Adapts the generated ContactItemBinding.bind call into a one-argument Kotlin function, so a view
 * holder can turn its inflated row view into a typed binding. ContactItem's holder passes the
 * shared INSTANCE.
 */
package app.items;

import android.view.View;

import app.binding.ContactItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactBinder extends Lambda<ContactItemBinding> implements Function1<View, ContactItemBinding> {

    public static final ContactBinder INSTANCE = new ContactBinder();

    public ContactBinder() {
        super(1);
    }

    @Override
    public final ContactItemBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return ContactItemBinding.bind(view);
    }
}
