/*
 * Starts Home for a signed-in shopper, taps My metrics, and checks three things: exactly one
 * metrics fragment is attached, the activity title becomes the my_metrics string, and the
 * fragment's WebView was last told to load a URL under TestBackend's /kpi path.
 */
package com.amazon.primenow.seller.android.shopperperformance

import android.webkit.WebView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// "My metrics" on Home opens the store's metrics page in the app.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopperPerformanceTest {
    @Test
    fun myMetricsOpensTheMetricsPage() {
        SignedInStore.setUp("lou", "home-four", "MHOME1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(40)
        home.window.decorView.tap("My metrics")
        // single() fails if the metrics fragment is missing or attached more than once.
        val metrics = home.supportFragmentManager.fragments.filterIsInstance<ShopperPerformanceFragment>().single()
        assertEquals(home.getString(R.string.my_metrics), home.title)
        val url = shadowOf(metrics.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The URL is also the failure message, so a wrong page shows what was loaded.
        assertTrue(url, url.startsWith(TestBackend.url + "/kpi"))
    }
}
