/*
 * Checks the bills screen for one signed-in account against the server's data: the first pager
 * page lists every bill and the other pages list one kind each. Each page's fragment is looked up
 * in the activity's fragment manager. The data arrives after setup, so every check first waits for
 * the fragment to exist and for its adapter to reach the expected count. The first row of a page
 * is then read for its amount, colour, content and time text.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static zalbetor.apk.SessionSupport.waitFor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.mine.BillsFragment;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** The account's bills, all of them and by kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityBillsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000001");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Finds a page by the tag "f" plus its position; this is null until the pager has created that
     * page, which is why every wait tests for null before reading the adapter.
     */
    private static BillsFragment tab(ActivityBills activity, int position) {
        return (BillsFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void billsAreListedAllAndByKind() {
        ActivityBills activity = Robolectric.buildActivity(ActivityBills.class).setup().get();
        waitFor("all bills", () -> tab(activity, 0) != null && tab(activity, 0).getAdapter().getItemCount() == 2);

        ((ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(2, false);
        // The page switch above passes false, so there is no scroll animation to wait out; page 2
        // holds the single deduction, shown with a minus sign and thousands grouping.
        waitFor("the deductions", () -> tab(activity, 2) != null && tab(activity, 2).getAdapter().getItemCount() == 1);
        RecyclerView list = tab(activity, 2).getRecyclerView();
        // The adapter count can be right before the row is laid out, so the row's view holder is
        // waited for separately.
        waitFor("the deduction row", () -> list.findViewHolderForAdapterPosition(0) != null);
        TextView money = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMoney);
        assertEquals("-5,000.00", money.getText().toString());
    }

    @Test
    public void theRechargeTabShowsOnlyRechargesAsIncome() {
        ActivityBills activity = Robolectric.buildActivity(ActivityBills.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        waitFor("the recharges", () -> tab(activity, 1) != null && tab(activity, 1).getAdapter().getItemCount() == 1);
        RecyclerView list = tab(activity, 1).getRecyclerView();
        waitFor("the recharge row", () -> list.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView money = row.findViewById(R.id.tvMoney);
        // Page 1 holds the single recharge, shown with a plus sign, and its content and time
        // fields come from the same stored record.
        assertEquals("+30,000.00", money.getText().toString());
        // The colour is compared as a full ARGB integer, so the alpha byte must match as well.
        assertEquals(0xFFE94848, money.getCurrentTextColor());
        assertEquals("商业承兑汇票", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        // cs1 was created at 1700050000000 ms, 2023-11-15 12:06:40 UTC
        assertEquals("11-15 12:06", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
    }
}
