// A stand-in for the Album library's entry point (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.album.api.choice.ImageChoice;

/**
 * Entry point of the picker: Album.image(context) chooses images; initialize holds the
 * configuration set once at application start.
 */
public final class Album {
    private static AlbumConfig sAlbumConfig;

    private Album() {
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    /**
     * Keeps the first configuration; a second call keeps it and logs a warning.
     */
    public static void initialize(AlbumConfig albumConfig) {
        if (sAlbumConfig == null) {
            sAlbumConfig = albumConfig;
        } else {
            Log.w("Album", new IllegalStateException("Illegal operation, only allowed to configure once."));
        }
    }

    /**
     * The configuration set at start, or a default one (no loader) when none was set.
     */
    public static AlbumConfig getAlbumConfig() {
        if (sAlbumConfig == null) {
            sAlbumConfig = AlbumConfig.newBuilder(null).build();
        }
        return sAlbumConfig;
    }
}
