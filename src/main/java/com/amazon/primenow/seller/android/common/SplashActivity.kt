package com.amazon.primenow.seller.android.common

import android.os.Bundle

import androidx.core.app.ActivityOptionsCompat

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ActivityLoader
import com.amazon.primenow.seller.android.login.LoginActivity
import com.amazon.primenow.seller.android.user.UserSetupActivity

/**
 * Renders splash screen and sets up user flow
 */
class SplashActivity : BaseAuthenticatedActivity(), ActivityLoader {

    /**
     * Inflate and present splash screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    /**
     * Create a transition to the login page
     */
    override fun navigateToLogin() {
        // The welcome view is the shared element; the login screen must use the same transition
        // name for the animation to match.
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, findViewById(R.id.welcome), getString(R.string.transition_welcome)).toBundle()
        LoginActivity.startInstance(this, bundle)
        // Waits for the exit transition to finish instead of closing at once, so the shared
        // element can animate.
        finishAfterTransition()
    }

    /**
     * Display splash or immediately redirect to initial user page
     */
    override fun onResume() {
        super.onResume()
        // Checked on every resume, not just on create. An authenticated user skips the splash, and
        // finish keeps it off the back stack.
        if (isAuthenticated()) {
            UserSetupActivity.startInstance(this)
            finish()
        }
    }

}
