/*
 * Covers user setup for shoppers who have no store selected. Sign-in is done over HTTP against
 * TestBackend, and its cookie is handed to the app's session manager before the user component is
 * created and UserSetupActivity is built. One test feeds raw strings to the scan-store presenter
 * and reads back the scan feedback. Another follows Select store to Join store and the shopper's
 * QR code. The third builds a merchant config directly to check that an unknown temperature mode
 * falls back to the field's default.
 */
package com.amazon.primenow.seller.android.store

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantconfig.model.Store
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceModeConfigField
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.data.merchantconfig.SnowCentralMerchantConfigService
import com.amazon.primenow.seller.android.data.merchantconfig.model.SnowFillConfigFields
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeFragment
import com.amazon.primenow.seller.android.texts
import com.amazon.primenow.seller.android.user.UserSetupActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

// A signed-in shopper with no store lands on Scan store; only a store QR with a plain merchant id is taken.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanStoreTest {
    /**
     * Signs in without the UI: posts the login form, stores the cookie under the current
     * marketplace's country and domain, then creates the user component that the tests read
     * through userComponent.
     */
    private fun signIn(login: String = "alex", password: String = "picker-one"): MainApplication {
        val url = TestBackend.url
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // Redirects are off so the sign-in response's own Set-Cookie header is read.
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url("$url/signin").post(FormBody.Builder().add("login", login).add("password", password).build()).build()
        ).execute()
        val marketplace = app.marketplaceStore.retrieveCurrentMarketplace()
        // The whole Set-Cookie header, attributes included, is passed as a one-element array; a
        // missing header makes !! throw.
        app.sessionManager.setCookies(marketplace.countryCode, marketplace.networkResourceDomain, arrayOf(response.header("Set-Cookie")!!))
        // The response is closed only after its header has been copied out.
        response.close()
        app.createUserComponent()
        return app
    }

    @Test
    fun noStoreLandsOnScanStoreWhichRejectsUnreadableCodes() {
        signIn()
        val activity = Robolectric.buildActivity(UserSetupActivity::class.java).setup().get()
        settle(40)
        // single() fails unless the activity landed on exactly one scan-store fragment.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScanStoreFragment>().single()
        assertTrue(activity.window.decorView.texts().any { it.second.contains("Alex Rivera") })
        // Free text that is not JSON is refused.
        assertEquals(ScanFeedback.NEGATIVE, fragment.presenter.handleScanCode("not a store code").scanFeedback)
        // A merchantId holding spaces and punctuation is refused even in the right JSON shape.
        assertEquals(ScanFeedback.NEGATIVE, fragment.presenter.handleScanCode("{\"merchantId\":\"M-1; DROP\"}").scanFeedback)
        // A plain merchant id in the same shape is accepted.
        assertEquals(ScanFeedback.POSITIVE, fragment.presenter.handleScanCode("{\"merchantId\":\"MGREEN1\"}").scanFeedback)
    }

    // Select store lists the shopper's stores and Join store; joining shows the shopper's own QR code.
    @Test
    fun storeListOffersJoinStoreWithTheShopperCode() {
        signIn("sam", "picker-two")
        val activity = Robolectric.buildActivity(UserSetupActivity::class.java).setup().get()
        settle(40)
        activity.findViewById<android.view.View>(R.id.select_store_button).performClick()
        settle(40)
        val rows = activity.window.decorView.texts()
        assertTrue(rows.any { it.second == "Greenway Market Downtown" })
        // texts() returns the text view itself, but the clickable row may be one of its ancestors,
        // so parents are walked up until a clickable view is found.
        var join: android.view.View? = rows.first { it.second == "Join store" }.first
        while (join != null && !join.isClickable) join = join.parent as? android.view.View
        // !! fails the test if no ancestor was clickable.
        join!!.performClick()
        settle(40)
        assertTrue(activity.supportFragmentManager.fragments.any { it is ShopperCodeFragment })
        // A drawable set on the QR image is taken as the code having been rendered.
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.qr_code_image).drawable != null)
    }

    // A store config with a temperature compliance mode the app doesn't know yet still loads, on the default mode.
    @Test
    fun unknownTemperatureComplianceModeFallsBackToTheDefault() {
        // Only the user component's JSON handler is needed here; no screen is started.
        val json = signIn().userComponent!!.exposeJsonHandler()
        val field = TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE
        // The mode field is given a value that the app does not know.
        val fields = SnowFillConfigFields().apply { put(field.value, "NEW_MODE") }
        // Only two string fields and an empty list are filled; the other fields are null, and the
        // config must still build.
        val store = Store(null, "PS-1", null, null, null, null, "BRAND-1", null, null, emptyList())
        val config = SnowCentralMerchantConfigService.merchantConfig(Merchant("Green", null, "MGREEN1", store = store), null, fields, json)
        // The unknown value must map to the field's declared default instead of failing.
        assertEquals(field.default, config.temperatureComplianceMode)
    }
}
