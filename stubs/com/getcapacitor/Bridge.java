// Stand-in for Capacitor's Android runtime.
package com.getcapacitor;

import android.content.Context;
import android.webkit.WebView;

public class Bridge {
    private final WebView webView;

    /**
     * This WebView loads no page, unlike Capacitor's Bridge, which loads the app's web content.
     */
    Bridge(Context context) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public WebView getWebView() {
        return webView;
    }
}
