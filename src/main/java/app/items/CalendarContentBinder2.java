/*
 * Shared Function1 that maps an inflated calendar cell View to a CalendarContentBinding by calling
 * CalendarContentBinding.bind; CalendarEmptyHolder passes instance to BindingViewHolder. invoke
 * casts its argument to View and rejects null before binding.
 */
package app.items;

import android.view.View;

import app.binding.CalendarContentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CalendarContentBinder2 extends FunctionReferenceImpl implements Function1 {
  public static final CalendarContentBinder2 instance = new CalendarContentBinder2();

  public CalendarContentBinder2() {
    super(1, CalendarContentBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutCalendarContentBinding;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return CalendarContentBinding.bind(view);
  }
}
