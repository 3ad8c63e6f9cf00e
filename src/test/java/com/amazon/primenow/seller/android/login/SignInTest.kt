/*
 * Covers two paths. One test posts straight to the test backend's sign-in endpoint over HTTP with
 * OkHttp. The other starts the splash screen with a store already signed in and reads which
 * activity it started.
 */
package com.amazon.primenow.seller.android.login

import android.os.Looper
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.SplashActivity
import com.amazon.primenow.seller.android.user.UserSetupActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// The web sign-in page refuses an unknown shopper; a signed-in shopper's start goes on to user setup.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    @Test
    fun unknownShopperIsRefused() {
        val url = TestBackend.url
        // Redirects are turned off, so the status and headers checked below come from the sign-in
        // response itself and not from a page it redirects to.
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url("$url/signin").post(FormBody.Builder().add("login", "nobody").add("password", "x").build()).build()
        ).execute()
        assertEquals(401, response.code())
        // No Set-Cookie header means no session was handed out to the refused login.
        assertNull(response.header("Set-Cookie"))
        // Closing the response releases its connection.
        response.close()
    }

    @Test
    fun signedInStartGoesToUserSetup() {
        SignedInStore.setUp("sam", "picker-two")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Idling the main looper runs the splash screen's posted work, so it has started its next
        // activity before that is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The safe calls turn a missing start into a failed comparison against null, not an
        // exception.
        assertEquals(UserSetupActivity::class.java.name, next?.component?.className)
    }
}
