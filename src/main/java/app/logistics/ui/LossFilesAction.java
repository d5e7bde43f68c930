package app.logistics.ui;

import android.widget.Toast;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import app.tabs.FileItem;

/**
 * Adds the files picked for a loss report to the sheet's list. Videos are checked: none over 10 MB
 * (10485760 bytes) and one at most; the first one refused ends the adding, so the files picked
 * after it are dropped too.
 */
public final class LossFilesAction implements Action<ArrayList<AlbumFile>> {
    public final UploadFilesSheet sheet;

    public LossFilesAction(UploadFilesSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onAction(ArrayList<AlbumFile> result) {
        for (AlbumFile file : result) {
            if (file.getMediaType() == AlbumFile.TYPE_VIDEO) {
                if (new File(file.getPath()).length() > 10485760L) {
                    Toast.makeText(sheet.requireContext(), "上传视频的大小不能超过10M", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Counted before the check, so a refused second video keeps the count above 1.
                sheet.uploadCount++;
                if (sheet.uploadCount > 1) {
                    Toast.makeText(sheet.requireContext(), "只能上传1个视频", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            sheet.getAdapter().addItem(sheet.getAdapter().getItemCount(), new FileItem(null, file));
        }
    }
}
