package com.amazon.primenow.seller.android.common

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.customview.ActivityLoader
import com.amazon.primenow.seller.android.common.customview.ProgressDialogFragment
import com.amazon.primenow.seller.android.common.extensions.addFragment
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverFragment
import com.amazon.primenow.seller.android.login.LoginActivity

/**
 * Base activity for authenticated views.
 *
 * [BaseAuthenticatedActivity] adds the following behaviour to [BaseActivity]:
 * - Check that the user is authenticated on create
 * - Perform Dependency Injection on [BaseAuthenticatedActivity.injections] field
 * - Attach the [InterruptPushReceiverFragment] on activity create,
 * this [Fragment] handles the behaviour after receiving an interrupt.
 */
abstract class BaseAuthenticatedActivity : BaseActivity(), ActivityLoader {
    override var progressDialogFragment: ProgressDialogFragment? = null
    val injections = BaseAuthenticatedActivityInjections()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application as MainApplication
        // Must run before isAuthenticated, which reads the injected session manager.
        application.appComponent.inject(injections)

        if (!isAuthenticated()) {
            // Deferred until the main queue is idle, so onCreate finishes before login is started.
            navigateToLoginOnIdle()
        }

        // First run: handle interrupts.
        if (savedInstanceState == null && isAuthenticated()) {
            addInterruptPushReceiverFragment()
        }
    }

    private fun addInterruptPushReceiverFragment() {
        val application = application as MainApplication
        // Without a store component no receiver fragment is attached.
        if (application.storeComponent != null) {
            val interruptPushReceiverFragment = InterruptPushReceiverFragment()
            this.addFragment(interruptPushReceiverFragment)
        }
    }

    private fun navigateToLoginOnIdle() {
        mainLooper.queue.addIdleHandler {
            navigateToLogin()
            // Returning false removes the idle handler, so login is started once.
            false
        }
    }

    open fun navigateToLogin() {
        LoginActivity.startInstance(this, null)
    }

    protected fun isAuthenticated(): Boolean {
        return injections.sessionManager.isAuthenticated()
    }

    override fun onUserInteraction() {
        (application as MainApplication).lifecycleHandler.onUserInteraction()
        super.onUserInteraction()
    }
}
