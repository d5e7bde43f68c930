/*
 * Supplies the cover image for a file item. A URL that AboutLinks.isVideoUrl accepts takes the
 * order's ship-loss cover file instead, and any other URL serves as its own cover.
 */
package app.logistics.ui;

import app.tabs.FileItem;
import app.user.AboutLinks;
import zalbetor.apk.model.LogisticsOrder;

public final class CoverImageSource implements FileItem.CoverSource {
    public final LogisticsOrder order;
    public final String url;

    public CoverImageSource(String str, LogisticsOrder logisticsOrder) {
        this.url = str;
        this.order = logisticsOrder;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String resolveCover() {
        if (needsOrderCover()) {
            String shipLossCoverFile = this.order.getShipLossCoverFile();
            // A missing order cover yields an empty string, never null.
            if (shipLossCoverFile == null) {
                return "";
            }
            return shipLossCoverFile;
        }
        return getUrl();
    }

    @Override
    public final boolean needsOrderCover() {
        return AboutLinks.isVideoUrl(getUrl());

    }
}
