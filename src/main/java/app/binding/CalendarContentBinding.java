/*
 * Wraps a calendar-content layout whose root must be a LinearLayout, and keeps its three text
 * views as final fields. inflate creates the layout and hands its root to bind. bind checks tvDay,
 * tvV1 and tvV2 in turn, and either builds the binding or throws, naming the first id whose result
 * is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;

public final class CalendarContentBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView dayView;
    public final TextView value1View;
    public final TextView value2View;

    public CalendarContentBinding(LinearLayout root, TextView dayView, TextView value1View, TextView value2View) {
        this.root = root;
        this.dayView = dayView;
        this.value1View = value1View;
        this.value2View = value2View;
    }

    public static CalendarContentBinding bind(View view) {
        // id is reset before each check, so the message names where the chain stopped. For
        // example, if tvDay passes and tvV1 is null, the message ends with tvV1's full resource
        // name.
        int id = R.id.tvDay;
        TextView day = (TextView) androidx.activity.m_2.A(view, R.id.tvDay);
        if (day != null) {
            id = R.id.tvV1;
            TextView v1 = (TextView) androidx.activity.m_2.A(view, R.id.tvV1);
            if (v1 != null) {
                id = R.id.tvV2;
                TextView v2 = (TextView) androidx.activity.m_2.A(view, R.id.tvV2);
                if (v2 != null) {
                    return new CalendarContentBinding((LinearLayout) view, day, v1, v2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public static CalendarContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached means the layout root itself comes back for bind to cast. Attaching
        // happens separately, so a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_calendar_content, parent, false);
        if (attachToParent) parent.addView(root);
        return CalendarContentBinding.bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
