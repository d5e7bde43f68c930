package app.purchase;

import android.app.Activity;

import java.util.List;

import zalbetor.apk.model.SendRecored;
import zalbetor.apk.ui.mine.purchase.ActivitySendRecords;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that receives a SendRecored, hands the whole record to the activity on the UI thread
 * and returns only its history list.
 */
public final class SendRecordsFunction extends kotlin.jvm.internal.Lambda implements t9.l_2 {
    public final ActivitySendRecords activity;

    public SendRecordsFunction(ActivitySendRecords activitySendRecords) {
        super(1);
        this.activity = activitySendRecords;
    }

    @Override
    public final Object b(Object obj) {
        SendRecored sendRecored = (SendRecored) obj;
        Intrinsics.checkNotNullParameter(sendRecored, "it");
        Activity hostActivity = this.activity;
        // Posted to the UI thread because this callback may run off the main thread.
        hostActivity.runOnUiThread(() -> {
            // The statistics card heads the list; a later load replaces it (every SendInfoItem
            // equals any other, so the removal finds the earlier card). Updating the item alone
            // left the earlier card among the adapter's headers, which the list's reload restored.
            SendInfoItem header = new SendInfoItem(1, sendRecored.getStatistics());
            activity.getAdapter().removeScrollableHeader(header);
            activity.getAdapter().addScrollableHeader(header);
        });
        List<SendRecored.Record> historyRecords = sendRecored.getHistoryRecords();
        // A null history list fails here rather than reaching the list loader.
        Intrinsics.checkNotNull(historyRecords);
        return historyRecords;
    }
}
