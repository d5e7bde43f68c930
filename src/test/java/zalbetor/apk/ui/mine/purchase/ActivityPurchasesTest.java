package zalbetor.apk.ui.mine.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.items.PurchaseItem;
import app.purchase.PurchaseGoodsInfoFragment;
import app.purchase.PurchasesFragment;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** A supplier's purchases: the tabs, its own open purchase, and the purchase's detail and goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityPurchasesTest {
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

    /** Opens the supplier's open purchase from the first tab, as a tap on its row does. */
    static ActivityPurchaseInfo openFirstPurchase() {
        ActivityPurchases purchases = Robolectric.buildActivity(ActivityPurchases.class).setup().visible().get();
        assertEquals("我的供货", String.valueOf(purchases.toolbar.getTitle()));
        TabLayout tabs = purchases.findViewById(R.id.tab);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("待发货", tabs.getTabAt(0).getText().toString());
        waitFor("the first page", () -> purchases.getSupportFragmentManager().findFragmentByTag("f0") != null);
        PurchasesFragment page = (PurchasesFragment) purchases.getSupportFragmentManager().findFragmentByTag("f0");
        // Only the supplier's own open purchase is listed; another supplier's is not.
        waitFor("the purchases", () -> page.adapter != null && page.getAdapter().getItemCount() == 1);
        assertEquals("CG1001", ((PurchaseItem) page.getAdapter().getItem(0)).purchases.getNumber());
        layout(page.getRecyclerView());
        page.lastClickTime = 0;
        page.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(purchases).getNextStartedActivity();
        assertEquals(ActivityPurchaseInfo.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityPurchaseInfo.class, intent).setup().visible().get();
    }

    @Test
    public void supplierListsOwnPurchasesAndOpensDetail() {
        ActivityPurchaseInfo info = openFirstPurchase();
        waitFor("the contract state", () -> info.contractInfo != null);
        assertEquals(info.getString(R.string.purchase_contract_status2), info.mViewBinding.businessAction.getText().toString());
        assertEquals(info.getString(R.string.order_info_statue3), info.mViewBinding.status.getText().toString());
        assertEquals("25.0%", info.mViewBinding.percentValue.getText().toString());

        // the single goods line: its arrival plans and the way to ship
        waitFor("the goods page", () -> info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo) != null);
        PurchaseGoodsInfoFragment goods = (PurchaseGoodsInfoFragment) info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo);
        waitFor("the arrival plans", () -> goods.adapter != null && goods.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, ((app.binding.PurchaseGoodsInfoBinding) goods.binding).action.getVisibility());
        ((app.binding.PurchaseGoodsInfoBinding) goods.binding).action.performClick();
        Intent send = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivitySend.class.getName(), send.getComponent().getClassName());
        assertNotNull(send.getParcelableExtra("Purchases"));
    }
}
