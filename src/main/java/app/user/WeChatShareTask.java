/*
 * Shares a web link to WeChat as an RxJava Completable source. subscribe checks that WeChat is
 * installed, that a moments share has a recent enough client, and that the link is a web URL. It
 * then builds a webpage message with title, description and a 100 × 100 PNG thumbnail, and sends
 * it through the holder's IWXAPI. A failed check or a refused send ends with onError and a
 * user-facing message, and only an accepted send completes.
 */
package app.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import kotlin.NoWhenBranchMatchedException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import android.util.Patterns;

import zalbetor.apk.R;

public final class WeChatShareTask implements CompletableOnSubscribe{
    public final WechatApiHolder shareApi;
    public final WechatApiHolder.ShareType shareType;
    public final String url;
    public final String title;
    public final String description;
    public final String imageUrl;
    public WeChatShareTask(WechatApiHolder sharePlatformPresenter, WechatApiHolder.ShareType shareType, String url, String title, String description, String imageUrl) {
        shareApi = sharePlatformPresenter;
        this.shareType = shareType;
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
    @Override
    public final void subscribe(CompletableEmitter observableEmitter) {
        Bitmap bitmap = null;
        Exception exc;
        WechatApiHolder sharePlatformPresenter = shareApi;
        WechatApiHolder.ShareType shareType = this.shareType;
        String str = url;
        String str2 = title;
        String str3 = description;
        String str4 = imageUrl;
        if (!sharePlatformPresenter.api.isWXAppInstalled()) {
            exc = new Exception("请先安装微信APP");
        } else if (shareType == WechatApiHolder.ShareType.WXFriendMoments && sharePlatformPresenter.api.getWXAppSupportAPI() < 553779201) { //第一个判断如果不是朋友圈分享，就不判断微信版本号
            exc = new Exception("微信版本太低，请更新至最新版");
        } else {
            // matches() needs the whole string to be a URL, so surrounding spaces or extra text
            // make the link invalid.
            if (!Patterns.WEB_URL.matcher(str).matches()) {
                exc = new Exception("无效的分享链接");
            } else {
                WXWebpageObject wXWebpageObject = new WXWebpageObject();
                wXWebpageObject.webpageUrl = str;
                WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
                wXMediaMessage.title = str2;
                wXMediaMessage.description = str3;
                // A null or empty imageUrl skips the network load and goes straight to the bundled
                // default icon.
                if (str4 != null && str4.length() > 0) {
                    // load the thumbnail synchronously; on failure fall back to the default image
                    try {
                        RequestBuilder<Bitmap> c = Glide.with(sharePlatformPresenter.context).asBitmap().load(str4);
                        c.getClass();
                        // Blocks the subscribing thread until Glide delivers the bitmap or fails.
                        // Any failure is printed and leaves bitmap null.
                        bitmap = c.submit().get();
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                    }
                }
                if (bitmap == null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 has no alpha and uses two bytes per pixel, half of ARGB_8888.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    bitmap = BitmapFactory.decodeResource(sharePlatformPresenter.context.getResources(), R.mipmap.icon_news_default, options);
                }
                // Centers and crops to 100 × 100 so the PNG stays small.
                Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] byteArray;
                try {
                    extractThumbnail.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    // The thumbnail is recycled right after its bytes are written, so it must not
                    // be used below this line.
                    extractThumbnail.recycle();
                    byteArray = byteArrayOutputStream.toByteArray();
                } finally {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException ignored) {
                        // closing an in-memory stream has no effect
                    }
                }
                wXMediaMessage.thumbData = byteArray;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tags the request with the current time in milliseconds.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wXMediaMessage;
                // The scene comes from the ShareType ordinal, 0 for WXFriend and 1 for
                // WXFriendMoments. Reordering that enum changes where shares go, and a third
                // constant would throw NoWhenBranchMatchedException.
                int i = shareType.ordinal();
                if (i == 0) {
                    req.scene = 0;
                } else if (i == 1) {
                    req.scene = 1;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // A true return completes the stream, and false falls through to the retry
                // message.
                if (sharePlatformPresenter.api.sendReq(req)) {
                    observableEmitter.onComplete();
                    return;
                } else {
                    exc = new Exception("分享失败，请重试");
                }
            }
        }
        // Every failure path ends here, each with its own message: install WeChat, update WeChat,
        // invalid link, or share failed, retry.
        observableEmitter.onError(exc);
    }
}
