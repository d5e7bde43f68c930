/*
 * Shows a web page in a WebView with a progress bar and a title bar, for a url and an optional
 * title passed as extras. readArguments stores them, initView configures the WebView and its
 * clients, initEvents sets the starting title and loads the url, and onDestroy takes the WebView
 * down. Web links stay inside the view while other schemes go to the system, and page permission
 * requests are granted only to the origin of the loaded url.
 */
package zalbetor.apk.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.base.BindingActivity;

import app.binding.WebContentBinding;

public final class ActivityWebContent extends BindingActivity<WebContentBinding> {

    /**
     * Page to load; also the reference origin that isContentOrigin checks permission requests
     * against.
     */
    public String url;

    /**
     * Caller-supplied title; when it is empty, the page's own title is used once loading finishes.
     */
    public String title;

    public ActivityWebContent() {
        super(WebContentBinding::inflate);
    }

    @Override
    public final void initView() {
        WebSettings ws = mViewBinding.wv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setDomStorageEnabled(true);
        ws.setSupportZoom(true);//是否支持缩放
        ws.setBuiltInZoomControls(true);//是否显示缩放按钮
        ws.setDisplayZoomControls(false);
        mViewBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                View progressBar = mViewBinding.progressBar;
                progressBar.post(mViewBinding.progressBar::hide);
                if(title == null || title.length() == 0){
                    String pageTitle = view.getTitle();
                    if(pageTitle == null || pageTitle.length() == 0 || "about:blank".equals(view.getTitle())){
                        mViewBinding.titleBar.setTitle("");
                    }else{
                        mViewBinding.titleBar.setTitle(view.getTitle());
                    }
                }
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mViewBinding.progressBar.setProgress(0);
                View progressBar = mViewBinding.progressBar;
                progressBar.post(mViewBinding.progressBar::show);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("http:")
                        || url.startsWith("https:")
                        || url.startsWith("ftp")) {
                    view.loadUrl(url);
                    return false;
                }
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            request.getUrl());
                    startActivity(intent);
                    return true;
                } catch (Throwable e) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:")
                        || url.startsWith("https:")
                        || url.startsWith("ftp")) {
                    view.loadUrl(url);
                    return false;
                }
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Throwable e) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        mViewBinding.wv.setWebChromeClient(new WebChromeClient(){
            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mViewBinding.progressBar.setProgress(newProgress);
            }
            @Override
            public final void onPermissionRequest(PermissionRequest request) {
                if (isContentOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
    }

    private boolean isContentOrigin(Uri origin) {
        if (url == null || origin == null) return false;
        Uri content = Uri.parse(url);
        String scheme = content.getScheme();
        String host = content.getHost();
        if (scheme == null || host == null) return false;
        return scheme.equalsIgnoreCase(origin.getScheme())
                && host.equalsIgnoreCase(origin.getHost())
                && effectivePort(content) == effectivePort(origin);
    }

    /**
     * An explicit port wins; otherwise https gives 443, http gives 80 and any other scheme gives
     * -1, so two such port-less URIs still compare equal.
     */
    private static int effectivePort(Uri uri) {
        int port = uri.getPort();
        if (port != -1) return port;
        if ("https".equalsIgnoreCase(uri.getScheme())) return 443;
        if ("http".equalsIgnoreCase(uri.getScheme())) return 80;
        return -1;
    }

    @Override
    public final void readArguments(Bundle arguments) {
        url = arguments.getString("url");
        title = arguments.getString("title");
    }

    @Override
    public final void initEvents() {
        // An empty title falls back to a fixed placeholder text until onPageFinished replaces it
        // with the page's title.
        if(title == null || title.length() == 0){
            mViewBinding.titleBar.setTitle("\u52a0\u8f7d\u4e2d");
        }else{
            mViewBinding.titleBar.setTitle(title);
        }
        // With a null url nothing is loaded.
        if(url != null){
            Log.d("ActivityWebContent", url);
            mViewBinding.wv.loadUrl(url);
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroy() {
        // Blanks the page and detaches the WebView from its parent before destroy, since a WebView
        // must be out of the view hierarchy when it is destroyed.
        WebView wv = mViewBinding.wv;
        wv.loadUrl("about:blank");//加载一个空白页 将网页从内存中卸载
        ViewParent parent = wv.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(wv);
        }
        wv.stopLoading();
        WebSettings setting = wv.getSettings();
        setting.setJavaScriptEnabled(false);//关闭js解析。
        wv.clearHistory();
        wv.clearCache(true);
        wv.removeAllViewsInLayout();
        wv.removeAllViews();
        wv.setWebChromeClient(null);
        wv.destroy();
        super.onDestroy();
    }

    public static final class Starter {
        /**
         * Puts no title, so activities opened this way show the page's own title; an empty url is
         * left out, and initEvents then loads nothing.
         */
        public static Intent createIntent(BindingActivity<?> activity, String url) {
            Intent intent = new Intent(activity, ActivityWebContent.class);
            if(url != null && url.length() != 0){
                intent.putExtra("url", url);
            }
            return intent;
        }
    }
}
