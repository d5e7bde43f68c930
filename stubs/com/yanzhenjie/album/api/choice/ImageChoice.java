// A stand-in for the Album library's ImageChoice (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album.api.choice;

import android.content.Context;

import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

/**
 * Chooses images; singleChoice() takes one, multipleChoice() several.
 */
public final class ImageChoice {
    private final Context mContext;

    public ImageChoice(Context context) {
        mContext = context;
    }

    public ImageSingleWrapper singleChoice() {
        return new ImageSingleWrapper(mContext);
    }

    public ImageMultipleWrapper multipleChoice() {
        return new ImageMultipleWrapper(mContext);
    }
}
