/*
 * Handles one loaded SendRecored for the post-records list: it posts a SendInfoItem built from the
 * statistics to the UI thread as the list header, and returns the history records as the list
 * content.
 */
package app.purchase;

import android.app.Activity;

import java.util.List;


import zalbetor.apk.model.SendRecored;
import zalbetor.apk.ui.mine.purchase.ActivityPostRecords;
import kotlin.jvm.internal.Intrinsics;

public final class PostRecordsLambda extends kotlin.jvm.internal.Lambda implements t9.l_2 {
   public final ActivityPostRecords activity;

   @Override
   public final Object b(Object o) {
      SendRecored it = (SendRecored) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Activity activity = this.activity;
      activity.runOnUiThread(() -> {
         // The statistics card heads the list; a later load replaces it in place.
         SendInfoItem header = new SendInfoItem(2, it.getStatistics());
         if (!this.activity.getAdapter().addScrollableHeader(header)) {
            this.activity.getAdapter().updateItem(header);
         }
      });
      // This runs at once on the calling thread, without waiting for the posted header work, so
      // the records can be returned before the header appears; a null history list fails the check
      // here.
      List<SendRecored.Record> historyRecords = it.getHistoryRecords();
      Intrinsics.checkNotNull(historyRecords);
      return historyRecords;
   }

   public PostRecordsLambda(ActivityPostRecords activity) {
      super(1);
      this.activity = activity;
   }
}
