/*
 * Binds the item_news layout, which has an ImageFilterView and author, date and title text views
 * under a ConstraintLayout root, to typed fields. Each inflate overload inflates the layout and
 * hands the root to bind. bind requires each of the four ids in turn and builds the binding only
 * when all are present, keeping every view it checks as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageFilterView rather than ImageView, so bind's cast throws ClassCastException if
     * the view under the iv id is a plain ImageView.
     */
    @NonNull
    public final ImageFilterView iv;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    public ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView iv,
            @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvAuthor = tvAuthor;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout params; attachment is left to addView when the flag is
        // true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // The first id that gives null ends the block with id still set to it, and later ids are
        // not checked.
        missingId: {
            id = R.id.iv;
            ImageFilterView iv = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every lookup passed.
            return new ItemNewsBinding((ConstraintLayout) rootView, iv, tvAuthor, tvDate, tvTitle);
        }
        // Turns the integer id into its package:type/entry name so the failure names the view,
        // such as id/tvAuthor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
