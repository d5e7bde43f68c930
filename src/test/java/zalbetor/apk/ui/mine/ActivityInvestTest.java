package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static zalbetor.apk.SessionSupport.waitFor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** Job 9: the account's recharge vouchers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityInvestTest {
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

    @Test
    public void rechargeVouchersAreListedWithTheirAmount() {
        ActivityInvest activity = Robolectric.buildActivity(ActivityInvest.class).setup().get();
        waitFor("the recharge", () -> activity.getAdapter().getItemCount() == 1);
        waitFor("the recharge row", () -> activity.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView text = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvText);
        assertEquals("已打款:30,000.00", text.getText().toString());
    }
}
