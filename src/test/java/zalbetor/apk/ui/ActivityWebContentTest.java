/*
 * Opens ActivityWebContent with only a url extra, against pages on the rule's server at 127.0.0.1.
 * The first test checks the loading title, that an http link is loaded in the same WebView while
 * shouldOverrideUrlLoading returns false, that the title bar then takes the WebView's title, and
 * that the bar's back arrow finishes the activity. The second checks that a tel: link goes to the
 * system as an ACTION_VIEW intent while the page and the activity stay.
 */
package zalbetor.apk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The in-app web page that signed contracts and agreements open in (jobs 7, 21). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityWebContentTest {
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

    /** The page as WebContentOpener opens it: a url and no title. */
    private ActivityWebContent open(String url) {
        // No title extra is passed, so the page starts with the loading title.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), ActivityWebContent.class).putExtra("url", url);
        return Robolectric.buildActivity(ActivityWebContent.class, start).setup().get();
    }

    private String page(String path) {
        // Pages are served under /files/ on the port the rule's server bound.
        return "http://127.0.0.1:" + server.server.port() + "/files/" + path;
    }

    @Test
    public void anUntitledPageShowsLoadingThenTheTitleOfThePageFollowedAndTheBackArrowCloses() {
        ActivityWebContent content = open(page("contract/hc1"));
        assertEquals("加载中", content.binding.titleBar.getTitle().toString());
        assertEquals(page("contract/hc1"), shadowOf(content.binding.wv).getLastLoadedUrl());

        // a web link in the page is followed in the same view, and the finished page names the bar
        ShadowWebView web = shadowOf(content.binding.wv);
        // Fires the client's start and finish callbacks for the first load, so the page counts as
        // loaded before the link is followed.
        web.performSuccessfulPageLoadClientCallbacks();
        // false means the WebView keeps the navigation, and the last loaded url must now be the
        // followed page.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(content.binding.wv, page("contract/hc2")));
        assertEquals(page("contract/hc2"), web.getLastLoadedUrl());
        // The bar takes the new title only once the followed page finishes, so this polls until
        // the loading text is gone.
        waitFor("the finished page", () -> !"加载中".equals(String.valueOf(content.binding.titleBar.getTitle())));
        assertEquals(content.binding.wv.getTitle(), content.binding.titleBar.getTitle().toString());
        assertNull(shadowOf(content).getNextStartedActivity());

        // The back arrow is found as an ImageButton child of the title bar; if there were several,
        // the last one found is used.
        View back = null;
        for (int i = 0; i < content.binding.titleBar.getChildCount(); i++) {
            if (content.binding.titleBar.getChildAt(i) instanceof ImageButton) {
                back = content.binding.titleBar.getChildAt(i);
            }
        }
        back.performClick();
        assertTrue(content.isFinishing());
    }

    @Test
    public void aNonWebLinkInThePageGoesToTheSystemAndThePageStays() {
        ActivityWebContent content = open(page("contract/hc1"));
        ShadowWebView web = shadowOf(content.binding.wv);
        // true means the link was handled outside the WebView, which does not load it.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(content.binding.wv, "tel:4008001234"));

        Intent call = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals(Uri.parse("tel:4008001234"), call.getData());
        // The page is not replaced, and the activity stays open.
        assertEquals(page("contract/hc1"), web.getLastLoadedUrl());
        assertFalse(content.isFinishing());
    }
}
