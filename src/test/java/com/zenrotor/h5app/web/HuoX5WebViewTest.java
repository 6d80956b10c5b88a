/*
 * Robolectric tests of HuoX5WebView that drive its engine callbacks directly instead of loading
 * pages. Each test builds a fresh view on the test Application and takes the WebViewClient,
 * WebChromeClient and DownloadListener the view installed from its ShadowWebView, then invokes
 * them by hand. resolve registers an activity for one VIEW intent so PackageManager lookups for
 * that URL succeed; the app-link and download tests depend on it, since nothing resolves by
 * default under Robolectric.
 */
package com.zenrotor.h5app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HuoX5WebViewTest {
    private Application app;
    private HuoX5WebView webView;
    private WebView view;
    private ShadowWebView engine;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        webView = new HuoX5WebView(app);
        // The cast assumes getView exposes a platform android.webkit.WebView, which shadowOf needs
        // to reach the installed clients.
        view = (WebView) webView.getView();
        engine = shadowOf(view);
    }

    /**
     * Registers a handler for exactly this URL; without it no activity resolves and the view keeps
     * app links in the page. The package and class names only have to be non-empty.
     */
    private void resolve(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example";
        info.activityInfo.name = "Viewer";
        // The lookup hits only for an intent equal to this one, with ACTION_VIEW and the same Uri.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    @Test
    public void settingsAndUserAgentCarryTheEnvironment() {
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());
        assertTrue(view.getSettings().getAllowFileAccess());
        // The JSON values come from Robolectric's Build defaults, so running on another emulated
        // SDK level changes osVersion and this suffix.
        assertTrue(webView.getSettings().getUserAgentString().endsWith(
                "#data={\"platform\":\"android\",\"osVersion\":\"15\",\"model\":\"robolectric\",\"brand\":\"robolectric\"}"));
    }

    @Test
    public void titleReachesTheTitleViewOnlyWhenItFollowsTheWeb() {
        // One-element arrays let the anonymous ITitleView record titles and read a flag that the
        // test changes between calls.
        String[] shown = new String[1];
        boolean[] follow = {true};
        webView.setTitleView(new ITitleView() {
            public boolean isTitleFollowWeb() {
                return follow[0];
            }

            public void setTitle(String title) {
                shown[0] = title;
            }
        });
        // An empty title is dropped before the title view is consulted, so shown stays null.
        engine.getWebChromeClient().onReceivedTitle(view, "");
        assertNull(shown[0]);
        engine.getWebChromeClient().onReceivedTitle(view, "Shop");
        assertEquals("Shop", shown[0]);
        // Once isTitleFollowWeb turns false, later titles leave the last delivered one, Shop, in
        // place.
        follow[0] = false;
        engine.getWebChromeClient().onReceivedTitle(view, "Other");
        assertEquals("Shop", shown[0]);
    }

    @Test
    public void appLinksOpenTheirAppWhenOneResolves() {
        // With no resolving activity, a custom scheme stays with the WebView (false) and no
        // activity starts.
        assertFalse(engine.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://pay"));
        assertNull(shadowOf(app).getNextStartedActivity());

        resolve("weixin://pay");
        // An https URL with no handler registered for it still loads in the page.
        assertFalse(engine.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/"));
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://pay"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("weixin://pay"), started.getData());
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application context,
        // not from an Activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void sslErrorCancelsTheLoad() {
        // SslErrorHandler has no public constructor; Shadow.newInstanceOf builds one whose cancel
        // and proceed calls are recorded.
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        SslError error = new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("a", "b", "c", "d"));
        engine.getWebViewClient().onReceivedSslError(view, handler, error);
        assertTrue(shadowOf(handler).wasCancelCalled());
    }

    @Test
    public void downloadOpensItsUrl() {
        resolve("https://example.com/a.apk");
        // Only the URL matters here: it becomes a VIEW intent, which starts only because resolve
        // registered a handler for it.
        engine.getDownloadListener().onDownloadStart("https://example.com/a.apk", "ua", "", "application/zip", 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/a.apk"), started.getData());
    }
}
