/*
 * Renders one calendar cell that shows only a day number. createViewHolder builds a
 * CalendarEmptyHolder wired to CalendarContentBinder2. bindViewHolder then writes day into
 * dayView, hides both value views and picks the text colour from dayType. The item keeps no view
 * state of its own, and everything it shows comes from the two constructor values.
 */
package app.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.CalendarContentBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;

public final class CalendarEmptyItem extends AbstractFlexibleItem {
  /**
   * Written into dayView as plain decimal text; for example, 9 shows "9".
   */
  public final int day;

  /**
   * Selects the day colour: 1 or 7 gives main_text_selected, and any other value gives order_v2.
   */
  public final int dayType;

  public CalendarEmptyItem(int paramInt1, int paramInt2) {
    super();
    this.day = paramInt1;
    this.dayType = paramInt2;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    // The cast holds because this class's createViewHolder returns a CalendarEmptyHolder; any
    // other holder type would throw ClassCastException here.
    CalendarEmptyHolder calendarEmptyHolder = (CalendarEmptyHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    Context context = calendarEmptyHolder.itemView.getContext();
    ViewBinding binding = calendarEmptyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    ((CalendarContentBinding) binding).dayView.setVisibility(0);
    ViewBinding binding1 = calendarEmptyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((CalendarContentBinding) binding1).value1View.setVisibility(4);
    ViewBinding binding2 = calendarEmptyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding2);
    ((CalendarContentBinding) binding2).value2View.setVisibility(4);
    ViewBinding binding3 = calendarEmptyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding3);
    ((CalendarContentBinding) binding3).dayView.setText(String.valueOf(this.day));
    ViewBinding binding4 = calendarEmptyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding4);
    TextView dayView = ((CalendarContentBinding) binding4).dayView;
    int colorRes;
    // Example: dayType 7 takes the first branch, while dayType 3 falls through to order_v2. The
    // colour is resolved through the holder's context.
    if (this.dayType == 1 || this.dayType == 7) {
      colorRes = R.color.main_text_selected;
    } else {
      colorRes = R.color.order_v2;
    } 
    dayView.setTextColor(ContextCompat.getColor(context, colorRes));
  }

  @Override
  public int getLayoutRes() {
    // Inflates layout_calendar_empty but binds it as CalendarContentBinding, so both layouts
    // must share the dayView, value1View and value2View ids.
    return R.layout.layout_calendar_empty;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new CalendarEmptyHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    return false;
  }

  @Override
  public int hashCode() {
    return CalendarEmptyItem.class.hashCode();
  }

  /**
   * An inner (non-static) holder, so each instance keeps a reference to the item that created it.
   * The base receives CalendarContentBinder2.instance, which matches the CalendarContentBinding
   * cast in bindViewHolder.
   */
  public final class CalendarEmptyHolder extends BindingViewHolder<CalendarContentBinding> {
    public CalendarEmptyHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, CalendarContentBinder2.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
