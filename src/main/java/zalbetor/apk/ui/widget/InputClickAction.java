/*
 * Click callback for a NumberView's input field: it passes the click on to the view's
 * ValueListener through onInputClick, and does nothing while no listener has been set.
 */
package zalbetor.apk.ui.widget;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputClickAction extends Lambda implements Function1 {
    public final NumberView numberView;

    public InputClickAction(NumberView view) {
        super(1);
        this.numberView = view;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The listener is read once into a local, so the null check and the call use the same
        // listener.
        NumberView.ValueListener listener = this.numberView.listener;
        if (listener != null) {
            listener.onInputClick();
        }
        return Unit.INSTANCE;
    }
}
