// Stand-in for the Album library's AlbumLoader (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album;

import android.widget.ImageView;

/**
 * Loads a picked file's or a url's image into a view of the picker.
 */
public interface AlbumLoader {
    /**
     * There is no DEFAULT loader here, unlike the library's interface.
     */
    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);
}
