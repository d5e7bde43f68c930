package app.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import zalbetor.apk.R;

/**
 * Full-screen wait indicator with an optional message, configured through arguments.
 */
public class WaitDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public final View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = (this.o0 == null) ? null : this.o0.getWindow();
        if (window != null) {
            // A transparent background leaves only the layout's own content visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return inflater.inflate(R.layout.layout_wait_dialog, container);
    }

    @Override
    public final void l0(View view) {
        Bundle bundle = this.f;
        // With no arguments the message is absent and the text is shown by default.
        String message = bundle != null ? bundle.getString("msg") : null;
        Bundle bundle2 = this.f;
        boolean showMessage = bundle2 != null ? bundle2.getBoolean("isShownMsg") : true;
        // Null or empty message falls back to the default waiting text.
        if (message == null || message.length() == 0) {
            message = B(R.string.progress_waiting);
        }
        ((TextView) view.findViewById(R.id.tvText)).setText(message);
        View textView = view.findViewById(R.id.tvText);
        // 0 and 8 are View.VISIBLE and View.GONE.
        textView.setVisibility(showMessage ? 0 : 8);
    }

    public final void showWithMessage(androidx.fragment.app.g0_2 fragmentManager, String message, boolean showMessage) {
        Bundle bundle = new Bundle();
        // A null message is left out, so the view falls back to the default text.
        if (message != null) {
            bundle.putString("msg", message);
        }
        bundle.putBoolean("isShownMsg", showMessage);
        s0(bundle);
        // Tagged with the class name so it can be found again in the manager.
        z0(fragmentManager, WaitDialogFragment.class.getSimpleName());
    }
}
