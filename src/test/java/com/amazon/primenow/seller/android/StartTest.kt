/*
 * Starts SplashActivity as Android would, with no session stored, runs the main looper until it is
 * idle, and then reads the first activity the application was asked to start.
 */
package com.amazon.primenow.seller.android

import android.os.Looper
import android.widget.TextView
import com.amazon.primenow.seller.android.common.SplashActivity
import com.amazon.primenow.seller.android.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// The app starts as Android starts it; not signed in, the splash goes on to the login screen.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @Test
    fun notSignedInTheSplashGoesOnToLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Without this idle, any navigation the splash posted to the looper would not have run
        // yet, and the next started activity could still be null.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }
}
