/*
 * Wraps a three-row count layout with labels and values, exposing the three value texts under two
 * sets of names. bind requires the three labels and then the three values, in that order, and
 * throws on the first missing one. The constructor then sets quote, hadQuote and unQuote to the
 * same views as tvValue1, tvValue2 and tvValue3.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/** Binding for layout_logistics_info_count_main.xml. */
public final class LogisticsInfoCountMainBinding implements ViewBinding {
    /**
     * Top-level view; bind casts the given root to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;

    public LogisticsInfoCountMainBinding(
            ConstraintLayout root, TextView tvValue1, TextView tvValue2, TextView tvValue3) {
        this.root = root;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        // These are aliases, not copies: quote and tvValue1 are one TextView, so setting text
        // through either name shows on the same view.
        this.quote = tvValue1;
        this.hadQuote = tvValue2;
        this.unQuote = tvValue3;
    }

    /** All, quoted and not quoted, under the names the staff's tender detail uses. */
    public final TextView quote;
    public final TextView hadQuote;
    public final TextView unQuote;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LogisticsInfoCountMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticsInfoCountMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_logistics_info_count_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticsInfoCountMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The three labels are required but kept in no field; checking them first means a
            // layout missing both a label and a value reports the label.
            id = R.id.tvLabel1;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvLabel2;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvLabel3;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvValue1;
            TextView tvValue1 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tvValue2;
            TextView tvValue2 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tvValue3;
            TextView tvValue3 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            return new LogisticsInfoCountMainBinding(
                    (ConstraintLayout) rootView, tvValue1, tvValue2, tvValue3);
        }
        // getResourceName gives the full resource name for the last id tried, for example one
        // ending in id/tvValue2 when that value view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
