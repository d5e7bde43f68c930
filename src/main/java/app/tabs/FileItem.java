package app.tabs;

import com.yanzhenjie.album.AlbumFile;

/**
 * A file row of the upload lists: either a file already on the server (url) or one picked from the
 * album and not sent yet (albumFile).
 */
public class FileItem {
    public final String url;
    public final AlbumFile albumFile;

    public FileItem(String url, AlbumFile albumFile) {
        this.url = url;
        this.albumFile = albumFile;
    }
}
