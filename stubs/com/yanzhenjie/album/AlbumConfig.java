// Stand-in for the Album library's AlbumConfig (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album;

import android.content.Context;

import java.util.Locale;

/**
 * The picker's settings: the loader that shows images and the locale.
 */
public class AlbumConfig {
    private final AlbumLoader mLoader;
    private final Locale mLocale;

    private AlbumConfig(Builder builder) {
        // Null when no loader was set; the library falls back to AlbumLoader.DEFAULT, which shows
        // nothing.
        mLoader = builder.mLoader;
        mLocale = builder.mLocale == null ? Locale.getDefault() : builder.mLocale;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public AlbumLoader getAlbumLoader() {
        return mLoader;
    }

    public Locale getLocale() {
        return mLocale;
    }

    public static final class Builder {
        private AlbumLoader mLoader;
        private Locale mLocale;

        private Builder(Context context) {
        }

        public Builder setAlbumLoader(AlbumLoader loader) {
            mLoader = loader;
            return this;
        }

        public Builder setLocale(Locale locale) {
            mLocale = locale;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
