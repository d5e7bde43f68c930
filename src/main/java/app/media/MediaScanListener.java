/*
 * Scan-completion listener that ignores the path and Uri it receives, so scans are
 * fire-and-forget.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
