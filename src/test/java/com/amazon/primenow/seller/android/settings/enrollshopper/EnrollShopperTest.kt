/*
 * Drives the enroll-shopper flow in settings: two stores are chosen, the scan fragment is reached,
 * and codes are handed straight to the scan view as manual input. After each scan the text of
 * every still-showing dialog is read. The result is then cross-checked outside the app by signing
 * in over HTTP as the enrolled shopper and reading that shopper's merchant list from TestBackend.
 * The unknown code's error dialog is dismissed before the second scan, so its text cannot satisfy
 * or confuse the next check.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode.ScanShopperCodeFragment
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// A manager enrolls a new shopper at two stores by scanning the shopper's code: an unknown code is refused;
// the shopper's code enrolls them where they may work and names the store where they may not.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnrollShopperTest {
    /** A code entered by hand, as the screen's own custom-code entry hands it to the scan view. */
    private fun scan(activity: SettingsActivity, code: String) {
        // Calls the scan view's handler directly with a MANUAL_INPUT type and MANUAL method, so no
        // camera or hardware scanner is involved.
        activity.findViewById<ScanView>(R.id.scan_view).onHandleScanId(
            ExternalIdentifier.ScanId(code = code, type = ExternalIdentifier.ScanId.Type.MANUAL_INPUT, method = ScannerMethod.MANUAL))
        // Lets the enrollment request and the dialog it produces finish before the caller reads
        // them.
        settle()
    }

    /**
     * ShadowDialog keeps every dialog ever shown, so only those still showing are read; their
     * texts are flattened into one list of strings.
     */
    private fun alert(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> d.window!!.decorView.texts().map { it.second } }

    /** The new shopper's stores, as the backend has them. */
    private fun nedsStores(): String {
        // Redirects are not followed, so the Set-Cookie header read below is the sign-in
        // response's own.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        // Only the cookie's name=value part, before the first ';', is sent back and its attributes
        // are dropped; if the header is missing, !! throws and the test fails.
        val cookie = client.newCall(Request.Builder().url(TestBackend.url + "/signin")
            .post(FormBody.Builder().add("login", "ned").add("password", "newhire-1").build()).build()).execute()
            .use { it.header("Set-Cookie")!!.substringBefore(';') }
        // The US merchant list for the signed-in shopper, returned as raw JSON text that the test
        // only searches.
        return client.newCall(Request.Builder().url(TestBackend.url + "/snowCustomer/countries/US/merchants").header("Cookie", cookie).build())
            .execute().use { it.body()!!.string() }
    }

    @Test
    fun managerEnrollsShopperByCode() {
        // MACCT1 is the id later looked for in the new shopper's merchant list.
        SignedInStore.setUp("mara", "manager-1", "MACCT1")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        root.tap("Enroll shopper")
        root.tap("Greenway Market Eastlake")
        root.tap("Greenway Market Northgate")
        root.tap("Continue")
        // Continue must have moved the flow on; the newest fragment is expected to be the
        // shopper-code scanner.
        assertTrue(activity.supportFragmentManager.fragments.last() is ScanShopperCodeFragment)
        scan(activity, "AC-NO-SUCH-CODE")
        assertTrue(alert().toString(), alert().containsAll(listOf("Failed to enroll shopper", "This is not a valid shopper code. Scan the code shown in the shopper's app.")))
        // Dismissing every dialog clears the first failure, so the next alert() sees only the
        // second scan's result.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        scan(activity, "AC-ENROLL-NED")
        // A partial success: one store refuses the shopper, and only that store is named in the
        // dialog.
        assertTrue(alert().toString(), alert().contains("The shopper could not be added to these stores: Greenway Market Northgate"))
        // Checked on the backend, not in the UI: the exact JSON pair "merchantId":"MACCT1" must
        // now appear in the new shopper's list.
        assertTrue(nedsStores().contains("\"merchantId\":\"MACCT1\""))
    }
}
