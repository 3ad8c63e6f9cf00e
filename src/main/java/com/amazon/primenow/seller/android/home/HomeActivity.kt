/*
 * Hosts the home screen for a signed-in session. It takes the store-scoped DI component from the
 * application, or finishes and opens user setup when there is none. It then shows either store
 * setup or the home fragment, depending on intent extras. Before the fragment is chosen,
 * push-notification extras on the launching intent are copied into the injected
 * PushNotificationCenter as pending values, and the matching system notification is cancelled.
 * startInstance writes the same extra names that onCreate reads. The activity also shows a toast
 * when notification permission is denied and toggles a tap overlay on request.
 */
package com.amazon.primenow.seller.android.home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.coaching.navigation.CoachingCoordinator
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.switchFragment
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import com.amazon.primenow.seller.android.store.StoreSetupFragment
import com.amazon.primenow.seller.android.user.UserSetupActivity

import java.io.Serializable

import javax.inject.Inject

/**
 * These values equal the literal extra names that startInstance writes and onCreate reads, so a
 * rename must change both places.
 */
const val pendingNavigationActionKey = "pendingNavigationAction"
const val shouldSetupStoreKey = "shouldSetupStore"

class HomeActivity :
    BaseAuthenticatedActivity(),
    ComponentProvider<StoreComponent>,
    UserInteractivityDisableable {

    companion object {
        /**
         * Only an intent whose NotificationType extra equals one of these entries is recorded.
         * TASK_INTERRUPTED and TASK_CANCELED reach the else branch below, so for them only the
         * shopper and merchant ids are stored and the notification is cancelled.
         */
        val notificationIdentifierSupportList = listOf(
            PushNotificationType.NEW_TASK,
            PushNotificationType.NEW_ASSIGNMENT,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.CONFIRM_AVAILABILITY,
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.TASK_INTERRUPTED,
            PushNotificationType.TASK_CANCELED,
            PushNotificationType.FLEX_IN,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.BREAK_ENDED,
            PushNotificationType.SUGGEST_AVAILABILITY
        )

        /**
         * Starts the HomeActivity, by default clearing any activities above an existing
         * instance of it.
         *
         * @param context The context used to start the activity.
         * @param shouldSetupStore Set to true to configure the store on start-up.
         *
         * @param pendingNavigationAction The destination that should be navigated to on creation.
         *
         * @param flags Set this in the event the default functionality desired varies.
         */
        fun startInstance(
            context: Context,
            shouldSetupStore: Boolean = false,
            pendingNavigationAction: HomeNavigationAction.Destination? = null,
            flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ) =
            context.startActivity(
                Intent(
                    context,
                    HomeActivity::class.java
                ).apply {
                    // Assigning replaces every flag on the intent. A caller passing its own flags
                    // therefore loses FLAG_ACTIVITY_CLEAR_TOP unless it includes it.
                    this.flags = flags
                    putExtra("shouldSetupStore", shouldSetupStore)
                    // A destination that is not Serializable is stored as null, so onCreate then
                    // builds HomeFragment with no pending destination.
                    putExtra("pendingNavigationAction", pendingNavigationAction as? Serializable)
                }
            )
    }

    /**
     * Assigned only in onCreate when the application has a store component. Otherwise it stays
     * uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    override lateinit var component: StoreComponent

    /**
     * Filled by the component's inject call in onCreate, so it must not be used before that call
     * has run.
     */
    @Inject
    lateinit var pushNotificationCenter: PushNotificationCenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removes the saved fragment-state entry before super.onCreate can restore it. After
        // recreation, only the fragment chosen below from the intent extras is shown.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)

        (application as MainApplication).storeComponent?.let {
            // Injection and the coaching coordinator link must happen before
            // updatePushNotificationCenter, because recording writes to the injected
            // pushNotificationCenter.
            component = it
            it.apply {
                inject(this@HomeActivity)
                exposeHomeCoachingCoordinator().activity = this@HomeActivity
            }

            updatePushNotificationCenter()
            toggleBackButton(false)
        } ?: run {
            // finish() does not end onCreate, so the title and fragment setup below still run for
            // this finishing instance.
            finish()
            UserSetupActivity.startInstance(this)
        }

        toggleBackButton(false)
        setTitle(R.string.home)

        // A missing extra reads as false, so the home fragment is the default and store setup is
        // shown only when requested explicitly.
        intent.getBooleanExtra("shouldSetupStore", false).let { shouldSetupStore ->
            if (shouldSetupStore) {
                switchFragment(R.id.fragment_container, StoreSetupFragment())
            } else {
                switchFragment(
                    R.id.fragment_container,
                    HomeFragment(
                        intent.getSerializableExtra("pendingNavigationAction") as?
                            HomeNavigationAction.Destination)
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If POST_NOTIFICATIONS was not part of this request, indexOf gives -1 and getOrNull(-1)
        // gives null. No toast appears in that case; it appears only for an explicit denial.
        val postNotificationsIndex = permissions.indexOf(android.Manifest.permission.POST_NOTIFICATIONS)
        if (grantResults.getOrNull(postNotificationsIndex) == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(this, getString(R.string.notification_not_enabled), Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun updatePushNotificationCenter() {
        recordNotificationIfAny()
    }

    /**
     * The parameter is the intent itself. The result is null when the NotificationType extra is
     * absent or is not a PushNotificationType.
     */
    private fun getNotificationType(notificationType: Intent): PushNotificationType? {
        return notificationType.getSerializableExtra("NotificationType") as? PushNotificationType
    }

    /**
     * Maps the intent action by exact enum constant name. A null action, or a name with no
     * constant (valueOf throws), yields ACTION_NONE. A plain launcher action such as
     * android.intent.action.MAIN therefore records nothing.
     */
    private fun notificationAction(action: String?): NotificationAction {
        return try {
            action?.let {
                NotificationAction.valueOf(it)
            } ?: run {
                NotificationAction.ACTION_NONE
            }
        } catch (e: Exception) {
            NotificationAction.ACTION_NONE
        }
    }

    private fun cancelNotification(identifier: Int) {
        NotificationManagerCompat.from(this).cancel(identifier)
    }

    /**
     * At most one list entry can equal the intent's type, so at most one when-branch runs per
     * call. Pending fields belonging to other notification types keep their earlier values.
     */
    private fun recordNotificationIfAny() {
        notificationIdentifierSupportList.forEach {
            if (it == getNotificationType(intent)) {
                val action = notificationAction(intent.action)

                if (action != NotificationAction.ACTION_NONE) {
                    pushNotificationCenter.apply {
                        pendingShopperId = intent.getStringExtra("ShopperID")
                        pendingMerchantId = intent.getStringExtra("MerchantID")
                        when (it) {
                            PushNotificationType.NEW_TASK -> {
                                pendingProcurementListId = intent.getSerializableExtra("ProcurementListID") as? ProcurementListIdentity
                                pendingNewOrderAction = action
                            }

                            PushNotificationType.NEW_ASSIGNMENT -> {
                                pendingTaskIdentity = intent.getSerializableExtra("TaskIdentity") as? TaskIdentity
                                pendingShopperId = intent.getStringExtra("ShopperID")
                                pendingNewAssignmentAction = action
                            }

                            PushNotificationType.CONFIRM_ACTIVITY -> {
                                pendingTaskIdentity = intent.getSerializableExtra("TaskIdentity") as? TaskIdentity
                                pendingShopperId = intent.getStringExtra("ShopperID")
                                pendingConfirmActivityAction = action
                            }

                            PushNotificationType.CONFIRM_AVAILABILITY -> {
                                pendingConfirmAvailabilityAction = action
                            }

                            PushNotificationType.NO_AVAILABLE_SHOPPER -> {
                                pendingNoShopperAvailableAction = action
                            }
                            PushNotificationType.FLEX_IN -> {
                                // A notification without ExpirationTime is stored as
                                // Long.MAX_VALUE.
                                pendingExpirationTimeMillis = intent.getLongExtra("ExpirationTime", Long.MAX_VALUE)
                                pendingFlexInAction = action
                            }
                            PushNotificationType.FLEX_OUT -> {
                                pendingFlexOutAction = action
                            }
                            PushNotificationType.BREAK_ENDED -> {
                                pendingBreakEndedAction = action
                            }
                            PushNotificationType.SUGGEST_AVAILABILITY -> {
                                pendingSuggestAvailabilityAction = action
                            }
                            else -> {
                                // Nothing to do
                            }
                        }
                    }
                    // Runs only for a recognised action. A missing NotificationID passes -1 to
                    // cancel.
                    cancelNotification(intent.getIntExtra("NotificationID", -1))
                }
            }
        }
    }

    /**
     * Shows tap_disabled_view when tappable is false and hides it otherwise. The view is looked up
     * on each call, so a layout without it makes the call do nothing.
     */
    override fun setViewTappable(tappable: Boolean) {
        findViewById<View>(R.id.tap_disabled_view)?.run {
            if (tappable) {
                hide()
            } else {
                show()
            }
        }
    }
}
