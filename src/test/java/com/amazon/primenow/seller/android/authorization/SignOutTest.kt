/*
 * Signs a shopper in against the test backend and ends the session in two ways: the backend ends
 * it, or the inactivity callback expires. Each test then presses the resulting alert, waits until
 * LoginActivity is started and checks that the app is no longer authenticated. freshBroadcasts
 * runs before each sign-in so the sign-out broadcast reaches this test's own application. The
 * inactivity case also checks the shopper's state at the backend and in the app's stored
 * preferences.
 */
package com.amazon.primenow.seller.android.authorization

import android.content.Context
import android.content.DialogInterface
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.application.lifecycle.UserInactivityLifecycleCallback
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.login.LoginActivity
import com.amazon.primenow.seller.android.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Sign-out by an auth error (the server ended the session) and by inactivity, each back to LoginActivity
// with the session gone.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutTest {
    private fun home(): HomeActivity {
        SessionSteps.freshBroadcasts()
        SignedInStore.setUp("wes", "web-one")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun endedSessionSignsOutAfterTheAlert() {
        SessionSteps.freshBroadcasts()
        val app = SignedInStore.setUp("wes", "web-one")
        // Only this activity's strings are used below.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { settle() }
        // The session is ended before the app makes its next request, so that request meets the
        // ended session.
        TestBackend.server.endSessions("wes")
        // A request of the app's in the ended session: the server answers with its sign-in page.
        app.storeComponent!!.exposeShopperAvailabilityInteractor().updateShopperAvailability(ShopperState.UNAVAILABLE, {}, {})
        // Forty rounds give the main looper 4 s of idle time, plus 2 s of real sleep, for the
        // failing request and its error handling to finish.
        settle(40)
        assertTrue(SessionSteps.alertTexts().toString(),
            SessionSteps.alertTexts().contains(activity.getString(R.string.we_enountered_a_problem_please_try_again)))
        SessionSteps.press()
        // awaitStarted lets the app run up to its default 60 rounds while sign-out completes.
        assertNotNull(SessionSteps.awaitStarted(LoginActivity::class.java))
        assertFalse(app.sessionManager.isAuthenticated())
    }

    @Test
    fun inactivityAlertSignsOut() {
        val activity = home()
        val app = activity.application as com.amazon.primenow.seller.android.application.MainApplication
        val inactivity = app.storeComponent!!.lifecycleCallbacks().filterIsInstance<UserInactivityLifecycleCallback>().single()
        // Calling onExpired directly stands in for the inactivity timer running out.
        inactivity.onExpired()
        settle()
        assertTrue(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(activity.getString(R.string.inactivity_title)))
        // The negative button of the inactivity alert leads to sign-out here.
        SessionSteps.press(DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(SessionSteps.awaitStarted(LoginActivity::class.java))
        assertFalse(app.sessionManager.isAuthenticated())
        // The backend must have recorded the shopper as logged out, not only the app.
        assertTrue(TestBackend.server.shopperState("wes") == "LOGGED_OUT")
        // The signed-out shopper is removed from storage, so the next start does not read it back.
        assertFalse(app.getSharedPreferences("com.amazon.primenow.seller.android", Context.MODE_PRIVATE).contains("CurrentShopper"))
    }
}
