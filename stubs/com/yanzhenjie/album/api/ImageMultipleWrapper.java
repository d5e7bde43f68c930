// A stand-in for the Album library's ImageMultipleWrapper (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album.api;

import android.content.Context;

/**
 * Picks images, at most selectCount of them. Like the single picker it offers the image files of
 * the app's Pictures folder; each pick is handed to onResult as a list, and the limit caps how many
 * files one result may hold.
 */
public final class ImageMultipleWrapper extends BasicChoiceWrapper<ImageMultipleWrapper> {
    private int mLimitCount = Integer.MAX_VALUE;

    public ImageMultipleWrapper(Context context) {
        super(context);
    }

    public ImageMultipleWrapper selectCount(int count) {
        mLimitCount = count;
        return this;
    }

    @Override
    public void start() {
        // Each result holds one file here, whatever the limit, whereas the library lets the user
        // pick up to the limit at once.
        if (mLimitCount > 0) {
            choose(pictures(mContext));
        }
    }
}
