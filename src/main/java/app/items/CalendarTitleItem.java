/*
 * Renders one header cell of a calendar title row. bindViewHolder takes the text from the
 * calendar_title string array by the adapter position it is given, and it chooses the colour by
 * that same position. CalendarTitleHolder gets its CalendarTitleBinding through
 * CalendarTitleBinder.
 */
package app.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.CalendarTitleBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;

public final class CalendarTitleItem extends AbstractFlexibleItem {
  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    CalendarTitleHolder calendarTitleHolder = (CalendarTitleHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    Context context = calendarTitleHolder.itemView.getContext();
    // The array is read on every bind. The adapter position must be below its length, because
    // arrayOfString[paramInt] throws ArrayIndexOutOfBoundsException otherwise.
    String[] arrayOfString = context.getResources().getStringArray(R.array.calendar_title);
    Intrinsics.checkNotNullExpressionValue(arrayOfString, "context.resources.getStr\u2026y(R.array.calendar_title)");
    ViewBinding binding = calendarTitleHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    ((CalendarTitleBinding) binding).tvTitle.setText(arrayOfString[paramInt]);
    ViewBinding binding1 = calendarTitleHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    TextView text = ((CalendarTitleBinding) binding1).tvTitle;
    int colorRes;
    // Example: cells at positions 0 and 6 get main_text_selected, and position 3 gets black. Both
    // the colour and the text follow the position, so moving an item in the adapter changes what
    // it shows once it is rebound.
    if (paramInt == 0 || paramInt == 6) {
      colorRes = R.color.main_text_selected;
    } else {
      colorRes = R.color.black;
    } 
    text.setTextColor(ContextCompat.getColor(context, colorRes));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.layout_calendar_title;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new CalendarTitleHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    return false;
  }

  @Override
  public int hashCode() {
    return CalendarTitleItem.class.hashCode();
  }

  /**
   * Holder that passes CalendarTitleBinder.instance to the base, which matches the
   * CalendarTitleBinding cast in bindViewHolder.
   */
  public final class CalendarTitleHolder extends BindingViewHolder<CalendarTitleBinding> {
    public CalendarTitleHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, CalendarTitleBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
