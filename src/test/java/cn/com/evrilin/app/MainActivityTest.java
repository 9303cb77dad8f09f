/*
 * Robolectric tests that the launcher activity evaluates a script of native flags in its WebView
 * at first start and again after a pause-to-resume cycle, and that the private jsSingleQuoted
 * helper escapes text for a single-quoted JavaScript string. The first test treats the activity's
 * content view as that WebView.
 */
package cn.com.evrilin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The build's API base goes in unquoted, so these checks pass only while quoting leaves that
     * value unchanged.
     */
    private static final String FLAGS = "window.__EVRILIN_NATIVE__=true;window.__EVRILIN_API_BASE__='"
            + BuildConfig.EVRILIN_API_BASE + "';try{localStorage.setItem('sb_native_api_base','"
            + BuildConfig.EVRILIN_API_BASE + "');}catch(e){}";

    @Test
    public void startAndResumeInjectFlags() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> app =
                Robolectric.buildActivity(MainActivity.class, launch).setup();
        WebView webView = (WebView) shadowOf(app.get()).getContentView();
        assertEquals(FLAGS, shadowOf(webView).getLastEvaluatedJavascript());
        // This replaces the last evaluated script, so the later check passes only if resuming
        // evaluates the flags again.
        webView.evaluateJavascript("location.reload()", null);
        app.pause().stop().restart().start().resume();
        // Runs work the lifecycle callbacks posted to the main thread before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FLAGS, shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void apiBaseIsQuotedForJavaScript() throws Exception {
        Method quote = MainActivity.class.getDeclaredMethod("jsSingleQuoted", String.class);
        quote.setAccessible(true);
        // Input is space, a, backslash, quote, b, newline: the ends are trimmed, the backslash is
        // doubled and the quote gets a backslash, giving a\\\'b.
        assertEquals("a\\\\\\'b", quote.invoke(null, " a\\'b\n"));
        // The cast makes null one argument rather than a null argument array.
        assertEquals("", quote.invoke(null, (Object) null));
    }
}
