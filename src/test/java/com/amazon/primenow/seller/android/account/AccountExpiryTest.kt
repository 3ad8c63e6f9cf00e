/*
 * Runs user setup against the test backend for accounts that the backend seeds as expiring,
 * expired and new. Each sign-in posts the web sign-in form for a session cookie, puts that cookie
 * in the app's session manager, creates the user component and launches UserSetupActivity for SSO
 * setup. The assertions read the fragment stack, the titles and the shown texts. The second test
 * signs in twice in the same application, first as the expired account and then as the new one,
 * and ends by asking the backend for each account's merchants.
 */
package com.amazon.primenow.seller.android.account

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.store.ScanStoreFragment
import com.amazon.primenow.seller.android.login.LoginActivity
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import com.amazon.primenow.seller.android.user.UserSetupActivity
import com.amazon.primenow.seller.android.user.UserSetupTask
import com.amazon.primenow.seller.android.user.userSetupTaskKey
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// After sign-in the account check sends an expiring account to its notice (put off until later), and an
// expired one to take a migration token; the new account then takes over the old one's stores.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountExpiryTest {
    /**
     * Redirects are off so the Set-Cookie read is the one on the sign-in answer itself, not on a
     * page it redirects to; each call opens a fresh backend session.
     */
    private val client = OkHttpClient.Builder().followRedirects(false).build()

    private fun cookieOf(login: String, password: String): String = client.newCall(
        Request.Builder().url(TestBackend.url + "/signin")
            .post(FormBody.Builder().add("login", login).add("password", password).build()).build()
    ).execute().use { it.header("Set-Cookie")!! }

    /** What the web sign-in leaves behind, then the user setup it starts. */
    private fun signInToUserSetup(login: String, password: String): UserSetupActivity {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val cookie = cookieOf(login, password)
        val marketplace = app.marketplaceStore.retrieveCurrentMarketplace()
        app.sessionManager.setCookies(marketplace.countryCode, marketplace.networkResourceDomain, arrayOf(cookie))
        app.createUserComponent()
        // settle lets the setup's backend calls finish before the caller inspects the fragment
        // stack.
        val intent = Intent(app, UserSetupActivity::class.java).putExtra(userSetupTaskKey, UserSetupTask.SSO_USER_SETUP)
        return Robolectric.buildActivity(UserSetupActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Each call signs in again and sends only the cookie's name=value part, everything before the
     * first semicolon, as the Cookie header.
     */
    private fun merchantsOf(login: String, password: String) = client.newCall(
        Request.Builder().url(TestBackend.url + "/snowCustomer/countries/US/merchants")
            .header("Cookie", cookieOf(login, password).substringBefore(';')).build()
    ).execute().use { it.body()!!.string() }

    @Test
    fun expiringAccountIsPutOffUntilLater() {
        val activity = signInToUserSetup("erin", "expiring-1")
        val root = activity.window.decorView
        assertTrue(activity.supportFragmentManager.fragments.last() is ExpireAccountFragment)
        assertEquals("Action required", activity.title)
        // endsWith allows other text before the notice sentence in the same view.
        assertTrue(root.texts().any { it.second.endsWith("Your account expires in 3 days.") })
        root.tap("Remind me later")
        assertTrue(activity.supportFragmentManager.fragments.any { it is ScanStoreFragment })
    }

    @Test
    fun expiredAccountMovesToNewAccount() {
        val expired = signInToUserSetup("eddie", "expired-1")
        assertEquals("Account expired", expired.title)
        expired.window.decorView.tap("I already created an account")
        // The token dialog is the latest one shown, and its first EditText takes the old account's
        // user name.
        val input = ShadowDialog.getLatestDialog() as AlertDialog
        input.window!!.decorView.texts().map { it.first }.filterIsInstance<EditText>().first().setText("eddie")
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // This drains every intent the application was asked to start; the flow for the expired
        // account must end with LoginActivity.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(LoginActivity::class.java.name, started.last())

        val newAccount = signInToUserSetup("nora", "new-account-1")
        assertTrue(newAccount.supportFragmentManager.fragments.last() is MigrateAccountFragment)
        val userId = newAccount.findViewById<EditText>(R.id.user_id)
        // Only the user name given on the old account finishes the migration.
        userId.setText("someone")
        newAccount.window.decorView.tap("Submit")
        // A name that differs from the one given on the old account brings up a Wrong user ID
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().any { it.second == "Wrong user ID" })
        // The error dialog is closed before the second try.
        ShadowDialog.getLatestDialog().dismiss()
        userId.setText("eddie")
        newAccount.window.decorView.tap("Submit")
        assertTrue(newAccount.supportFragmentManager.fragments.any { it is ScanStoreFragment })
        // The outcome is checked at the backend, not in the app: the new account's merchants now
        // include MGREEN1, and the old account reports MIGRATED.
        assertTrue(merchantsOf("nora", "new-account-1").contains("\"merchantId\":\"MGREEN1\""))
        assertTrue(merchantsOf("eddie", "expired-1").contains("\"accountState\":\"MIGRATED\""))
    }
}
