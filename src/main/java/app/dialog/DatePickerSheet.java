package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g0_2;

import app.binding.DatetimeDialogBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet with a DatePicker. Values given to show travel in the arguments bundle and are
 * applied in l0; the listener is only a field.
 */
public final class DatePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public DatetimeDialogBinding binding;

    public static final int DEFAULT_FLAG = 0;

    public DatePickerSheetListener listener;

    public interface DatePickerSheetListener {
        void onDateSelected(Calendar calendar);
    }

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DatetimeDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");
        return root;
    }

    @Override
    public void b0() {
        C = true;
        // binding is null after this, so the kind 0 handler's non-null checks fail if it runs
        // later.
        binding = null;
    }

    @Override
    public void l0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.post(
                new o1_2(4, this)
        );
        // Kind 0 builds a midnight Calendar from the picker and passes it to the listener.
        binding.done.setOnClickListener(
                new ActionClickListener(0, this)
        );
        Bundle bundle = this.f;
        if (bundle != null) {
            binding.title.setText(bundle.getString("title"));
            // getInt gives 0 for a missing key. Month is zero-based, as DatePicker.init expects.
            int year = bundle.getInt("year");
            int month = bundle.getInt("month");
            int day = bundle.getInt("day");
            binding.datePicker.init(year, month, day, null);
            // Limits are applied only when present; show omits them for null, which leaves the
            // picker's own range.
            if (bundle.containsKey("min_date")) {
                binding.datePicker.setMinDate(bundle.getLong("min_date"));
            }
            if (bundle.containsKey("max_date")) {
                binding.datePicker.setMaxDate(bundle.getLong("max_date"));
            }
        }
    }

    /**
     * month is zero-based; minDate and maxDate are epoch milliseconds, and null means no limit is
     * set.
     */
    public void show(g0_2 fragment, String title, int year, int month, int day, Long minDate, Long maxDate, DatePickerSheetListener listener) {
        this.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        bundle.putInt("day", day);
        if (minDate != null) {
            bundle.putLong("min_date", minDate);
        }
        if (maxDate != null) {
            bundle.putLong("max_date", maxDate);
        }
        s0(bundle);
        z0(fragment, ConfirmCancelDialog.class.getSimpleName());
    }
}
