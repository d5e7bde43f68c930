package zalbetor.apk.ui.orders;

import static org.junit.Assert.assertEquals;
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
        session.signIn(server.server, "13800000001");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void signTheContractThenViewIt() throws Exception {
        Order order = new Order("o1", "DD1001", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, 1, null, null, null);
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("order", order).putExtra("status", 1);
        start.setClassName("zalbetor.apk", ActivityOrderInfo.class.getName());
        ActivityController<ActivityOrderInfo> controller = Robolectric.buildActivity(ActivityOrderInfo.class, start).setup();
        ActivityOrderInfo info = controller.get();
        waitFor("the unsigned contract", () -> info.contractInfo != null && "WaitSign".equals(info.contractInfo.getStatus()));

        // the signing page opens in the browser
        info.binding.uploadBussiness.performClick();
        waitFor("the signing link", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(info).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        HttpURLConnection page = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("已签署"));
        }

        // back in the app the contract state is refreshed
        controller.pause().resume();
        waitFor("the signed contract", () -> info.contractInfo != null && "Completed".equals(info.contractInfo.getStatus()));
        assertEquals(info.getString(R.string.order_info_contract_status3), info.binding.uploadBussiness.getText().toString());

        // a signed contract opens in the app's web page
        info.binding.uploadBussiness.performClick();
        waitFor("the contract page", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityWebContent.class.getName(), web.getComponent().getClassName());
        ActivityWebContent content = Robolectric.buildActivity(ActivityWebContent.class, web).setup().get();
        assertEquals(web.getStringExtra("url"), shadowOf(content.binding.webView).getLastLoadedUrl());
        assertTrue(web.getStringExtra("url").contains("/files/contract/hc1"));
    }
}
