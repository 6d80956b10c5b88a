/*
 * An X5 WebView that configures itself when built, since every constructor calls initBaseSetting.
 * That method turns on JavaScript, DOM storage and the app cache, appends the app environment as
 * JSON to the user agent, and installs a WebViewClient, a WebChromeClient and a download listener.
 * Links without http:, https: or ftp: in them, and all downloads, go to whatever activity resolves
 * an ACTION_VIEW intent. markUiClose sets a flag that makes later JavaScript alert, confirm and
 * prompt dialogs be cancelled. A registered title view gets each page title when it asks for it.
 */
package com.zenrotor.h5app.web;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zenrotor.h5app.model.H5AppEnvironment;
import com.zenrotor.huounion.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HuoX5WebView extends WebView implements IWebView {

    /**
     * Set by markUiClose and never cleared here; while true, the chrome client cancels JavaScript
     * dialogs instead of showing them.
     */
    private boolean mUiIsClose = false;
    /**
     * May be null; onReceivedTitle checks for null before using it.
     */
    private ITitleView mTitleView;

    public HuoX5WebView(Context context) {
        super(context);
        initBaseSetting();
    }

    public HuoX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBaseSetting();
    }

    public HuoX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBaseSetting();
    }

    @Override
    public void setWebLoadLister(IWebLoadListener listener) {
    }

    /**
     * Joins the suffix directly with no separator, so the caller must supply any delimiter. Each
     * call appends again, so a second call adds the suffix twice. Example: "Mozilla/5.0 ..." plus
     * "#data={...}" gives "Mozilla/5.0 ...#data={...}".
     */
    public void appendUserAgent(String userAgent) {
        String defaultUserAgent = getSettings().getUserAgentString();
        getSettings().setUserAgentString(defaultUserAgent + userAgent);
    }

    @Override
    public void markUiClose() {
        this.mUiIsClose = true;
    }

    @Override
    public void setTitleView(ITitleView titleView) {
        this.mTitleView = titleView;
    }

    @Override
    public ITitleView getTitleView() {
        return this.mTitleView;
    }

    /**
     * Public and run by every constructor. Calling it again replaces the clients and the listener,
     * and appends another #data suffix to the user agent.
     */
    public void initBaseSetting() {
        WebSettings webSetting = getSettings();
        setDownloadListener(new MyWebViewDownLoadListener());

        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8388608 bytes, that is 8 MB.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getContext().getCacheDir().getAbsolutePath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAppCacheEnabled(true);
        webSetting.supportMultipleWindows();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);

        //自适应屏幕
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setAllowFileAccessFromFileURLs(true);
        //noinspection deprecation
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        //调试包开启调试模式
        boolean debuggable = (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // This is a static, process-wide switch. It is on only when the application's flags
        // include FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled(debuggable);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        requestFocusFromTouch();

        // The environment object is serialized with Gson into the user agent, so page scripts can
        // read the JSON after "#data=".
        H5AppEnvironment env = new H5AppEnvironment();
        String data = new Gson().toJson(env);
        String userAgent = "#data=" + data;
        appendUserAgent(userAgent);

        //Web容器配置
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the URL was sent to another app; false lets the WebView
                // load it itself. The test is a substring match anywhere in the URL, so any URL
                // containing http:, https: or ftp: stays in the WebView. A URL such as "tel:..."
                // is sent out only when an activity resolves it; otherwise flag stays false and
                // the WebView tries to load it.
                boolean flag = false;
                if (!url.contains("http:") && !url.contains("https:") && !url.contains("ftp:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed because getContext() need not be an Activity, and
                    // starting an activity from a non-Activity context requires this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PackageManager packageManager = getContext().getPackageManager();
                    ComponentName componentName = intent.resolveActivity(packageManager);
                    if (componentName != null) {
                        getContext().startActivity(intent);
                        flag = true;
                    }
                }
                return flag;
            }


        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(
                    WebView view, String url, String message, JsResult result) {
                // Once the UI is marked closed, cancelling the result and returning true means no
                // dialog appears, and the script's call finishes as if the user dismissed it. The
                // confirm and prompt handlers below follow the same rule.
                if (mUiIsClose) {
                    result.cancel();
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(
                    WebView view, String url, String message, JsResult result) {
                if (mUiIsClose) {
                    result.cancel();
                    return true;
                }
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(
                    WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (mUiIsClose) {
                    result.cancel();
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title is applied only when it is non-empty and the title view reports
                // isTitleFollowWeb as true.
                if (mTitleView != null && mTitleView.isTitleFollowWeb() && !TextUtils.isEmpty(title)) {
                    mTitleView.setTitle(title);
                }
            }
        });
    }

    /**
     * 下载事件监听
     */
    public class MyWebViewDownLoadListener implements DownloadListener {

        /**
         * Private, so only the enclosing view creates it; as an inner class it uses the outer
         * view's getContext().
         */
        private MyWebViewDownLoadListener() {
        }

        @Override
        public void onDownloadStart(
                String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The WebView saves nothing itself: the URL is offered to an external viewer and is
            // silently dropped when no activity can handle it. The user agent, disposition, MIME
            // type and length are not used.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
        }
    }
}
