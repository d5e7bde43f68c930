/*
 * Wraps the home top fragment's view tree: a combined chart, a day and hour radio pair, a label
 * grid and name and value texts. bind checks a barrier and then eleven exposed views in turn, and
 * throws on the first missing one. The constructor stores them and also points marketPriceView at
 * the same HomeTopLabel as llTop, so both fields name one view. Both inflate overloads return what
 * bind builds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.CombinedChart;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.HomeTopLabel;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_home_top.xml. */
public class HomeTopBinding implements ViewBinding {
    /**
     * Top-level view; bind casts the given root to ConstraintLayout, so another root type fails
     * with ClassCastException.
     */
    public final ConstraintLayout root;

    public final CombinedChart chart;
    public final View line;
    public final ConstraintLayout llChart;
    /**
     * Same object as marketPriceView; changes made through either field show on one view.
     */
    public final HomeTopLabel llTop;
    public final RadioGroup radioGroup;
    public final RadioButton rbDay;
    public final RadioButton rbHour;
    public final TextView tvName;
    public final TextView tvValue;
    public final TextView tvValue2;
    public final TextView tvValue3;
    /** The label grid under the name the market prices fill it by. */
    public final HomeTopLabel marketPriceView;

    public HomeTopBinding(
            ConstraintLayout root,
            CombinedChart chart,
            View line,
            ConstraintLayout llChart,
            HomeTopLabel llTop,
            RadioGroup radioGroup,
            RadioButton rbDay,
            RadioButton rbHour,
            TextView tvName,
            TextView tvValue,
            TextView tvValue2,
            TextView tvValue3) {
        this.root = root;
        this.chart = chart;
        this.line = line;
        this.llChart = llChart;
        this.llTop = llTop;
        this.radioGroup = radioGroup;
        this.rbDay = rbDay;
        this.rbHour = rbHour;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        // No separate view is looked up for marketPriceView; it is always the same reference as
        // llTop.
        this.marketPriceView = llTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; the view is attached by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The barrier must be present but is not kept; id stays on it until the chart check,
            // so a missing barrier is what the exception names.
            id = R.id.barrier;
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }

            id = R.id.chart;
            // The cast to CombinedChart throws ClassCastException if the view with this id has
            // another type; a null result is handled by the check below instead.
            CombinedChart chart = (CombinedChart) androidx.activity.m_2.A(rootView, id);
            if (chart == null) { break missingId; }

            id = R.id.line;
            // No cast is needed because the field is a plain View.
            View line = androidx.activity.m_2.A(rootView, id);
            if (line == null) { break missingId; }

            id = R.id.llChart;
            ConstraintLayout llChart = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
            if (llChart == null) { break missingId; }

            id = R.id.llTop;
            HomeTopLabel llTop = (HomeTopLabel) androidx.activity.m_2.A(rootView, id);
            if (llTop == null) { break missingId; }

            id = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) androidx.activity.m_2.A(rootView, id);
            if (radioGroup == null) { break missingId; }

            id = R.id.rbDay;
            RadioButton rbDay = (RadioButton) androidx.activity.m_2.A(rootView, id);
            if (rbDay == null) { break missingId; }

            id = R.id.rbHour;
            RadioButton rbHour = (RadioButton) androidx.activity.m_2.A(rootView, id);
            if (rbHour == null) { break missingId; }

            id = R.id.tvName;
            TextView tvName = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvName == null) { break missingId; }

            id = R.id.tvValue;
            TextView tvValue = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValue == null) { break missingId; }

            id = R.id.tvValue2;
            TextView tvValue2 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValue2 == null) { break missingId; }

            id = R.id.tvValue3;
            TextView tvValue3 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValue3 == null) { break missingId; }

            return new HomeTopBinding(
                    (ConstraintLayout) rootView, chart, line, llChart, llTop, radioGroup,
                    rbDay, rbHour, tvName, tvValue, tvValue2, tvValue3);
        }
        // If, say, rbHour is missing, id is R.id.rbHour here and the message ends in its resource
        // name, such as id/rbHour.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
