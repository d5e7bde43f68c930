/*
 * Checks the feedback form reached from the settings screen: a blank entry is refused, a real one
 * is sent and closes the form, and a picture once picked is kept. setUp signs in, opens settings,
 * taps its feedback entry and builds the form from the intent that tap queued. Every test
 * therefore starts with a fresh form held in the form field.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The feedback form, opened from the settings screen: its blank-text check, its send, its picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityFeedbackTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private ActivityFeedback form;

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000001");
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.mViewBinding.feedbackText.performClick();
        form = Robolectric.buildActivity(ActivityFeedback.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void blankFeedbackIsRefused() {
        // Spaces alone count as blank, so the form shows the enter-content toast and stays open.
        form.binding.etInput.setText("   ");
        form.binding.btCommit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void feedbackIsSentAndTheFormCloses() {
        form.binding.etInput.setText("报价页希望加上历史曲线");
        // The counter shows the characters left out of 300: the text has 11 characters, so 300 -
        // 11 = 289.
        assertEquals("289/300", form.binding.tvCount.getText().toString());
        form.binding.btCommit.performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPictureIsPickedOnceFromTheAlbum() throws Exception {
        // A 4 by 4 PNG is written into the app's own external pictures directory, and the first
        // picker item is then expected to pick it.
        File pictures = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.binding.ivImage.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        // Choosing the picker's first item stores the picture's absolute path in imagePath.
        assertEquals(picture.getAbsolutePath(), form.imagePath);

        form.binding.ivImage.performClick();
        // A second tap after a picture is chosen opens no new picker: the latest dialog is still
        // the first one.
        assertSame(picker, ShadowAlertDialog.getLatestAlertDialog());
    }
}
