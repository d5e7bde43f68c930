/*
 * Result callback for the support screen: on success it shows a toast and closes the activity,
 * which is also passed to the superclass.
 */
package app.logistics.ui;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;

public final class OperationSuccessCallback2 extends ResultCallback {
   public final ActivityManagerInfoSupport activity;

   public OperationSuccessCallback2(ActivityManagerInfoSupport support) {
      super(support);
      this.activity = support;
   }

   @Override
   public final void onSuccess() {
      this.activity.showToastText("操作成功");
      this.activity.finish();
   }
}
