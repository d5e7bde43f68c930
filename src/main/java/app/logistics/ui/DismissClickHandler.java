/*
 * Kotlin one-argument click function that closes the FilterDialog it was built with. It ignores
 * its argument and returns Unit, as ClickBinder expects.
 */
package app.logistics.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda implements Function1 {

    public final FilterDialog fragment;

    public DismissClickHandler(FilterDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }

}
