/*
 * ClickableSpan for the agreement text: it draws as a link without an underline and, on a tap,
 * sets the text view's highlight colour.
 */
package login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import zalbetor.apk.ui.login.ActivityLogin;

/**
 * Clickable title of a document in the login screen's agreement line. A tap only sets the given
 * highlight colour; the agreement dialog is opened by the text view's own click listener.
 */
public class ProtocolSpan extends ClickableSpan {

    public final int highlightColor;

    public final ActivityLogin activity;

    public ProtocolSpan(int highlightColor, ActivityLogin activity) {
        this.highlightColor = highlightColor;
        this.activity = activity;
    }

    /**
     * The widget passed in is the TextView holding the span, so the cast holds wherever the span
     * sits in a TextView.
     */
    @Override
    public void onClick(View widget) {
        ((TextView) widget).setHighlightColor(highlightColor);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and underline; the underline is then removed, so the title
        // keeps only the colour.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
