/*
 * Exercises the full-screen web container from both ends: launched from Home by tapping the
 * option, and started directly with a next-navigation action. Each test rebuilds the activity from
 * the captured start intent so that it sees the same extras. It then talks to the page only
 * through the JavaScript bridge object registered on the WebView. Messages posted to the bridge
 * are handled on the main looper, so the looper must be idled or settled before any effect is
 * checked.
 */
package com.amazon.primenow.seller.android.common.web

import android.os.Looper
import android.webkit.WebView
import com.amazon.aal.compatibility.Bridge
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// The drop-offs tool opened from Home runs in the aal container; its page gets the store's app config
// through the bridge, and its return-home request closes it and brings Home back.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FullScreenWebAppTest {
    @Test
    fun webToolFromHomeGetsAppConfigAndReturnsHome() {
        SignedInStore.setUp("lou", "home-four", "MHOME1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(40)
        home.window.decorView.tap("Drop-offs")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Reading nextStartedActivity consumes the intent, so the later read after returnToHome
        // sees only the Home start.
        val started = app.nextStartedActivity
        assertEquals(FullScreenWebAppActivity::class.java.name, started.component?.className)

        val tool = Robolectric.buildActivity(FullScreenWebAppActivity::class.java, started).setup().get()
        val page = shadowOf(tool.findViewById<WebView>(com.amazon.aal.R.id.webview))
        // The assertion message is the loaded URL itself, so a failure shows what was actually
        // loaded; the native framework query parameter is appended to the tool's path.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(TestBackend.url + "/tools/dropoffs?framework=snow-native"))
        val bridge = page.getJavascriptInterface(Bridge.JS_BRIDGE_NAME) as Bridge
        // Posts a function call in the bridge's message shape, with an invocation id built from
        // the name. It then idles the main looper so the reply and any navigation run before the
        // caller asserts.
        fun call(name: String) {
            bridge.postMessage("""{"name":"$name","type":"function","invocationId":"$name-1","data":null}""")
            shadowOf(Looper.getMainLooper()).idle()
        }
        call("getAppConfig")
        // The reply arrives as evaluated JavaScript carrying JSON inside a string literal, which
        // is why the quotes in the expected text are escaped.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("\\\"storeId\\\":\\\"AP-HOME-1\\\""))
        call("returnToHome")
        assertEquals(HomeActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertTrue(tool.isFinishing)
    }

    @Test
    fun dismissWhoseRefreshFailsLeavesTheToolOpen() {
        SignedInStore.setUp("lou", "home-four", "MHOME1")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // PL-NONE is an order the backend does not know, so the refresh run on dismiss fails.
        val next = FullScreenWebAppNextNavigationAction("PL-NONE", AggregationIdType.ORDER_ID, NextAction.REPICK_PROCUREMENT_LIST_ACTIVITY_START_ITEMS)
        FullScreenWebAppActivity.startInstance(settings, TestBackend.url + "/tools/dropoffs", next)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val tool = Robolectric.buildActivity(FullScreenWebAppActivity::class.java, started).setup().get()
        val bridge = shadowOf(tool.findViewById<WebView>(com.amazon.aal.R.id.webview)).getJavascriptInterface(Bridge.JS_BRIDGE_NAME) as Bridge
        // The page's dismiss refreshes the unknown task: the fetch fails and the app goes on.
        bridge.postMessage("""{"name":"dismiss","type":"function","invocationId":"dismiss-1","data":null}""")
        settle(40)
        // A failed refresh leaves the container open instead of finishing it or crashing.
        assertFalse(tool.isFinishing)
    }
}
