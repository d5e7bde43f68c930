/*
 * Wraps an inflated activity_shipinfo layout, whose root is a LinearLayout, and keeps the one
 * TextView the screen uses. Callers either call inflate, which builds the view and hands it to
 * bind, or call bind on a view they already have. bind checks the titleBar and tvTop ids in that
 * order and builds the instance only when both lookups return a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalroro.baselibrary.view.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/** A view binding for the layout {@code activity_shipinfo}. */
public final class ActivityShipinfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Takes the root and the text view that bind has already found; nothing is checked here, so a
     * direct caller must pass views from this layout.
     */
    public ActivityShipinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView topText) {
        this.root = rootView;
        this.topText = topText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityShipinfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error path below, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.titleBar;
            // The title bar is required: a layout without it fails here, even though the binding
            // never stores it.
            CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView topText = (TextView) androidx.activity.m_2.A(rootView, id);
            if (topText == null) {
                break missingId;
            }

            return new ActivityShipinfoBinding((LinearLayout) rootView, topText);
        }
        // This is reached only through a break, so id names the first missing view, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityShipinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShipinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false, so it returns the new root rather than
        // the parent; attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shipinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final TextView topText;
}
