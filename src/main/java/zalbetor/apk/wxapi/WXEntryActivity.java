/*
 * Receives WeChat SDK callbacks in an Android activity: on launch and on each later intent, it
 * hands the intent to the API object from WechatApiHolder, with itself as the event handler. The
 * SDK then calls onReq or onResp.
 */
package zalbetor.apk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.user.WechatApiHolder;

import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        WechatApiHolder h = WechatApiHolder.Companion.getInstance(this);
        Intent i = getIntent();
        // Throws if getIntent returned null, so the SDK never gets a null intent.
        Intrinsics.checkNotNullExpressionValue(i, "intent");
        h.api.handleIntent(i, this);
    }

    @Override
    public final void onNewIntent(Intent i) {
        Intrinsics.checkNotNullParameter(i, "intent");
        super.onNewIntent(i);
        // A reused activity gets its later intents here rather than in onCreate, so they take the
        // same route.
        WechatApiHolder.Companion.getInstance(this).api.handleIntent(i, this);
    }

    // Any request or response delivered by WeChat just closes this activity.
    @Override
    public final void onReq(BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "p0");
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "p0");
        finish();
    }
}
