/*
 * Serves both file sources through one item. getCover and isVideo choose between source, albumFile
 * and url, and mode fixes both the layout and the binding class when the holder is made.
 * bindViewHolder draws by the binding it finds: it loads the cover with Glide and, in edit form,
 * wires delete to notify the adapter's listener and remove the row. Items compare by identity, so
 * the adapter finds this exact row even beside one with the same url.
 */
package app.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

import app.base.BindingViewHolder;
import app.binding.PictureEditItemBinding;
import app.binding.PictureItemBinding;
import app.user.AboutLinks;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import zalbetor.apk.R;

/**
 * A file row of the upload lists: either a file already on the server (url) or one picked from the
 * album and not sent yet (albumFile). As a list item it shows the picture; in mode 1 (a file being
 * edited) with a delete button that takes it out of the list, otherwise read-only, with a play mark
 * on videos.
 */
public class FileItem extends AbstractFlexibleItem<BindingViewHolder<ViewBinding>> {
    public final String url;
    public final AlbumFile albumFile;
    /**
     * Where the shown picture comes from when the file itself is no picture (a video's cover).
     */
    public CoverSource source;
    public int type;
    /**
     * Defaults to 1, so an album pick built with the first constructor shows in edit form.
     */
    public int mode = 1;

    public FileItem(String url, AlbumFile albumFile) {
        this.url = url;
        this.albumFile = albumFile;
    }

    public FileItem(String url, CoverSource source, int type, int mode) {
        // The cast picks the two-argument constructor. The album file stays null, so source and
        // url alone decide the picture.
        this(url, (AlbumFile) null);
        this.source = source;
        this.type = type;
        this.mode = mode;
    }

    /**
     * The picture to show: the cover of the source, the picked file (its thumbnail for a video),
     * or the url.
     */
    public final String getCover() {
        if (source != null) {
            // Source wins over the other two: a server video with a CoverSource shows
            // resolveCover, not its url.
            return source.resolveCover();
        }
        if (albumFile != null) {
            return albumFile.getMediaType() == AlbumFile.TYPE_VIDEO ? albumFile.getThumbPath() : albumFile.getPath();
        }
        return url;
    }

    public final boolean isVideo() {
        if (albumFile != null) {
            // Here the album file's media type decides first. An item with only a url is a video
            // when AboutLinks.isVideoUrl accepts that url.
            return albumFile.getMediaType() == AlbumFile.TYPE_VIDEO;
        }
        String file = source != null ? source.getUrl() : url;
        return file != null && AboutLinks.isVideoUrl(file);
    }

    @Override
    public int getLayoutRes() {
        return mode == 1 ? R.layout.item_picture_edite : R.layout.item_picture_view;
    }

    @Override
    public BindingViewHolder<ViewBinding> createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // Keyed on mode == 1 like getLayoutRes, so the edit layout always gets
        // PictureEditItemBinding and any other mode gets the read-only binding.
        kotlin.jvm.functions.Function1<View, ViewBinding> binder = mode == 1 ? PictureEditItemBinding::bind : PictureItemBinding::bind;
        return new BindingViewHolder<>(view, adapter, binder);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, BindingViewHolder<ViewBinding> holder, int position, List<Object> payloads) {
        ViewBinding binding = holder.binding;
        // Branching on the binding class follows the holder actually created, even if mode changed
        // afterwards.
        if (binding instanceof PictureEditItemBinding) {
            PictureEditItemBinding edit = (PictureEditItemBinding) binding;
            Glide.with(holder.itemView).load(getCover()).into(edit.image);
            // The delete mark is reported to the list's click listener, then takes this file out of
            // the list it is shown in.
            edit.delete.setOnClickListener(v -> {
                // The position is looked up at click time, since rows before this one may have
                // been removed after it was bound.
                int at = adapter.getGlobalPositionOf(this);
                if (adapter.mItemClickListener != null) {
                    // The listener is told before the removal, while the row is still at that
                    // position.
                    adapter.mItemClickListener.onItemClick(v, at);
                }
                adapter.removeItem(at);
            });
        } else {
            PictureItemBinding view = (PictureItemBinding) binding;
            Glide.with(holder.itemView).load(getCover()).into(view.image);
            view.playImage.setVisibility(isVideo() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    /**
     * A file whose shown picture may differ from its url, as a video shown by a cover image.
     */
    public interface CoverSource {
        String getUrl();

        String resolveCover();

        boolean needsOrderCover();
    }
}
