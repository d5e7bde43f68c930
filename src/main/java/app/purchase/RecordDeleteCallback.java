/*
 * Runs after a record is revoked: it first removes the adapter item at the saved position, then
 * calls refresh on the send-records activity so the list is reloaded.
 */
package app.purchase;

import app.base.VBBaseListActivity;
import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.purchase.ActivitySendRecords;

public final class RecordDeleteCallback extends ResultCallback {
   public final ActivitySendRecords activity;
   public final int position;

   @Override
   public final void onSuccess() {
      VBBaseListActivity listActivity = this.activity;
      listActivity.getAdapter().removeItem(this.position);
      this.activity.refresh();
   }

   public RecordDeleteCallback(ActivitySendRecords activity, int position) {
      super(activity);
      this.activity = activity;
      this.position = position;
   }
}
