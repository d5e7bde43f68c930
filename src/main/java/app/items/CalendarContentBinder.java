package app.items;

import android.view.View;

import app.binding.CalendarContentBinding;

import app.functions.l_2;

import u9.h_2;
import u9.i_2;

/**
 * Singleton adapter that turns a View into a CalendarContentBinding.
 */
public final class CalendarContentBinder extends h_2 implements l_2 {
    public static final CalendarContentBinder INSTANCE = new CalendarContentBinder();

    public CalendarContentBinder() {
        super(1, CalendarContentBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutCalendarContentBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        i_2.f(view, "p0");
        return CalendarContentBinding.bind(view);
    }
}
