/*
 * Attaches a HuoX5WebView to a Robolectric Activity, loads a page and prints the user agent it
 * built; it asserts nothing and serves as a runnable demonstration.
 */
package com.zenrotor.h5app.web;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuoX5WebViewExample {

    @Test
    public void run() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        HuoX5WebView webView = new HuoX5WebView(activity);
        activity.setContentView(webView);
        webView.loadUrl("https://example.com/");
        System.out.println("user agent: " + webView.getSettings().getUserAgentString());
    }
}
