package app.purchase;

import app.base.BaseListActivity;
import app.callback.BaseCallback;

import zalbetor.apk.ui.mine.purchase.ActivitySendRecords;

public final class RecordDeleteCallback extends BaseCallback {
   public final ActivitySendRecords activity;
   public final int position;

   @Override
   public final void onSuccess() {
      BaseListActivity listActivity = this.activity;
      listActivity.getAdapter().h0(this.position);
      this.activity.refresh();
   }

   public RecordDeleteCallback(ActivitySendRecords activity, int position) {
      super(activity);
      this.activity = activity;
      this.position = position;
   }
}
