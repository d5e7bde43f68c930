/*
 * A clickable text span that opens a fixed web page in ActivityWebContent, started from an
 * ActivitySendInfo screen, and draws without an underline.
 */
package app.logistics.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import zalbetor.apk.ui.ActivityWebContent;
import zalbetor.apk.ui.mine.logistics.ActivitySendInfo;

public final class LogisticsLinkSpan extends ClickableSpan {

    public final int highlightColor;

    public final ActivitySendInfo activity;

    public LogisticsLinkSpan(int highlightColor, ActivitySendInfo activity) {
        this.highlightColor = highlightColor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        TextView textView = (TextView) widget;
        // The tapped widget is cast to TextView, so any other view type throws ClassCastException.
        textView.setHighlightColor(highlightColor);
        activity.startActivity(ActivityWebContent.Starter.createIntent(activity, "https://www.logistics.example/Logistics.html"));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the link styling from the base span but turns off the underline it sets.
        ds.setUnderlineText(false);
    }

}
