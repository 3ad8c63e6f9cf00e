/*
 * Shows the account-closure fragment inside Settings and checks that its web view loaded the
 * backend's auth path. It then plays the browser's side: the close form is posted directly, and
 * the deleted page is pushed into the web view's history. The fragment's web view client reacts to
 * that visit with a toast and a sign-out. A fresh sign-in with the old credentials is then
 * refused.
 */
package com.amazon.primenow.seller.android.settings.accountclosure

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.login.LoginActivity
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settle
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

// The account page closes the account; the site's auth/deleted page makes the app tell the shopper and sign out.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountClosureTest {
    @Test
    fun deletedAccountPageSignsOut() {
        SessionSteps.freshBroadcasts()
        val app = SignedInStore.setUp("cleo", "web-two")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = AccountClosureFragment(app.marketplaceStore.retrieveCurrentMarketplace())
        // commitNow attaches the fragment at once, so its web view exists before the next lines
        // read it.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        settle()
        val page = shadowOf(fragment.webView).lastLoadedUrl
        assertEquals("/auth", okhttp3.HttpUrl.get(page).encodedPath())

        // The browser's part: the page's close form, then the page it leads to.
        SignedInStore.post("/auth/delete", "{}")
        shadowOf(fragment.webView).pushEntryToHistory("${TestBackend.url}/auth/deleted/done")
        // Calls the client's history hook by hand, as the web view does after navigating to a new
        // page.
        shadowOf(fragment.webView).webViewClient.doUpdateVisitedHistory(fragment.webView, fragment.webView.url, false)

        assertEquals(app.getString(R.string.account_deleted), ShadowToast.getTextOfLatestToast())
        assertNotNull(SessionSteps.awaitStarted(LoginActivity::class.java, 80))
        assertFalse(app.sessionManager.isAuthenticated())
        // Redirects are off so a refused sign-in shows as 401 rather than a followed page; use
        // closes the response.
        val again = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url("${TestBackend.url}/signin")
            .post(FormBody.Builder().add("login", "cleo").add("password", "web-two").build()).build()).execute()
        assertEquals(401, again.use { it.code() })
    }
}
