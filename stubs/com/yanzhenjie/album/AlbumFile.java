// Stand-in for the Album library's AlbumFile (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album;

/**
 * A picked image or video: its path, the path of its thumbnail, and its media type.
 */
public class AlbumFile {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private String mPath;
    private String mThumbPath;
    private int mMediaType;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getThumbPath() {
        return mThumbPath;
    }

    public void setThumbPath(String thumbPath) {
        mThumbPath = thumbPath;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }
}
