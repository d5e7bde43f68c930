/*
 * Shows a bottom-sheet dialog of order filter controls: a status spinner filled from a string
 * array, plus date, start and end label views. The view binding is created in onCreateView, used
 * in onViewCreated to fill the spinner and attach click handlers, and cleared in onDestroyView.
 * Callers open the sheet through show(manager, listener), which stores the listener before the
 * dialog appears. The close icon dismisses the sheet, while commit and date taps go to separate
 * handler objects that receive this sheet.
 */
package app.logistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.binding.LogisticsOrderFilterBinding;
import click.ClickBinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class FilterBottomSheet extends BottomSheetDialogFragment {
   /**
    * Static, so one formatter instance is shared by every sheet; the pattern gives a four-digit
    * year, month and day joined by hyphens.
    */
   public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
   /**
    * Non-null only between onCreateView and onDestroyView; each read in onViewCreated passes
    * through checkNotNull, which throws a NullPointerException if it is null.
    */
   public LogisticsOrderFilterBinding binding;
   public FilterBottomSheet.FilterListener listener;
   /**
    * Starts with every field null, so a fresh sheet carries no filter criteria.
    */
   public FilterBottomSheet.FilterParams filterParams = new FilterBottomSheet.FilterParams();
   public Calendar calendar;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned root view to the
      // container itself.
      LogisticsOrderFilterBinding inflated = LogisticsOrderFilterBinding.inflate(inflater, container, false);
      this.binding = inflated;
      Intrinsics.checkNotNull(inflated);
      ConstraintLayout root = inflated.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
      // instance lives on.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      String[] statuses = this.requireContext().getResources().getStringArray(zalbetor.apk.R.array.logistics_filter_order);
      Intrinsics.checkNotNullExpressionValue(statuses, "resources.getStringArray…y.logistics_filter_order)");
      LogisticsOrderFilterBinding filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      filterBinding.spStatus.setAdapter(new ArrayAdapter(this.requireContext(), zalbetor.apk.R.layout.logistics_simple_spinner_item, statuses));
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      // Index 0 selects the first entry of the status array each time a view is created.
      filterBinding.spStatus.setSelection(0);
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      ImageView closeIcon = filterBinding.ivClose;
      Intrinsics.checkNotNullExpressionValue(closeIcon, "mViewBinding.ivClose");
      ClickBinder.bind(closeIcon, new FilterCloseClickListener(this));
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      Button commitButton = filterBinding.btCommit;
      Intrinsics.checkNotNullExpressionValue(commitButton, "mViewBinding.btCommit");
      ClickBinder.bind(commitButton, new FilterConfirmAction(this));
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      CustomeLabelView dateLabel = filterBinding.vDate;
      Intrinsics.checkNotNullExpressionValue(dateLabel, "mViewBinding.vDate");
      ClickBinder.bind(dateLabel, new DeliveryTimeAction(this));
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      filterBinding.vDate.setLabelText("提货时间:");
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      filterBinding.vStart.setLabelText("货运起点:");
      filterBinding = this.binding;
      Intrinsics.checkNotNull(filterBinding);
      filterBinding.vEnd
.setLabelText("货运终点:");
   }

   public final void show(FragmentManager manager, FilterBottomSheet.FilterListener listener) {
      this.listener = listener;
      // An empty arguments bundle is set before showing, and the class's simple name is used as
      // the fragment tag.
      this.setArguments(new Bundle());
      this.show(manager, FilterBottomSheet.class.getSimpleName());
   }

   public interface FilterListener {
      void onFilterConfirmed(FilterBottomSheet.FilterParams params);
   }

   /**
    * A null field means that criterion is unset; status is a boxed Integer so null can be told
    * apart from any numeric code.
    */
   public static final class FilterParams {
      public String orderCode = null;
      public String carNo = null;

      public Calendar startDate = null;
      public Calendar endDate = null;
      public Integer status = null;
   }
}
