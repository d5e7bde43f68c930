/*
 * Checks that a new voucher page, opened with one already picked album file, can take more
 * pictures through the add tile at the end of its list. The picker dialog lists the images in the
 * app's Pictures folder, so only second.png is written to disk. first.png exists just as a path
 * inside the AlbumFile handed to the page. After a pick, the new file must be inserted before the
 * add tile, which keeps the last adapter position.
 */
package zalbetor.apk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.tabs.FileItem;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Order;

import static org.robolectric.Shadows.shadowOf;

/** A new payment voucher takes more pictures from the album through its "add" tile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadPayInfoPickTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    private final SessionSupport session = new SessionSupport();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000001");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aPickedPictureJoinsTheNewVoucherAheadOfTheAddTile() throws Exception {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Only this file is on disk, so it is the one entry the picker dialog offers at index 0.
        Files.write(new File(pictures, "second.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        // The already picked file only needs a path; the page does not read it here.
        AlbumFile first = new AlbumFile();
        first.setPath(new File(pictures, "first.png").getPath());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(first);
        Order order = new Order("o1", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, 3960.0, null, null, null, null, 1, null, null, null);
        // Passing no existing voucher makes the page a new one, seeded with the picked list.
        Intent start = ActivityUploadPayInfo.Starter.createIntent(context, order, null, picked, 4);
        ActivityUploadPayInfo voucher = Robolectric.buildActivity(ActivityUploadPayInfo.class, start).setup().visible().get();
        // Only the picked file counts as a main item; the add tile after it is not counted.
        assertEquals(1, voucher.getAdapter().getMainItemCount());

        // Measure and layout at a fixed size create the row holders; the one-second idle lets a
        // tap be accepted.
        RecyclerView rows = voucher.getAdapter().getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The add tile is the last adapter position, so with one file it is position 1.
        int tile = voucher.getAdapter().getItemCount() - 1;
        rows.findViewHolderForAdapterPosition(tile).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // Runs the posted work so the pick has reached the adapter before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, voucher.getAdapter().getMainItemCount());
        FileItem added = (FileItem) voucher.getAdapter().getItem(1);
        assertTrue(added.albumFile.getPath().endsWith("second.png"));
        // Compared by identity: the tile after the two files is the page's own progressItem.
        assertTrue(voucher.getAdapter().getItem(voucher.getAdapter().getItemCount() - 1) == voucher.progressItem);
    }
}
