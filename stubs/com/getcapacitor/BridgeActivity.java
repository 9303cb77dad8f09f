// Stand-in for Capacitor's Android runtime.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

public class BridgeActivity extends Activity {
    protected Bridge bridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridge = new Bridge(this);
        // The bare WebView becomes the whole content view; Capacitor inflates its own layout
        // around it.
        setContentView(bridge.getWebView());
    }
}
