// Stand-in for the Album library's AlbumFile (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked image or video: its path, the path of its thumbnail, and its media type.
 */
public class AlbumFile implements Parcelable {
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

    /** Parcelable, as the library's is, so picked files can travel in an Intent. */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only the path, the thumbnail path and the media type; the library's AlbumFile writes
     * many more fields, such as size and mime type, so the two parcel formats differ.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeString(mThumbPath);
        dest.writeInt(mMediaType);
    }

    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel in) {
            AlbumFile file = new AlbumFile();
            file.mPath = in.readString();
            file.mThumbPath = in.readString();
            file.mMediaType = in.readInt();
            return file;
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };
}
