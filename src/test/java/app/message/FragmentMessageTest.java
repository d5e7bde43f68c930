/*
 * Checks the message tab, hosted in a bare AppCompatActivity while a customer is signed in, by
 * driving the fragment's adapter and list and then reading the server's JSON data to confirm what
 * each action changed. setUp signs in before the fragment is added, waits until the six kinds
 * arrive, and idles the main looper so posted UI work has run. row finds a row by its kind, badge
 * lays the list out and returns that row's badge view, and unread counts the messages still unread
 * in the server data. Tests tap rows, follow the Intents they start, and build the next screen
 * from those Intents by hand.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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

import app.binding.ItemMessageLastBinding;
import app.binding.FragmentMessageBinding;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.ui.messages.ActivityMessage;

/** The message tab and the list of one kind, for a signed-in customer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FragmentMessageTest {
    /**
     * The rule provides server.server, whose db JSON the unread helper and the news test read
     * directly, so server state is checked without going through the app.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private AppCompatActivity host;
    /**
     * The carrier test replaces this field, so the helpers always read the current fragment rather
     * than one captured earlier.
     */
    private FragmentMessage tab;

    @Before
    public void setUp() {
        session.start();
        // Signing in before the activity and fragment exist means the fragment's first load
        // already runs under the customer's session.
        session.signIn(server.server, "13800000001");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        tab = new FragmentMessage();
        // commitNow attaches the fragment synchronously, so its adapter can be polled on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // kinds 1 to 6 have messages for this customer; kind 7 goes to carriers only
        waitFor("the message kinds", () -> tab.getAdapter().getItemCount() == 6);
        // Runs up to one second of posted main-looper work, such as adapter updates, before any
        // test starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Walks the adapter in order and returns the first row whose last message has the given kind.
     * It throws rather than returning null, so a missing kind fails the test with that kind in the
     * message. Every item is cast to MessageLastItem.
     */
    private MessageLastItem row(int kind) {
        for (int i = 0; i < tab.getAdapter().getItemCount(); i++) {
            MessageLastItem item = (MessageLastItem) tab.getAdapter().getItem(i);
            if (item.lastMessage.getKind() == kind) {
                return item;
            }
        }
        throw new AssertionError("no row of kind " + kind);
    }

    private View badge(int kind) {
        RecyclerView list = tab.getRecyclerView();
        // With no real screen, the list has no size and no view holders until it is measured and
        // laid out; a fixed 1080 by 1920 area makes holders for the rows that fit in it. Without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getGlobalPositionOf turns the item into the adapter position that the holder lookup
        // needs.
        int position = tab.getAdapter().getGlobalPositionOf(row(kind));
        MessageLastItem.MessageLastHolder holder = (MessageLastItem.MessageLastHolder) list.findViewHolderForAdapterPosition(position);
        return holder.binding.newBadge;
    }

    /** Unread messages left for the customer, per the server's data. */
    private int unread(int kind) {
        // A message counts when it is addressed to everyone ("*") or to u1001, has the requested
        // kind, and has no u1001 in readBy. Kind 0 matches every kind. For example, two kind 1
        // messages to "*", one of them read by u1001, give unread(1) == 1.
        int count = 0;
        for (JsonElement e : server.server.db.getAsJsonObject("msg").getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            boolean mine = m.get("to").getAsString().equals("*") || m.get("to").getAsString().equals("u1001");
            if (mine && (kind == 0 || m.get("kind").getAsInt() == kind)
                    && !m.getAsJsonArray("readBy").contains(new JsonPrimitive("u1001"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void eachKindShowsItsLatestMessageAndWhetherOneIsUnread() {
        assertEquals("春节期间发货安排", row(1).lastMessage.getTitle());
        assertEquals("订单已确认", row(2).lastMessage.getTitle());
        // getExistNew is true when the kind still has an unread message for this customer. Kind 1
        // has one and kind 5 has none.
        assertTrue(row(1).lastMessage.getExistNew());
        assertFalse(row(5).lastMessage.getExistNew());
        // The badge follows getExistNew: VISIBLE for a kind with unread messages, GONE otherwise.
        assertEquals(View.VISIBLE, badge(1).getVisibility());
        assertEquals(View.GONE, badge(5).getVisibility());
    }

    @Test
    public void openingAKindMarksItReadAndListsItsMessagesUnderThePinnedNotice() {
        RecyclerView list = tab.getRecyclerView();
        // Called only for its layout pass, which creates the view holder that the next line
        // clicks.
        badge(1);
        list.findViewHolderForAdapterPosition(tab.getAdapter().getGlobalPositionOf(row(1))).itemView.performClick();
        // The tap marks the kind read through an asynchronous request, so the test polls the
        // server data. Once kind 1 has no unread messages, the other kinds still hold 4 between
        // them.
        waitFor("kind 1 read on the server", () -> unread(1) == 0);
        assertEquals(4, unread(0));

        // getNextStartedActivity removes the Intent from the shadow's queue, so it can be taken
        // only once.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityMessage.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("kind", 0));
        // Robolectric records started activities without launching them, so the screen is built
        // here from the captured Intent.
        ActivityMessage screen = Robolectric.buildActivity(ActivityMessage.class, next).setup().get();
        waitFor("the system messages", () -> screen.getAdapter().getItemCount() == 2);
        waitFor("the pinned notice", () -> screen.binding.topText.getVisibility() == View.VISIBLE);
        assertEquals("春节期间发货安排", screen.binding.topText.getText().toString());
        assertEquals("系统维护通知", ((MessageItem) screen.getAdapter().getItem(1)).info.getTitle());

        // The tab does not reload by itself in this test. beginRefresh fetches the kinds again so
        // the new read state can show.
        tab.beginRefresh();
        waitFor("the tab to show kind 1 read", () -> !row(1).lastMessage.getExistNew());
    }

    @Test
    public void allReadMarksEveryKindReadAndReloads() {
        ((FragmentMessageBinding) tab.binding).tvAllRead.performClick();
        // Clicking all-read is followed by a reload, so the test polls until none of kinds 1 to 6
        // reports an unread message, then confirms the server agrees.
        waitFor("every kind read", () -> {
            for (int kind = 1; kind <= 6; kind++) {
                if (row(kind).lastMessage.getExistNew()) {
                    return false;
                }
            }
            return true;
        });
        assertEquals(0, unread(0));
    }

    /** A carrier's tender messages (kind 7) open the tenders screen, not the message list. */
    @Test
    public void aCarriersTenderMessagesOpenItsTenders() {
        // Signing in again switches the session. A new fragment replaces the old one so that its
        // load runs as the carrier.
        session.signIn(server.server, "13800000004");
        tab = new FragmentMessage();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        // The adapter can still be null before the new fragment has loaded, so it is checked
        // before its items are read.
        waitFor("the tender messages", () -> tab.getAdapter() != null && tab.getAdapter().getCurrentItems().stream()
                .anyMatch(i -> ((MessageLastItem) i).lastMessage.getKind() == 7));
        RecyclerView list = tab.getRecyclerView();
        badge(7);
        list.findViewHolderForAdapterPosition(tab.getAdapter().getGlobalPositionOf(row(7))).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(zalbetor.apk.ui.mine.logistics.ActivityManager.class.getName(), next.getComponent().getClassName());
        // The tenders screen is started without the kind extra that the message list takes.
        assertFalse(next.hasExtra("kind"));
    }

    /** A news message in its kind's list opens its article. */
    @Test
    public void aNewsMessageOpensItsArticle() {
        RecyclerView list = tab.getRecyclerView();
        badge(4);
        list.findViewHolderForAdapterPosition(tab.getAdapter().getGlobalPositionOf(row(4))).itemView.performClick();
        ActivityMessage screen = Robolectric.buildActivity(ActivityMessage.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        waitFor("the news message", () -> screen.getAdapter().getItemCount() == 1);
        // Laying out the message list creates the holder at position 0 so it can be tapped.
        screen.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.getRecyclerView().layout(0, 0, 1080, 1920);
        screen.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The article screen starts after the tap has finished other work, so the test peeks until
        // an Intent is queued and only then takes it.
        waitFor("the article", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(zalbetor.apk.ui.news.ActivityNewInfo.class.getName(), article.getComponent().getClassName());
        zalbetor.apk.model.News news = article.getParcelableExtra("News");
        // Looks up article a1002 in the server data and compares its title with the parcelled
        // News. Reaching the end of the loop without finding it fails the test.
        for (JsonElement e : server.server.db.getAsJsonObject("msg").getAsJsonArray("articles")) {
            if ("a1002".equals(e.getAsJsonObject().get("key").getAsString())) {
                assertEquals(e.getAsJsonObject().get("title").getAsString(), news.getTitle());
                return;
            }
        }
        throw new AssertionError("no article a1002");
    }
}
