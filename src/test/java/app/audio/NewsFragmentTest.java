/*
 * Robolectric tests that run NewsFragment inside a bare AppCompatActivity against the local server
 * of StandInServerRule, with SessionSupport around each test. setUp attaches the fragment and
 * waits until its list holds three items, so every test starts on the all-news column with its
 * articles loaded. The tests click rows through the row helper and poll with waitFor, because
 * loading and the wait dialog run asynchronously. tearDown stops and releases the AudioPlayManager
 * instance held by its companion and then clears it, so no test inherits a player or a floating
 * bar from an earlier one.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.FragmentNewsBinding;
import app.items.NewMenuItem;
import app.items.NewsFirstItem;
import app.items.NewsItem;
import app.stateview.LayoutState;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.ui.news.ActivityNewInfo;

/** The news tab: its columns in the pull-out header, the articles of a column, an article with its audio, the guide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsFragmentTest {
    /**
     * The rule runs around each test, and the tests read its server's port and database from it.
     * The permission test edits that database before signing in, so the edit shows in the role map
     * the sign-in returns.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Started in setUp and stopped in tearDown; signIn on it changes the account mid-test.
     */
    private final SessionSupport session = new SessionSupport();
    private AppCompatActivity host;
    private NewsFragment tab;

    @Before
    public void setUp() {
        session.start();
        // setup().visible() takes the host through create, start and resume and attaches its
        // window, so the fragment's views can take clicks.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        tab = new NewsFragment();
        // commitNow adds the fragment synchronously, so its view and its first load exist before
        // the wait below starts polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Three is the item count of the all-news column in the server data; the first test waits
        // for the same count when it returns to that column.
        waitFor("the articles of every column", () -> tab.getAdapter().getItemCount() == 3);
        // Runs main-looper tasks posted up to one second ahead, so delayed work after the load
        // does not run in the middle of a test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        // The same instance the audio test gets from the article page, because getInstance returns
        // the one the companion holds.
        AudioPlayManager player = AudioPlayManager.Companion.getInstance(host);
        // Playback is stopped before the player is released, and the instance is cleared last so
        // the next getInstance builds a new player.
        AudioPlayManager.stopPlayback(player);
        player.release();
        AudioPlayManager.Companion.setInstance(null);
        session.stop();
    }

    /**
     * A RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at exactly 1080 by 1920 first; without this, findViewHolderForAdapterPosition returns null.
     * A position outside that laid-out area also has no holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theColumnsFillTheHeaderAndAColumnShowsItsArticles() {
        // The binding field is cast to the fragment's generated binding type to reach the header
        // label and the column list.
        FragmentNewsBinding binding = (FragmentNewsBinding) tab.binding;
        assertEquals("全部资讯", binding.icon.getText().toString());
        assertEquals(4, binding.menus.adapter.getItemCount());
        assertEquals("全部资讯", ((NewMenuItem) binding.menus.adapter.getItem(0)).newsType.getName());
        // The first article of a column is shown as a NewsFirstItem; here it is the article with
        // key a1002.
        assertTrue(tab.getAdapter().getItem(0) instanceof NewsFirstItem);
        assertEquals("a1002", ((NewsFirstItem) tab.getAdapter().getItem(0)).news.getKey());

        // Column index 2 carries the new badge before it is opened; the same item object is
        // checked again after the click, so the badge is cleared on that item itself.
        NewMenuItem policy = (NewMenuItem) binding.menus.adapter.getItem(2);
        assertEquals("政策解读", policy.newsType.getName());
        assertTrue(policy.showNewBadge);
        // Clicking the column row starts a request, so the one-article list is waited for rather
        // than checked at once.
        row(binding.menus.findViewById(zalbetor.apk.R.id.rvMenus), 2).performClick();
        waitFor("the policy articles", () -> tab.getAdapter().getItemCount() == 1);
        assertEquals("政策解读", binding.icon.getText().toString());
        assertEquals("a2001", ((NewsFirstItem) tab.getAdapter().getItem(0)).news.getKey());
        assertFalse(policy.showNewBadge);

        // all news stays first in the columns and lists every column's articles again
        row(binding.menus.findViewById(zalbetor.apk.R.id.rvMenus), 0).performClick();
        waitFor("the articles of every column", () -> tab.getAdapter().getItemCount() == 3);
        assertEquals("全部资讯", binding.icon.getText().toString());
    }

    /**
     * Overrides the class-level plain Application for this test only, so the app's own Application
     * class is created.
     */
    @Test
    @Config(application = zalbetor.apk.MyApplication.class)
    public void anArticlePlaysPausesAndResumesItsAudioInTheFloatingBarUntilItIsClosed() {
        // Position 1 is the row after the NewsFirstItem at position 0.
        row(tab.getRecyclerView(), 1).performClick();
        // The click first shows a wait dialog as a child fragment and only then starts the article
        // page; the three waits follow that order, and the last one makes sure the dialog is gone
        // before the page is built.
        waitFor("the wait dialog", () -> tab.childFragment != null);
        waitFor("the article page", () -> shadowOf(host).peekNextStartedActivity() != null);
        waitFor("the wait dialog to close", () -> !tab.dialogShowing && !tab.childFragment.isAdded());
        // getNextStartedActivity takes the intent off the queue, where peekNextStartedActivity
        // above only looked at it.
        Intent next = shadowOf(host).getNextStartedActivity();
        // The article activity is built from the captured intent, which carries the article to the
        // page.
        ActivityNewInfo page = Robolectric.buildActivity(ActivityNewInfo.class, next).setup().get();
        assertEquals("一月组件报价回顾", page.mViewBinding.tvTitle.getText().toString());
        // the body page is the stand-in's, and it answers with the article
        String body = shadowOf(page.mViewBinding.wv).getLastLoadedUrl();
        // The expected address is built from the port the rule's server listens on, so the page
        // loads its body from that server.
        assertEquals("http://127.0.0.1:" + server.server.port() + "/files/articles/a1001", body);
        // Fetches the body over HTTP on the test thread; an IOException becomes an AssertionError,
        // so a failed fetch fails the test without a throws clause.
        try (java.io.InputStream in = new java.net.URL(body).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>一月组件报价回顾</h1>"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals(View.VISIBLE, page.mViewBinding.ivPlay.getVisibility());

        AudioPlayManager player = AudioPlayManager.Companion.getInstance(page);
        // The first tap starts playback: one media item, playWhenReady set, state Start, the
        // page's news held by the player, and the floating bar added to the page's content frame.
        page.mViewBinding.ivPlay.performClick();
        assertNotNull(player.exoPlayer);
        assertEquals(1, player.exoPlayer.getMediaItemCount());
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertSame(AudioPlayManager.PlayState.Start, player.state);
        assertSame(page.mNews, player.news);
        assertSame(page.findViewById(android.R.id.content), player.adView.getParent());

        // The second tap on the same button pauses: playWhenReady off and state Pause.
        page.mViewBinding.ivPlay.performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        assertSame(AudioPlayManager.PlayState.Pause, player.state);
        // paused, so that it cannot end here at once: the voice file loads and is ready to play
        waitFor("the voice to load", () -> player.exoPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
        // No player error once the voice file is ready, so the file was fetched and read.
        assertNull(player.exoPlayer.getPlayerError());

        // The third tap resumes the same player rather than building a new one, since the
        // exoPlayer field is read again.
        page.mViewBinding.ivPlay.performClick();
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertSame(AudioPlayManager.PlayState.Start, player.state);

        // the floating bar's close ends playback and takes the bar off the screen
        View bar = player.adView;
        // The close button is looked up inside the floating bar view saved above, because the
        // manager clears its adView field when the bar closes.
        bar.findViewById(zalbetor.apk.R.id.ivClose).performClick();
        // Runs posted main-looper work so the bar's removal is done before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(AudioPlayManager.PlayState.Stop, player.state);
        // The manager drops its reference and the view is detached from its parent.
        assertNull(player.adView);
        assertNull(bar.getParent());
    }

    @Test
    public void tappingTheColumnLabelPullsOutTheColumns() {
        FragmentNewsBinding binding = (FragmentNewsBinding) tab.binding;
        binding.tvIcon.performClick();
        waitFor("the columns to open", () -> binding.menus.getState() == LayoutState.arrivedListHeight);
        android.widget.FrameLayout.LayoutParams content =
                (android.widget.FrameLayout.LayoutParams) binding.extendLayout.getContentView().getLayoutParams();
        assertTrue(binding.menus.getMeasuredHeight() > 0);
        // A top margin at least the list's height means the article content sits below the opened
        // columns instead of under them.
        assertTrue(content.topMargin >= binding.menus.getMeasuredHeight());
        assertTrue(binding.menus.getAlpha() >= 1f);
    }

    @Test
    public void theGuideShowsOnceAndATapHidesIt() {
        FragmentNewsBinding binding = (FragmentNewsBinding) tab.binding;
        assertEquals(View.VISIBLE, binding.guideRoot.getVisibility());
        binding.guideImg.performClick();
        assertEquals(View.GONE, binding.guideRoot.getVisibility());
    }

    @Test
    public void staffWithoutTheNewsPermissionCannotOpenAnArticle() {
        // Removes the news view permission from the clerk role in the server's database before the
        // sign-in below.
        server.server.db.getAsJsonObject("roles").getAsJsonArray("clerk")
                .remove(new com.google.gson.JsonPrimitive("information_information_see"));
        // Signs in after setUp has already loaded the articles, so the list and its rows stay as
        // they are.
        session.signIn(server.server, "13800000002");
        row(tab.getRecyclerView(), 1).performClick();
        // Runs pending main-looper work so the toast is posted before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        // No article page was started.
        assertTrue(shadowOf(host).peekNextStartedActivity() == null);
    }
}
