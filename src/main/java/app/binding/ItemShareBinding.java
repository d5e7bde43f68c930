/*
 * Binds the item_share layout, exposing one ImageView and one TextView under a ConstraintLayout
 * root. inflate builds the tree, and bind checks both children in order, returning a binding or
 * throwing for the first one missing.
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
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class ItemShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    public ItemShareBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageView iv,
                            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_share, parent, false);
        // parent is dereferenced only on this branch, so a null parent is accepted when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv;
            ImageView iv = (ImageView) m_2.A(rootView, R.id.iv);
            if (iv != null) {
                id = R.id.tv;
                TextView tv = (TextView) m_2.A(rootView, R.id.tv);
                if (tv != null) {
                    // Reached only when both iv and tv resolved. The root must also be a
                    // ConstraintLayout for the cast to succeed.
                    return new ItemShareBinding((ConstraintLayout) rootView, iv, tv);
                }
            }
        }
        // If iv is missing, id is still R.id.iv and tv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
