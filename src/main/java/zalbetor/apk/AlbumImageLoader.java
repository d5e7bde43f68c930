/*
 * Album picker image loader that sends everything through Glide: an AlbumFile is reduced to its
 * path and passed to the String overload, which loads it into the view with Glide bound to the
 * view's context.
 */
package zalbetor.apk;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * Image loader of the album picker: Glide loads the picked file's path, or a url, into the view.
 */
public final class AlbumImageLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
