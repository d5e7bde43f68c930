/*
 * Dialog fragment that shows a wait layout with optional text. showWithMessage stores the message
 * and a visibility flag in the arguments bundle before showing. onViewCreated reads them back and
 * falls back to the default waiting string when the message is missing or empty. updateContent
 * changes the text of a dialog whose view already exists.
 */
package app.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import zalbetor.apk.R;

public class WaitDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so the window adds no background of its own around the
        // inflated layout.
        Window window = (getDialog() == null) ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return inflater.inflate(R.layout.layout_wait_dialog, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String message = bundle != null ? bundle.getString("msg") : null;
        Bundle bundle2 = getArguments();
        // With no bundle the text is shown. When a bundle exists but lacks the flag, getBoolean
        // returns false and the text is hidden.
        boolean showMessage = bundle2 != null ? bundle2.getBoolean("isShownMsg") : true;
        if (message == null || message.length() == 0) {
            message = getString(R.string.progress_waiting);
        }
        ((TextView) view.findViewById(R.id.tvText)).setText(message);
        View textView = view.findViewById(R.id.tvText);
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden text takes no space.
        textView.setVisibility(showMessage ? 0 : 8);
    }

    /**
     * The arguments are set before show adds the fragment, because onViewCreated reads them. A
     * null message is left out, and the view then shows the default string.
     */
    public final void showWithMessage(androidx.fragment.app.FragmentManager fragmentManager, String message, boolean showMessage) {
        Bundle bundle = new Bundle();
        if (message != null) {
            bundle.putString("msg", message);
        }
        bundle.putBoolean("isShownMsg", showMessage);
        setArguments(bundle);
        show(fragmentManager, WaitDialogFragment.class.getSimpleName());
    }

    /**
     * Replaces the shown text while the dialog stays up.
     */
    public final void updateContent(String message) {
        // Before the view exists or after it is destroyed, the call does nothing.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tvText)).setText(message);
        }
    }
}
