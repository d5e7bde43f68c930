package zalbetor.apk.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmCancelDialog;
import org.robolectric.shadows.ShadowToast;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.ActivityWebContent;

/** The sales contract of an order: signed on the page the server links to, then viewed in the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityOrderInfoContractTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        // Signs in as the account whose order o1 carries the contract in the server's order data.
        session.signIn(server.server, "13800000001");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void signTheContractThenViewIt() throws Exception {
        // Only the key o1, the order number, the 2000L value and status 1 are set; the page loads
        // the contract by this order.
        Order order = new Order("o1", "DD1001", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, 1, null, null, null);
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("order", order).putExtra("status", 1);
        // The explicit class name is what lets Robolectric build ActivityOrderInfo from this
        // intent.
        start.setClassName("zalbetor.apk", ActivityOrderInfo.class.getName());
        ActivityController<ActivityOrderInfo> controller = Robolectric.buildActivity(ActivityOrderInfo.class, start).setup();
        ActivityOrderInfo info = controller.get();
        // A contract waiting for its signature is labelled with the sign action.
        waitFor("the unsigned contract", () -> info.contractInfo != null && "WaitSign".equals(info.contractInfo.getStatus()));
        assertEquals("签署合同", info.binding.uploadBussiness.getText().toString());

        // the signing page opens in the browser
        info.binding.uploadBussiness.performClick();
        waitFor("the signing link", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(info).getNextStartedActivity();
        // The app starts a chooser, and the view intent for the signing link is wrapped inside it.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The test fetches the signing link itself over HTTP, which stands in for the browser.
        HttpURLConnection page = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
        try (InputStream in = page.getInputStream()) {
            // The page returned by the server carries the signed marker text.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("已签署"));
        }

        // back in the app the contract state is refreshed
        controller.pause().resume();
        waitFor("the signed contract", () -> info.contractInfo != null && "Completed".equals(info.contractInfo.getStatus()));
        // A completed contract switches the button to the view action.
        assertEquals("查看合同", info.binding.uploadBussiness.getText().toString());

        // a signed contract opens in the app's web page
        info.binding.uploadBussiness.performClick();
        waitFor("the contract page", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityWebContent.class.getName(), web.getComponent().getClassName());
        // The web page loads exactly the url passed in the intent, which points to the contract
        // file for hc1.
        ActivityWebContent content = Robolectric.buildActivity(ActivityWebContent.class, web).setup().get();
        assertEquals(web.getStringExtra("url"), shadowOf(content.binding.webView).getLastLoadedUrl());
        assertTrue(web.getStringExtra("url").contains("/files/contract/hc1"));
    }

    @Test
    public void aContractNotYetStartedOffersNoAction() {
        // The server's first contract is set to NoStart before the page loads it.
        server.server.db.getAsJsonObject("order").getAsJsonArray("contracts").get(0).getAsJsonObject().addProperty("status", "NoStart");
        Order order = new Order("o1", "DD1001", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, 1, null, null, null);
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("order", order).putExtra("status", 1);
        start.setClassName("zalbetor.apk", ActivityOrderInfo.class.getName());
        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class, start).setup().get();
        waitFor("the contract not started", () -> info.contractInfo != null && "NoStart".equals(info.contractInfo.getStatus()));
        // A not-started contract shows the label from order_info_contract_status1.
        assertEquals(info.getString(R.string.order_info_contract_status1), info.binding.uploadBussiness.getText().toString());

        info.binding.uploadBussiness.performClick();
        // There is no state to wait for after a tap that does nothing, so the test waits one
        // second of wall time.
        long settled = System.currentTimeMillis() + 1000;
        waitFor("the tap to settle", () -> System.currentTimeMillis() > settled);
        assertEquals(null, shadowOf(info).peekNextStartedActivity());
        // No started activity and no fragment show that the tap opened neither a link nor a
        // dialog.
        assertTrue(info.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * Builds the order page for the given order key and status, with no order number set.
     */
    private static ActivityOrderInfo start(String key, int status) {
        Order order = new Order(key, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, status, null, null, null);
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("order", order).putExtra("status", status);
        start.setClassName("zalbetor.apk", ActivityOrderInfo.class.getName());
        return Robolectric.buildActivity(ActivityOrderInfo.class, start).setup().get();
    }

    @Test
    public void aSigningLinkRefusedByTheServerOpensNothing() {
        ActivityOrderInfo info = start("o1", 1);
        waitFor("the unsigned contract", () -> info.contractInfo != null && "WaitSign".equals(info.contractInfo.getStatus()));
        // meanwhile the contract was signed elsewhere: the server gives no signing link any more
        server.server.db.getAsJsonObject("order").getAsJsonArray("contracts").get(0).getAsJsonObject().addProperty("status", "Completed");
        info.binding.uploadBussiness.performClick();
        waitFor("the refusal", () -> "合同当前不可签署".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal toast, no activity was started.
        assertEquals(null, shadowOf(info).peekNextStartedActivity());
        // pendingSign is still false after the refused link.
        assertFalse(info.pendingSign);
    }

    @Test
    public void aFailedLoadIsRetriedFromItsDialog() {
        com.google.gson.JsonArray contracts = server.server.db.getAsJsonObject("order").getAsJsonArray("contracts");
        // Removing the only contract makes the page's first load fail, which shows the error
        // dialog.
        com.google.gson.JsonObject contract = contracts.remove(0).getAsJsonObject();
        ActivityOrderInfo info = start("o1", 1);
        waitFor("the load error dialog", () -> info.getSupportFragmentManager().findFragmentByTag(ConfirmCancelDialog.class.getSimpleName()) != null);
        assertEquals(null, info.contractInfo);

        // The contract is put back before the retry so the second load succeeds.
        contracts.add(contract);
        ((ConfirmCancelDialog) info.getSupportFragmentManager().findFragmentByTag(ConfirmCancelDialog.class.getSimpleName())).binding.btConfirm.performClick();
        // Confirming the dialog retries the load, and the contract arrives on that retry.
        waitFor("the contract after the retry", () -> info.contractInfo != null);
        assertEquals("签署合同", info.binding.uploadBussiness.getText().toString());
        // The page stays open after a successful retry and shows the sign action for the reloaded
        // WaitSign contract.
        assertFalse(info.isFinishing());
    }
}
