package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmCancelDialog;
import app.provider.ui.ItemProviderPrinceLast;
import app.provider.ui.MatPrinceHistoryItem;
import app.provider.ui.PrinceInfoItem;
import app.provider.ui.PrinceLastFragment;
import app.provider.ui.ProviderHistoryFragment;
import app.provider.ui.ProviderManagerFragment;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** A supplier's material quotes: its business scope, a new quote, and the quote in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityProviderManagerTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000003");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void supplierQuotesMaterialAndSeesItInHistory() {
        // The Mine tab starts this screen for a supplier (user type 3) with a plain intent.
        ActivityProviderManager manager = Robolectric.buildActivity(ActivityProviderManager.class,
                new Intent().setClassName("zalbetor.apk", ActivityProviderManager.class.getName())).setup().visible().get();
        TabLayout tabs = manager.findViewById(R.id.tab);
        waitFor("the business scope", () -> tabs.getTabCount() == 2);
        assertEquals("铝边框", tabs.getTabAt(0).getText().toString());
        assertEquals("组合部件", tabs.getTabAt(1).getText().toString());
        waitFor("the first page", () -> manager.getSupportFragmentManager().findFragmentByTag("f0") != null);
        ProviderManagerFragment page = (ProviderManagerFragment) manager.getSupportFragmentManager().findFragmentByTag("f0");
        // Only the supplier's own frame, at its latest price; another supplier's is not listed.
        waitFor("the materials", () -> page.adapter != null && page.getAdapter().getItemCount() == 1);
        PrinceInfoItem row = (PrinceInfoItem) page.getAdapter().getItem(0);
        assertEquals("35mm 铝边框", row.prince.getMatDesc());
        assertEquals(120.0, row.prince.getPrice(), 0.001);

        layout(page.getRecyclerView());
        page.lastClickTime = 0;
        page.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(ActivityQuotePrince.class.getName(), intent.getComponent().getClassName());
        ActivityQuotePrince quote = Robolectric.buildActivity(ActivityQuotePrince.class, intent).setup().visible().get();
        assertEquals("35mm 铝边框", quote.mViewBinding.labelMatDesc.getValueText().toString());
        quote.mViewBinding.labelPrice.getEditText().setText("131.5");
        // Without a remark the quote is not sent.
        quote.mViewBinding.btCommit.performClick();
        assertTrue(!quote.isFinishing());
        quote.mViewBinding.labelRemark.getEditText().setText("含税到厂");
        quote.mViewBinding.btCommit.performClick();
        waitFor("the quote", quote::isFinishing);
        assertEquals(131.5, quote.matPrince.getPrice(), 0.001);

        // The history icon opens the price history, where the new quote comes first.
        manager.findViewById(R.id.ivHistory).performClick();
        Intent historyIntent = shadowOf(manager).getNextStartedActivity();
        assertEquals(ActivityProviderHistory.class.getName(), historyIntent.getComponent().getClassName());
        ActivityProviderHistory history = Robolectric.buildActivity(ActivityProviderHistory.class, historyIntent).setup().visible().get();
        waitFor("the history page", () -> history.getSupportFragmentManager().findFragmentByTag("f0") != null);
        ProviderHistoryFragment historyPage = (ProviderHistoryFragment) history.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor("the quotes", () -> historyPage.adapter != null && historyPage.getAdapter().getItemCount() == 3);
        MatPrinceHistoryItem newest = (MatPrinceHistoryItem) historyPage.getAdapter().getItem(0);
        assertEquals(131.5, newest.prince.getPrice(), 0.001);

        // The latest prices list the supplier's frame at the new price.
        ActivityPrinceLast last = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the latest prices page", () -> last.getSupportFragmentManager().findFragmentByTag("f0") != null);
        PrinceLastFragment lastPage = (PrinceLastFragment) last.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor("the latest prices", () -> lastPage.adapter != null && lastPage.getAdapter().getItemCount() == 1);
        ItemProviderPrinceLast latest = (ItemProviderPrinceLast) lastPage.getAdapter().getItem(0);
        assertEquals(131.5, latest.getData().getRecords().get(0).getPrice(), 0.001);
    }

    /** Staff see the latest prices only after confirming the dialog; cancelling closes the screen. */
    @Test
    public void staffConfirmsBeforeTheLatestPricesLoad() {
        session.signIn(server.server, "13800000000");
        ActivityPrinceLast refused = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the dialog", () -> refused.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        ConfirmCancelDialog dialog = (ConfirmCancelDialog) refused.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        dialog.binding.btCancel.performClick();
        assertTrue(refused.isFinishing());
        assertTrue(refused.menus == null);

        ActivityPrinceLast last = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the dialog", () -> last.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        ((ConfirmCancelDialog) last.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog")).binding.btConfirm.performClick();
        waitFor("the material types", () -> last.menus != null && last.menus.size() == 2);
        assertTrue(!last.isFinishing());
    }
}
