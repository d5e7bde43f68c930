/*
 * Wraps the feedback screen's view tree and exposes its commit button, text input, image and count
 * label as fields. bind looks up six ids in a fixed order and throws on the first one missing.
 * Only when all six are present does it build the object, which both inflate overloads return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_feedback.xml. */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button btCommit;
    public final EditText etInput;
    public final ImageView ivImage;
    public final TextView tvCount;

    public FeedbackBinding(
            ConstraintLayout root, Button btCommit, EditText etInput, ImageView ivImage, TextView tvCount) {
        this.root = root;
        this.btCommit = btCommit;
        this.etInput = etInput;
        this.ivImage = ivImage;
        this.tvCount = tvCount;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only provides layout parameters; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The label names this block: a break jumps past the return to the throw, with id still
        // holding the failed lookup.
        missingId:
        {
            id = R.id.btCommit;
            Button btCommit = (Button) androidx.activity.m_2.A(rootView, id);
            if (btCommit == null) { break missingId; }

            id = R.id.etInput;
            EditText etInput = (EditText) androidx.activity.m_2.A(rootView, id);
            if (etInput == null) { break missingId; }

            id = R.id.ivImage;
            ImageView ivImage = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivImage == null) { break missingId; }

            // titleBar and vbg must exist but get no fields; they are checked in between the
            // exposed views, so the order of these checks decides which missing id is reported
            // first.
            id = R.id.titleBar;
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }
            id = R.id.tvCount;
            TextView tvCount = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvCount == null) { break missingId; }
            id = R.id.vbg;
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }

            return new FeedbackBinding((ConstraintLayout) rootView, btCommit, etInput, ivImage, tvCount);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, such as
        // one ending in id/tvCount when the count label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
