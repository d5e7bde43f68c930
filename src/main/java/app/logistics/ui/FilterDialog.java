/*
 * Bottom-sheet filter dialog for the logistics list, built from
 * LayoutLogisticsManageFilterBinding. onCreateView inflates the binding, and onViewCreated wires
 * four views to handler objects: close, commit, the start-date value and the end-date value. It
 * also fills the status spinner from a string array and sets the three address and company labels.
 * The date handlers go through the static showDatePicker, which opens a DatePickerSheet and hands
 * the picked result to a DatePickCallback. The binding lives from onCreateView until onDestroy,
 * and the Objects.requireNonNull checks fail fast if a view is reached outside that window.
 */
package app.logistics.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.binding.LayoutLogisticsManageFilterBinding;
import click.ClickBinder;
import app.dialog.DatePickerSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class FilterDialog extends BottomSheetDialogFragment {

    public LayoutLogisticsManageFilterBinding mViewBinding;
    public FilterListener listener;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Shared static formatter with the pattern of four-digit year, two-digit month and two-digit
     * day, joined by hyphens.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = LayoutLogisticsManageFilterBinding.inflate(inflater, container, false);
        Objects.requireNonNull(mViewBinding);
        ConstraintLayout root = mViewBinding.root;
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the dialog no longer holds the inflated views; any view access
        // after this point fails the requireNonNull checks.
        mViewBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Objects.requireNonNull(mViewBinding);
        ImageView iv = mViewBinding.ivClose;
        ClickBinder.setOnClick(iv, new DismissClickHandler(this));

        Objects.requireNonNull(mViewBinding);
        Button btn = mViewBinding.btCommit;
        ClickBinder.setOnClick(btn, new FilterSearchClickHandler(this));

        Objects.requireNonNull(mViewBinding);
        TextView tv = mViewBinding.tvValueFb1;
        ClickBinder.setOnClick(tv, new StartDateClickHandler(this));

        Objects.requireNonNull(mViewBinding);
        TextView tv2 = mViewBinding.tvValueFb2;
        ClickBinder.setOnClick(tv2, new EndDateClickHandler(this));

        Resources res = requireContext().getResources();
        int id = R.array.logistics_filter_main;
        String[] array = res.getStringArray(id);
        // Each entry of the logistics_filter_main string array becomes one spinner row, using the
        // custom item layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.logistics_simple_spinner_item, array);

        Objects.requireNonNull(mViewBinding);
        Spinner spinner = mViewBinding.status;
        spinner.setAdapter(adapter);
        Objects.requireNonNull(mViewBinding);
        spinner = mViewBinding.status;
        // Preselects the first status entry, so a fresh dialog always starts at position 0.
        spinner.setSelection(0);
        Objects.requireNonNull(mViewBinding);
        CustomeLabelView viewLable = mViewBinding.company;
        viewLable.setLabelText("公司名称：");

        Objects.requireNonNull(mViewBinding);
        viewLable = mViewBinding.begin;
        viewLable.setLabelText("货运起点：");

        Objects.requireNonNull(mViewBinding);
        viewLable = mViewBinding.end;
        viewLable.setLabelText("货运终点：");
    }

    public static final void showDatePicker(FilterDialog fragment, int startOrEnd, Calendar origin) {
        // A null origin falls back to the current date, so the picker always opens on a valid day.
        if (origin == null) origin = Calendar.getInstance();
        int year = origin.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), and it is passed to the sheet unchanged.
        int month = origin.get(Calendar.MONTH);
        int day = origin.get(Calendar.DAY_OF_MONTH);
        DatePickerSheet dialog = new DatePickerSheet();

        FragmentManager manager = fragment.getParentFragmentManager();
        // Only startOrEnd == 1 gets the start-date title; any other value, for example 2, gets the
        // end-date title. The same value is handed to DatePickCallback so the result is routed to
        // the matching date.
        String title = startOrEnd == 1 ? "开始日期" : "结束日期";
        dialog.show(manager, title, year, month, day, null, null, new DatePickCallback(startOrEnd, fragment));
    }

    /**
     * Receives the full filter state in one call: status index, company text, both date calendars
     * and the two address strings.
     */
    public interface FilterListener {

        void onFilterChanged(int status, String company, Calendar startDate, Calendar endDate, String beginAddress, String endAddress);
    }
}
