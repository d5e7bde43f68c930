package zalbetor.apk.ui.mine.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.logistics.ui.FragmentManagerSupport;
import app.logistics.ui.LogisticsOrderItem;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** A carrier's tenders: the one open to it, its detail, a first quote, and the tender among those it quoted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityManagerTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000004");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static FragmentManagerSupport page(androidx.fragment.app.FragmentActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentManagerSupport && f.isResumed()
                    && ((ActivityManager.TopMenu) f.requireArguments().getParcelable("menu")).getType() == type) {
                return (FragmentManagerSupport) f;
            }
        }
        return null;
    }

    private JsonObject myQuote(String tender) {
        for (JsonElement e : server.server.db.getAsJsonObject("logistics").getAsJsonArray("tenders")) {
            JsonObject t = e.getAsJsonObject();
            if (tender.equals(t.get("subjectKey").getAsString())) {
                for (JsonElement r : t.getAsJsonArray("replies")) {
                    if ("u1004".equals(r.getAsJsonObject().get("carrier").getAsString())) {
                        return r.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void aCarrierQuotesAnOpenTenderAndFindsItAmongItsQuotes() {
        ActivityManager tenders = Robolectric.buildActivity(ActivityManager.class).setup().visible().get();
        waitFor("the tenders to quote", () -> page(tenders, 1) != null);
        FragmentManagerSupport toQuote = page(tenders, 1);
        waitFor("the one tender open to the carrier", () -> toQuote.getAdapter().getMainItemCount() == 1);
        assertEquals("ZB20240601", ((LogisticsOrderItem) toQuote.getAdapter().getItem(0)).support.getCode());

        RecyclerView list = toQuote.getRecyclerView();
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(tenders).getNextStartedActivity();
        assertEquals(ActivityManagerInfoSupport.class.getName(), detail.getComponent().getClassName());

        ActivityManagerInfoSupport info = Robolectric.buildActivity(ActivityManagerInfoSupport.class, detail).setup().visible().get();
        waitFor("the tender's detail", () -> info.binding.btAction.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.binding.ilInput.getRoot().getVisibility());

        // no amount: the screen refuses and sends nothing
        info.binding.btAction.performClick();
        assertEquals(null, myQuote("z1"));

        info.binding.ilInput.etMoney.setText("4500");
        info.binding.ilInput.remark.setText("两天内到");
        info.binding.btAction.performClick();
        waitFor("the quote to be kept", () -> myQuote("z1") != null);
        assertEquals(4500.0, myQuote("z1").get("amount").getAsDouble(), 0.001);
        assertEquals("两天内到", myQuote("z1").get("remark").getAsString());
        // the detail loads again and lists the quote in its history
        waitFor("the quote in the detail", () -> info.mOrder.getReplyHistory() != null
                && info.mOrder.getReplyHistory().size() == 1);

        // the next lists: nothing left to quote, and the tender among those quoted, at its price
        toQuote.refresh();
        waitFor("the tender to leave the first tab", () -> toQuote.getAdapter().getMainItemCount() == 0);
        tenders.binding.vp.setCurrentItem(1);
        waitFor("the quoted tenders", () -> page(tenders, 2) != null);
        FragmentManagerSupport quoted = page(tenders, 2);
        waitFor("the quoted tender", () -> quoted.getAdapter().getMainItemCount() == 2);
        LogisticsOrderItem item = null;
        for (int i = 0; i < 2; i++) {
            LogisticsOrderItem it = (LogisticsOrderItem) quoted.getAdapter().getItem(i);
            if ("z1".equals(it.support.getSubjectKey())) {
                item = it;
            }
        }
        assertNotNull(item);
        assertEquals(4500.0, item.support.getCost(), 0.001);
    }
}
