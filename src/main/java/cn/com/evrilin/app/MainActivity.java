/*
 * Passes the build's API base URL to the Capacitor web page on every create and resume, by running
 * a script that sets window flags and stores the URL in localStorage.
 */
package cn.com.evrilin.app;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectRuntimeFlags();
    }

    @Override
    public void onResume() {
        super.onResume();
        injectRuntimeFlags();
    }

    private void injectRuntimeFlags() {
        if (bridge == null || bridge.getWebView() == null) return;
        String base = jsSingleQuoted(BuildConfig.EVRILIN_API_BASE);
        String script =
            "window.__EVRILIN_NATIVE__=true;" +
            "window.__EVRILIN_API_BASE__='" + base + "';" +
            "try{localStorage.setItem('sb_native_api_base','" + base + "');}catch(e){}";
        // Posting queues the script on the WebView's thread; the null callback ignores its result.
        bridge.getWebView().post(() -> bridge.getWebView().evaluateJavascript(script, null));
    }

    private static String jsSingleQuoted(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again; null becomes empty.
        return (value == null ? "" : value.trim())
                .replace("\\", "\\\\")
                .replace("'", "\\'");
    }
}
