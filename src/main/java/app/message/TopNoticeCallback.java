/*
 * On success, stores the received MessageInfo on ActivityMessage and shows its system message
 * title in the top text view.
 */
package app.message;

import android.content.Context;
import android.view.View;

import app.observer.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MessageInfoBinding;
import zalbetor.apk.model.MessageInfo;
import zalbetor.apk.ui.messages.ActivityMessage;

public final class TopNoticeCallback extends BindingHolder {
    public final ActivityMessage activity;

    @Override
    public final void onSuccess(Object o) {
        MessageInfo t = (MessageInfo) o;
        Intrinsics.checkNotNullParameter(t, "t");
        // Saved on the activity before the view is updated, so the activity keeps the latest info.
        activity.messageInfo = t;
        View view = ((MessageInfoBinding) activity.binding).topText;
        Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.tvTop");
        // The top text is made visible on every success, even when there is no title to show.
        view.setVisibility(View.VISIBLE);
        String str;
        MessageInfo.SysMsg sysMsg = t.getSysMsg();
        // A missing sysMsg or a null title falls back to an empty string, so the bar appears but
        // is blank.
        if (sysMsg == null || (str = sysMsg.getTitle()) == null) {
            str = "";
        }
        ((MessageInfoBinding) activity.binding).topText.setText(str);
    }

    public TopNoticeCallback(ActivityMessage activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
