/*
 * When the reply sheet is dismissed, this callback calls refresh on the ActivityManagerInfoMain it
 * was built with, so that screen reloads after the sheet closes.
 */
package app.logistics.ui;

import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

public final class ManagerInfoCallback implements LogisticsReplySheet.DismissCallback {
    public final ActivityManagerInfoMain main;

    public ManagerInfoCallback(ActivityManagerInfoMain activity) {
        this.main = activity;
    }

    @Override
    public final void onDismiss() {
        ActivityManagerInfoMain main = this.main;
        ActivityManagerInfoMain.Companion companion = ActivityManagerInfoMain.Companion;
        main.refresh();
    }
}
