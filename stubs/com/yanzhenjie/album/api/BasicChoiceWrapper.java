// A stand-in for the Album library's BasicChoiceWrapper (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album.api;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Settings shared by the pickers, and the picker itself: there is no gallery or camera here, so
 * start() offers the image files in the app's Pictures folder (getExternalFilesDir(PICTURES)) in
 * a list dialog and hands the chosen one to onResult; cancelling the dialog calls onCancel.
 */
public abstract class BasicChoiceWrapper<Returner extends BasicChoiceWrapper> {
    private static final List<String> IMAGE_SUFFIXES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    final Context mContext;
    Action<ArrayList<AlbumFile>> mResult;
    Action<String> mCancel;
    boolean mHasCamera = true;
    int mColumnCount = 2;

    BasicChoiceWrapper(Context context) {
        mContext = context;
    }

    /**
     * Stored but never read here; the library shows a camera entry in its gallery when this is
     * true.
     */
    public final Returner camera(boolean hasCamera) {
        mHasCamera = hasCamera;
        return (Returner) this;
    }

    /**
     * Ignored here; the library lays out its gallery grid in this many columns.
     */
    public final Returner columnCount(int count) {
        mColumnCount = count;
        return (Returner) this;
    }

    public final Returner onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return (Returner) this;
    }

    public final Returner onCancel(Action<String> cancel) {
        mCancel = cancel;
        return (Returner) this;
    }

    public abstract void start();

    /** The image files of the Pictures folder, by name. */
    static List<File> pictures(Context context) {
        List<File> files = new ArrayList<>();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] list = dir == null ? null : dir.listFiles();
        if (list != null) {
            for (File file : list) {
                String name = file.getName();
                String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (file.isFile() && IMAGE_SUFFIXES.contains(suffix)) files.add(file);
            }
        }
        files.sort((a, b) -> a.getName().compareTo(b.getName()));
        return files;
    }

    /** Shows the files and delivers the one tapped. */
    void choose(List<File> files) {
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (names.length == 0) builder.setMessage("No images in " + mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        builder.setItems(names, (dialog, which) -> {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(files.get(which).getAbsolutePath());
            albumFile.setMediaType(AlbumFile.TYPE_IMAGE);
            ArrayList<AlbumFile> result = new ArrayList<>();
            result.add(albumFile);
            if (mResult != null) mResult.onAction(result);
        });
        builder.setOnCancelListener(dialog -> {
            if (mCancel != null) mCancel.onAction("cancelled");
        });
        builder.show();
    }
}
