package com.amazon.primenow.seller.android.settings.legal

import android.webkit.WebView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.web.BasicWebFragment
import com.amazon.primenow.seller.android.login.LoginActivity
import com.amazon.primenow.seller.android.press
import com.amazon.primenow.seller.android.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// The login screen's terms link lists the legal documents; the third-party notices open from the app's assets,
// the privacy notice from the login country's address.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegalTest {
    @Test
    fun thirdPartyNoticesOpenFromTheAssets() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        activity.findViewById<android.view.View>(R.id.terms_and_conditions).press()
        val list = activity.findViewById<android.widget.ListView>(R.id.legal_list_view)
        assertEquals(listOf("Conditions of use", "Privacy notice", "Third party licensing notices"),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.getChildAt(2), 2, 2)
        settle()
        assertTrue(activity.supportFragmentManager.fragments.last() is BasicWebFragment)
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals("file:///android_asset/ThirdPartyLicensingNotices.html", url)
        // The page the WebView loads is packaged with the app.
        val page = activity.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
        assertTrue(page.contains("<html", ignoreCase = true))
        // Back on the list, the privacy notice opens the login country's page.
        activity.onBackPressed()
        settle()
        val again = activity.findViewById<android.widget.ListView>(R.id.legal_list_view)
        again.performItemClick(again.getChildAt(1), 1, 1)
        settle()
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.startsWith("https://"))
    }
}
