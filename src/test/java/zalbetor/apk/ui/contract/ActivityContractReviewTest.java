/*
 * Exercises the media viewers against files the rule's server provides, signed in before each
 * test. Two document page urls open in ActivityContractReview. Tapping the second page starts
 * ActivityPhotoReview at index 1, which fetches the image, shows it in a PhotoView and closes on a
 * tap. For video, the test uploads bytes with the session ticket, hands the returned url to
 * ActivityVideoView and expects the file to be saved under the app's Downloads folder and played
 * from that path. A url the server cannot serve leaves no file and no path.
 */
package zalbetor.apk.ui.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.user.UserManager;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.base.ActivityVideoView;

/** The media viewers: a document's pages, one page zoomed, and a video fetched from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityContractReviewTest {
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
    public void documentPagesOpenOneByOneInThePhotoViewer() {
        String base = "http://127.0.0.1:" + server.server.port() + "/files/spec/";
        // Two page urls; the list must show one row per url.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(base + "132T", base + "182T"));
        // Opening through IntentBuilder hides the download button, as the assertion below checks.
        Intent start = ActivityContractReview.IntentBuilder.INSTANCE.createIntent(context, urls);
        ActivityContractReview review = Robolectric.buildActivity(ActivityContractReview.class, start).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView list = review.binding.listView;
        assertEquals(2, list.getAdapter().getItemCount());
        // documents opened through the builder offer no download
        assertEquals(View.GONE, review.binding.btDownload.getVisibility());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // a tap is taken once the screen has been shown for a moment
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the click's posted work so the started intent is recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent photo = shadowOf(review).getNextStartedActivity();
        assertEquals(ActivityPhotoReview.class.getName(), photo.getComponent().getClassName());
        // The viewer gets the tapped position as its starting page, with all urls so it can page
        // between them.
        assertEquals(1, photo.getIntExtra("index", -1));

        ActivityPhotoReview viewer = Robolectric.buildActivity(ActivityPhotoReview.class, photo).setup().visible().get();
        assertEquals(2, viewer.binding.pager.getAdapter().getItemCount());
        assertEquals(1, viewer.binding.pager.getCurrentItem());

        // the page shows the sheet fetched from the server (240 px wide); a tap on it closes the viewer
        View root = viewer.binding.getRoot();
        // The pager's inner RecyclerView creates page holders only after the root is laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ViewPager2 keeps its pages in a RecyclerView, its first child.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) viewer.binding.pager.getChildAt(0);
        waitFor("the fetched page", () -> pages.findViewHolderForAdapterPosition(1) != null
                && ((ActivityPhotoReview.PhotoAdapter.PhotoViewHolder) pages.findViewHolderForAdapterPosition(1)).getBinding().photoView.getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable bitmap && bitmap.getBitmap().getWidth() == 240);
        com.github.chrisbanes.photoview.PhotoView page = ((ActivityPhotoReview.PhotoAdapter.PhotoViewHolder) pages.findViewHolderForAdapterPosition(1)).getBinding().photoView;
        // A lone ACTION_UP with no preceding ACTION_DOWN at a point on the photo is enough to
        // finish the viewer.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoIsDownloadedThenPlayed() throws Exception {
        // Any bytes will do; the check is that the saved file matches them byte for byte.
        byte[] video = "not really a video, but bytes to fetch".getBytes(StandardCharsets.UTF_8);
        // Uploads straight over HTTP with the signed-in ticket, so the stored file and its url
        // exist before the player asks for them.
        HttpURLConnection upload = (HttpURLConnection) new URL(server.server.baseUrl() + "Common/UploadFile?ticket="
                + UserManager.helper.getTicket() + "&name=clip.mp4").openConnection();
        upload.setRequestMethod("POST");
        upload.setDoOutput(true);
        try (OutputStream out = upload.getOutputStream()) {
            out.write(video);
        }
        String answer = new String(upload.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The served url is read from data.url in the JSON answer.
        String url = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("url").getAsString();

        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        ActivityVideoView player = Robolectric.buildActivity(ActivityVideoView.class,
                ActivityVideoView.IntentBuilder.INSTANCE.createIntent(context, urls)).setup().get();
        // The player saves the download under the file's name in the app's Downloads folder, then
        // plays that local path.
        File saved = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "clip.mp4");
        // Download and playback run asynchronously, so this polls until the VideoView has been
        // given the saved path.
        waitFor("the video to be played", () -> saved.getPath().equals(shadowOf(player.binding.videoView).getVideoPath()));
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void missingVideoIsNotPlayed() {
        ArrayList<String> urls = new ArrayList<>();
        // A path the server holds no file for.
        urls.add("http://127.0.0.1:" + server.server.port() + "/files/upload/nothing/gone.mp4");
        ActivityVideoView player = Robolectric.buildActivity(ActivityVideoView.class,
                ActivityVideoView.IntentBuilder.INSTANCE.createIntent(context, urls)).setup().get();
        // A failed fetch leaves nothing to poll for, so the test waits 1.5 s of wall time before
        // checking.
        long settled = System.currentTimeMillis() + 1500;
        waitFor("the failed download to settle", () -> System.currentTimeMillis() > settled);
        assertEquals(null, shadowOf(player.binding.videoView).getVideoPath());
        assertFalse(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "gone.mp4").exists());
    }
}
