// A stand-in for the Album library's ImageSingleWrapper (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album.api;

import android.content.Context;

/**
 * Picks one image.
 */
public final class ImageSingleWrapper extends BasicChoiceWrapper<ImageSingleWrapper> {

    public ImageSingleWrapper(Context context) {
        super(context);
    }

    @Override
    public void start() {
        choose(pictures(mContext));
    }
}
