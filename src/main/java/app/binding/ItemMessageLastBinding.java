/*
 * Binds one item_message_last view, rooted at a ConstraintLayout, to its icon, badge image and
 * three text views. bind checks iv, ivNew, tvContent, tvDate and tvTitle in that order and keeps
 * every one, so all five are required and all five are exposed as fields. A failed lookup ends in
 * a NullPointerException that names the missing id. inflate builds the view and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/** A view binding for the layout {@code item_message_last}. */
public final class ItemMessageLastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the five views and the root as given; no argument is checked here.
     */
    public ItemMessageLastBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView icon, @NonNull ImageView newBadge, @NonNull TextView content,
            @NonNull TextView date, @NonNull TextView title) {
        this.root = rootView;
        this.icon = icon;
        this.newBadge = newBadge;
        this.content = content;
        this.date = date;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageLastBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor. Because id was updated before the
        // failing lookup, the error shows that id: a view without tvDate passes three checks and
        // reports tvDate.
        missingId: {
            id = R.id.iv;
            ImageFilterView icon = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivNew;
            ImageView newBadge = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = (TextView) androidx.activity.m_2.A(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView date = (TextView) androidx.activity.m_2.A(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) androidx.activity.m_2.A(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown even though every child was found.
            return new ItemMessageLastBinding((ConstraintLayout) rootView, icon, newBadge, content,
                    date, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMessageLastBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageLastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the binding's root is always the newly
        // inflated view. addView runs only when attachToParent is true and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_message_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final ImageFilterView icon;

    @NonNull
    public final ImageView newBadge;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;
}
