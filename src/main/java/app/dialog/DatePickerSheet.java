package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.binding.DatetimeDialogBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet with a DatePicker. Values given to show travel in the arguments bundle and are
 * applied in onViewCreated; the listener is only a field.
 */
public final class DatePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public DatetimeDialogBinding binding;

    public static final int DEFAULT_FLAG = 0;

    public DatePickerSheetListener listener;

    public interface DatePickerSheetListener {
        void onDateSelected(Calendar calendar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DatetimeDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null after this, so confirmDate fails if it runs
        // later.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.post(
                () -> BottomSheetBehavior.from((View) view.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED)
        );
        // confirmDate builds a midnight Calendar from the picker and passes it to the listener.
        binding.done.setOnClickListener(
                v -> confirmDate()
        );
        Bundle bundle = getArguments();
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
     * Passes the picked day, at midnight, to the listener and closes the sheet. The picker month is
     * zero-based, as Calendar expects, so it passes through unchanged.
     */
    public void confirmDate() {
        Calendar calendar = Calendar.getInstance();
        // This six-field set leaves MILLISECOND at its current value.
        calendar.set(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth(), 0, 0, 0);
        if (listener != null) {
            listener.onDateSelected(calendar);
        }
        dismiss();
    }

    /**
     * month is zero-based; minDate and maxDate are epoch milliseconds, and null means no limit is
     * set.
     */
    public void show(FragmentManager fragment, String title, int year, int month, int day, Long minDate, Long maxDate, DatePickerSheetListener listener) {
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
        setArguments(bundle);
        show(fragment, ConfirmCancelDialog.class.getSimpleName());
    }
}
