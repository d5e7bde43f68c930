/*
 * Checks the article page's share sheet: an article is fetched through the app's repository, its
 * page is opened, and the share button shows the sheet. One test taps the first share target and
 * expects the toast shown when the WeChat app is missing; the other cancels the sheet and expects
 * no toast at all. The sheet is found under the tag made from ConfirmCancelDialog's simple name.
 */
package zalbetor.apk.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.collections.SubjectRepository;
import app.dialog.ConfirmCancelDialog;
import app.dialog.ShareSheetDialog;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.News;

/**
 * Sharing an article through the share sheet; the WeChat app is not installed here. The WeChat SDK
 * is instrumented (robolectric.properties) so that its Java 7 classes without stack maps load on this JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityNewInfoTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void sharingToWeChatWithoutTheAppShowsTheAppsMessage() {
        News news = SubjectRepository.holder.getInstance(ApplicationProvider.getApplicationContext()).fetchNews("a1001").blockingFirst();
        Intent intent = ActivityNewInfo.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), news);
        ActivityNewInfo page = Robolectric.buildActivity(ActivityNewInfo.class, intent).setup().visible().get();

        page.mViewBinding.ivShare.performClick();
        // The sheet is a ShareSheetDialog, but it is registered under ConfirmCancelDialog's simple
        // name, so that tag is used to find it.
        waitFor("the share sheet", () -> page.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) != null);
        ShareSheetDialog sheet = (ShareSheetDialog) page.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName());
        RecyclerView targets = sheet.mViewBinding.rvList;
        // The sheet lists exactly two share targets.
        assertEquals(2, targets.getAdapter().getItemCount());
        // The targets list is measured and laid out at 1080 by 400 so its rows get holders that
        // can be clicked.
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        targets.layout(0, 0, 1080, 400);
        // The first target is the WeChat share, which fails here because the app is not installed.
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitFor("the share to fail", () -> "请先安装微信APP".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(sheet);
    }

    @Test
    public void cancellingTheShareSheetSharesNothing() {
        News news = SubjectRepository.holder.getInstance(ApplicationProvider.getApplicationContext()).fetchNews("a1001").blockingFirst();
        Intent intent = ActivityNewInfo.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), news);
        ActivityNewInfo page = Robolectric.buildActivity(ActivityNewInfo.class, intent).setup().visible().get();

        page.mViewBinding.ivShare.performClick();
        waitFor("the share sheet", () -> page.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) != null);
        ShareSheetDialog sheet = (ShareSheetDialog) page.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName());
        sheet.mViewBinding.cancelButton.performClick();

        // The sheet counts as closed once no fragment is left under its tag.
        waitFor("the sheet to close", () -> page.getSupportFragmentManager()
                .findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) == null);
        // No toast at all was shown, so cancelling the sheet started no share attempt.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
