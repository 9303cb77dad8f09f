package cn.com.evrilin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String FLAGS = "window.__EVRILIN_NATIVE__=true;window.__EVRILIN_API_BASE__='"
            + BuildConfig.EVRILIN_API_BASE + "';try{localStorage.setItem('sb_native_api_base','"
            + BuildConfig.EVRILIN_API_BASE + "');}catch(e){}";

    @Test
    public void startInjectsFlags() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertEquals(FLAGS, shadowOf(webView).getLastEvaluatedJavascript());
    }
}
