/*
 * Signs in, replaces the backend's remote configuration for the app version config with one built
 * for each test, starts HomeActivity and reads the dialog its update check shows. The seed's
 * configuration is saved just before the swap and written back after each test.
 */
package com.amazon.primenow.seller.android.application.update

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.config.version.AppVersionConfigType
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Home's update check reads the version configuration from the remote configuration service: a newer
// recommended version suggests an update, a current version below the minimum (or blacklisted) requires one.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppUpdateCheckTest {
    private val appId = AppVersionConfigType().id
    private var seeded: String? = null

    private fun homeWith(minimum: String, blacklist: String = ""): HomeActivity {
        SignedInStore.setUp("wes", "web-one")
        seeded = TestBackend.server.remoteConfigJson(appId)
        // A refresh interval of 0 asks for the configuration to be read fresh. The recommended
        // 9.13.0/1 is the newer version that the first test expects to be suggested, and the
        // minimum 9.0.0/1 alone does not require an update.
        TestBackend.server.remoteConfig(appId, """{"refreshIntervalSeconds":0,"apkURLFormat":"https://greenway.example/apk/shopper-%s.apk",
            "blacklist":[$blacklist],"minimumPermittedVersion":"$minimum","recommendedVersion":"9.13.0/1","countryOverrides":{}}""")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle(20) }
    }

    @After
    fun restore() {
        TestBackend.server.remoteConfig(appId, seeded)
    }

    @Test
    fun newerRecommendedVersionSuggestsAnUpdate() {
        val home = homeWith("9.0.0/1")
        assertTrue(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(home.getString(R.string.update_recommended)))
    }

    @Test
    fun blacklistedVersionRequiresAnUpdate() {
        // The blacklist entry must match the version under test for the required-update dialog to
        // show.
        val home = homeWith("9.0.0/1", "\"9.12.0/210035\"")
        val texts = SessionSteps.alertTexts()
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.update_required)))
        // Only the install button: a required update can't be put off.
        assertEquals(1, listOf(-1, -2, -3).count { SessionSteps.alert().getButton(it)?.isShown == true })
    }
}
