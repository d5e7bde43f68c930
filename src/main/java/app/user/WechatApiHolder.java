/*
 * A process-wide holder for the WeChat SDK's IWXAPI. It is built with the application context,
 * registered under the app id, and registered again each time WeChat broadcasts its refresh
 * intent. Companion.getInstance creates the single instance lazily with double-checked locking on
 * the volatile field. Share tasks read api and context from the holder.
 */
package app.user;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WechatApiHolder {

    @SuppressLint({"StaticFieldLeak"})
    public static volatile WechatApiHolder instance;
    public static final WeChatApiHolder Companion = new WeChatApiHolder();
    public final Context context;
    public final IWXAPI api;

    public WechatApiHolder(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        this.api.registerApp("YOUR_WECHAT_APP_ID");
        // register again whenever WeChat broadcasts a refresh
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    /**
     * Declaration order matters, because WeChatShareTask uses the ordinal as the send scene.
     */
    public enum ShareType {
        //微信好友，朋友圈
        WXFriend, WXFriendMoments;
    }
    public static final class WeChatApiHolder {
        /**
         * The method holds the Companion's monitor and also locks the class while creating. The
         * volatile read lets callers after the first return the ready instance.
         */
        public final synchronized WechatApiHolder getInstance(Context context) {
            if (instance == null) {
                synchronized (WechatApiHolder.class) {
                    if (instance == null) {
                        // Keeps only the application context, so the singleton does not hold on to
                        // the Activity that called first.
                        Context context2 = context.getApplicationContext();
                        instance = new WechatApiHolder(context2);
                    }
                }
            }
            WechatApiHolder result = instance;
            return result;
        }
    }

}
