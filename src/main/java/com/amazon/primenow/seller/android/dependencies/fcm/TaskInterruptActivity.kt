/*
 * Activity that shows an interrupted-task alert for one TaskIdentity and can be started from
 * outside another activity. startInstance puts the identity in the intent extras. onCreate injects
 * the presenter from the application's store graph, attaches this view and asks the presenter to
 * show the alert if needed. If there is no store graph, the activity finishes at once, and
 * onDestroy detaches the presenter only when injection took place.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.interrupt.InterruptAlertContract
import javax.inject.Inject

class TaskInterruptActivity : BaseAuthenticatedActivity(), InterruptAlertContract.PresentableView, InterruptAlertContract.DefaultView {

    @Inject
    override lateinit var presenter: TaskInterruptPresenter

    /**
     * The activity itself is the context the alert is shown in.
     */
    override val interruptAlertContext = this

    companion object {
        private const val taskIdentityKey = "TaskIdentity"

        fun startInstance(context: Context, taskIdentity: TaskIdentity) {
            val intent = Intent(context, TaskInterruptActivity::class.java)
            // NEW_TASK lets this start from a non-activity context, which Android rejects without
            // the flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(taskIdentityKey, taskIdentity)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read on first use in onCreate; a missing or wrongly typed extra throws
     * IllegalArgumentException instead of giving the presenter null.
     */
    private val taskIdentity by lazy {
        intent.getSerializableExtra(taskIdentityKey) as? TaskIdentity
            ?: throw IllegalArgumentException("$taskIdentityKey is missing in arguments for ${this::class.java.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scManager = (application as MainApplication).storeComponent

        // Without a store graph nothing can be injected, so the screen closes instead.
        if (scManager != null) {
            scManager.inject(this)
            presenter.onViewAttached(this)
            presenter.showInterruptedAlertIfNeeded(taskIdentity)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On the finish() path the presenter was never injected, and reading it would throw
        // UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.onViewDetached()
        }
    }

    override fun navigateHome() {
        HomeActivity.startInstance(this)
        // Finishing after the home screen starts keeps the interrupt screen off the back stack.
        finish()
    }
}
