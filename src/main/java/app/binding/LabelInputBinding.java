/*
 * Binds an existing view that holds an EditText, an ImageView and a label TextView. There is no
 * inflate here, so callers must pass a root already built. The root is kept as a plain View and is
 * never cast, so any view type can serve as root. input and label are second references to etValue
 * and tvLabel, set in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class LabelInputBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final EditText etValue;
    public final EditText input;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvLabel;
    /** The same view under the name its screen uses. */
    public final TextView label;

    public LabelInputBinding(@NonNull View rootView,
                             @NonNull EditText etValue,
                             @NonNull ImageView iv,
                             @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.input = etValue;
        this.iv = iv;
        this.tvLabel = tvLabel;
        this.label = tvLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run etValue, then iv, then tvLabel. The first that fails is the one named in
            // the error.
            id = R.id.etValue;
            EditText etValue = (EditText) m_2.A(rootView, R.id.etValue);
            if (etValue != null) {
                id = R.id.iv;
                ImageView iv = (ImageView) m_2.A(rootView, R.id.iv);
                if (iv != null) {
                    id = R.id.tvLabel;
                    TextView tvLabel = (TextView) m_2.A(rootView, R.id.tvLabel);
                    if (tvLabel != null) {
                        return new LabelInputBinding(rootView, etValue, iv, tvLabel);
                    }
                }
            }
        }
        // For example, a root without iv gives a message ending in its package:id/iv name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
