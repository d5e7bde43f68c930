/*
 * Binds the item_bills layout, whose ConstraintLayout root holds an image plus content, date and
 * money text views, to typed fields. inflate builds the view tree and passes it to bind, and bind
 * can also wrap a tree that was inflated elsewhere. bind checks iv, line, tvContent, tvDate and
 * tvMoney in that order. On the first null result it throws a NullPointerException carrying that
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class ItemBillsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    public ItemBillsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false here, the parent only supplies layout params, and the result
        // always wraps the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_bills, parent, false);
        // A true flag with a null parent throws from addView; the one-argument overload always
        // passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // line is taken as a plain View with no cast and only has to exist. No field holds it,
            // but bind still fails if the id is absent.
            id = R.id.line;
            View line = androidx.activity.m_2.A(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // Reached once all five ids are found. A root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new ItemBillsBinding((ConstraintLayout) rootView, iv, tvContent, tvDate, tvMoney);
        }
        // The message carries the package:type/entry name of the first missing id, for example the
        // id/tvMoney entry when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
