/*
 * Shared Function1 that maps an inflated title cell View to a CalendarTitleBinding through
 * CalendarTitleBinding.bind; CalendarTitleHolder hands instance to BindingViewHolder. A non-View
 * argument fails the cast, and null is rejected before binding.
 */
package app.items;

import android.view.View;

import app.binding.CalendarTitleBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CalendarTitleBinder extends FunctionReferenceImpl implements Function1 {
  public static final CalendarTitleBinder instance = new CalendarTitleBinder();

  public CalendarTitleBinder() {
    super(1, CalendarTitleBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutCalendarTitleBinding;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return CalendarTitleBinding.bind(view);
  }
}
