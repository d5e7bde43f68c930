/*
 * Turns a calendar cell View into its CalendarContentBinding. The shared INSTANCE is the binding
 * factory for CalendarItemAdapter's view holder.
 */
package app.items;

import android.view.View;

import app.binding.CalendarContentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarContentBinder extends FunctionReferenceImpl implements Function1 {
    public static final CalendarContentBinder INSTANCE = new CalendarContentBinder();

    public CalendarContentBinder() {
        // The arity 1 and the name "bind" describe the static bind method this object refers to.
        super(1, CalendarContentBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutCalendarContentBinding;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        // The input is cast to View, so any other argument type throws ClassCastException before
        // bind runs.
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        return CalendarContentBinding.bind(view);
    }
}
