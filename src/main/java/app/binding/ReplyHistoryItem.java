/*
 * Binds the item_news_first layout, exposing an ImageFilterView and three TextViews under a
 * ConstraintLayout root. The layout it inflates is item_news_first, whatever the class name
 * suggests. Both inflate overloads pass their root to bind, which checks the four children in
 * order and throws, naming the first missing one.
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
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class ReplyHistoryItem implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView iv;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    public ReplyHistoryItem(@NonNull ConstraintLayout rootView,
                            @NonNull ImageFilterView iv,
                            @NonNull TextView tvAuthor,
                            @NonNull TextView tvDate,
                            @NonNull TextView tvTitle) {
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
    public static ReplyHistoryItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplyHistoryItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated without attaching, so the call returns the item's own root. A null parent is
        // allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_news_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplyHistoryItem bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checks run iv, tvAuthor, tvDate, tvTitle, and that order decides which id the error
            // reports.
            id = R.id.iv;
            ImageFilterView iv = (ImageFilterView) m_2.A(rootView, R.id.iv);
            if (iv != null) {
                id = R.id.tvAuthor;
                TextView tvAuthor = (TextView) m_2.A(rootView, R.id.tvAuthor);
                if (tvAuthor != null) {
                    id = R.id.tvDate;
                    TextView tvDate = (TextView) m_2.A(rootView, R.id.tvDate);
                    if (tvDate != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) m_2.A(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            // tvAuthor, tvDate and tvTitle are all TextView, so their order here
                            // must match the constructor parameters exactly.
                            return new ReplyHistoryItem((ConstraintLayout) rootView, iv, tvAuthor, tvDate,
                                    tvTitle);
                        }
                    }
                }
            }
        }
        // For a root lacking tvDate, iv and tvAuthor pass and id stays R.id.tvDate, so the message
        // ends with its package:id/tvDate name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
