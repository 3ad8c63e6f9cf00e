/*
 * Entry point for a tapped push notification. It first injects its presenter from the store
 * component, then reads the notification type from the intent extras. Most types forward
 * everything to HomeActivity. Task interruptions have their intent action and extras checked
 * before the presenter validates shopper and merchant. The presenter answers either through the
 * View callbacks, which each return home and open an error alert, or through the onValid lambda,
 * which opens TaskInterruptActivity.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
import javax.inject.Inject

/*
 * Handles push notification intents: validates them before passing them on to another activity.
 */

class PushNotificationHandlerActivity : BaseAuthenticatedActivity(), PushNotificationHandlerContract.View {

    /**
     * Set only when the store component exists in onCreate; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PushNotificationHandlerPresenter

    @Inject
    lateinit var sessionConfigProvider: SessionConfigProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgressDialog()
        (application as MainApplication).storeComponent?.let {
            DaggerPushReceiverIntentComponent
                    .builder()
                    .pushReceiverModule(PushReceiverModule(this))
                    .storeComponent(it)
                    .build()
                    .inject(this)
        } ?: run {
            // No store component means nothing was injected, so the early return keeps
            // handleIntent, which reads presenter, from running.
            navigateToHome()
            return
        }

        // This runs only when injection happened.
        handleIntent()
    }

    private fun handleIntent() {

        val notificationType = intent?.getNotificationType()
        // A null or unlisted type, such as one from a missing extra, falls to else and the
        // activity takes no further step.
        when (notificationType) {
            PushNotificationType.NEW_TASK,
            PushNotificationType.NEW_ASSIGNMENT,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.CONFIRM_AVAILABILITY,
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.FLEX_IN,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.BREAK_ENDED,
            PushNotificationType.SUGGEST_AVAILABILITY -> navigateToHome()
            PushNotificationType.TASK_INTERRUPTED -> handleIntentActionsForTaskInterruption()
            else -> Unit
        }
    }

    private fun handleIntentActionsForTaskInterruption() {
        intent?.let {
            val action = it.action ?: return
            // valueOf requires the action to be exactly the name of a NotificationAction constant;
            // only the positive and view actions go on to validation.
            when(NotificationAction.valueOf(action)) {
                NotificationAction.ACTION_POSITIVE, NotificationAction.ACTION_VIEW -> handleTaskInterrupted(it)
                else -> Unit
            }
        }
    }

    private fun handleTaskInterrupted(intent: Intent) {
        // as? turns a missing extra, or one of another type, into null, which sends the flow to
        // the alert branch below.
        val taskIdentity = intent.getSerializableExtra("TaskIdentity") as? TaskIdentity
        val shopperID = intent.getShopperId()

        if (taskIdentity != null && shopperID != null) {
            presenter.validateStateForNotification(shopperID, taskIdentity.merchantId) {
                startActivityForTaskInterruption(taskIdentity)
            }
        } else {
            presentAcknowledgeAlert(
                messageId = R.string.cannot_acknowledge_interrupt,
                onAcknowledge = { HomeActivity.startInstance(this) })
        }
    }

    private fun startActivityForTaskInterruption(taskIdentity: TaskIdentity) {
        TaskInterruptActivity.startInstance(this, taskIdentity)
    }

    /**
     * Each View callback first brings HomeActivity forward and then starts the alert activity on
     * top of it.
     */
    override fun handleShopperNotLoggedIn() {
        navigateToHome()
        AlertDialogForIntent.startInstance(this,
                R.string.error,
                R.string.error_different_shopper)
    }

    override fun handleShopperUnavailable() {
        navigateToHome()
        AlertDialogForIntent.startInstance(this,
                R.string.error,
                R.string.error_shopper_not_available)
    }

    override fun handleInvalidMerchantId() {
        navigateToHome()
        AlertDialogForIntent.startInstance(this,
                R.string.error,
                R.string.error_ignore_notification)
    }

    private fun Intent.getShopperId() = getSerializableExtra("ShopperID") as? String

    private fun Intent.getNotificationType() =  getSerializableExtra("NotificationType") as? PushNotificationType

    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Copying the action and extras lets HomeActivity see the same notification data;
        // assigning flags replaces any flags on the new intent with CLEAR_TOP alone.
        intent.action = getIntent()?.action
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        getIntent()?.extras?.let {
            intent.putExtras(it)
        }

        startActivity(intent)
    }
}
