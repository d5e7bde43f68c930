// Stand-in for PhotoView's tap listener (the library is not served here), for running here.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * x and y are the place of the tap as fractions of the view's width and height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
