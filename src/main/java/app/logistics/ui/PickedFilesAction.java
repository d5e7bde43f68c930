package app.logistics.ui;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import app.tabs.FileItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * Puts the files picked in the album into a picture list as editable FileItem rows: after the last
 * row, or, when the list ends with its "add" tile, before that tile.
 */
public final class PickedFilesAction implements Action<ArrayList<AlbumFile>> {
    public final FlexibleAdapter<IFlexible<?>> adapter;
    public final boolean beforeLast;

    public PickedFilesAction(FlexibleAdapter adapter, boolean beforeLast) {
        this.adapter = adapter;
        this.beforeLast = beforeLast;
    }

    @Override
    public final void onAction(ArrayList<AlbumFile> result) {
        for (AlbumFile file : result) {
            int at = beforeLast ? adapter.getItemCount() - 1 : adapter.getItemCount();
            adapter.addItem(at, new FileItem(null, file));
        }
    }
}
