/*
 * Chooses an album cache directory once, at construction, and maps each key to a file in that
 * directory.
 */
package app.album;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.cachekey.CacheKeys;

public final class AlbumFileCache {

    public File cacheDir;

    public AlbumFileCache(Context context) {
        // Uses external storage only when it is mounted and writable; otherwise it uses the app's
        // internal files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory().canWrite())
            cacheDir = new File(Environment.getExternalStorageDirectory(), "AlbumCache");
        else
            cacheDir = new File(context.getFilesDir(), "AlbumCache");
        // A plain file with the directory's name is deleted so that mkdirs can create the
        // directory.
        if (cacheDir.exists() && cacheDir.isFile())
            cacheDir.delete();
        if (!cacheDir.exists())
            cacheDir.mkdirs();
    }

    public final File cacheFile(String key) {
        String filename = CacheKeys.toFileName(key);
        return new File(cacheDir, filename + ".album");
    }
}
