/*
 * Lambda-based Function1 that turns a view into SelectableDialogBinding2 through its generated
 * bind method; SelectableHolder passes the shared INSTANCE to its base class.
 */
package app.items;

import android.view.View;

import app.binding.SelectableDialogBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectableDialogBinder extends Lambda<SelectableDialogBinding2> implements Function1<View, SelectableDialogBinding2> {
    public static final SelectableDialogBinder INSTANCE = new SelectableDialogBinder();

    public SelectableDialogBinder() {
        super(1);
    }

    @Override
    public final SelectableDialogBinding2 invoke(View view) {
        return SelectableDialogBinding2.bind(view);
    }
}
