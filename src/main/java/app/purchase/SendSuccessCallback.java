/*
 * On a successful send it shows a fixed toast text on the ActivitySend screen and then finishes
 * that screen.
 */
package app.purchase;

import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.purchase.ActivitySend;

public final class SendSuccessCallback extends ResultCallback {
   public final ActivitySend activity;

   @Override
   public final void onSuccess() {
      this.activity.showToastText("发货成功");
      this.activity.finish();
   }

   public SendSuccessCallback(ActivitySend activity) {
      super(activity);
      this.activity = activity;
   }
}
