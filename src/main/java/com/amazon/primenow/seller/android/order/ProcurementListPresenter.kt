/*
 * Drives the procurement list screen. It loads the task aggregate for the current procurement list
 * through the inherited provider, stores it in both currentAggregate and the holder, and tells the
 * view when to start its flow. A broadcast receiver handles activity confirmation pushes: it
 * records the pending task and shopper in the push notification center, picks which alert to show,
 * and dismisses the system notification. The remaining methods forward to the navigator, the
 * coaching data provider and the shopper availability interactor.
 */
package com.amazon.primenow.seller.android.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter

class ProcurementListPresenter(
    presenter: Presenter<ProcurementListContract>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val pushNotificationCenter: PushNotificationCenter,
    private val shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
    shopper: ReadOnlySharedMutable<Shopper>,
    private val navigator: ProcurementListNavigator,
    private val coachingDataProvider: CoachingDataProvider
) : AggregateHolderPresenter(), Presenter<ProcurementListContract> by presenter {

    /**
     * Delegating to the shared holder reads its current value on each access, so the receiver
     * compares against whichever shopper is set when the notification arrives.
     */
    private val shopper by shopper
    
    var currentAggregate: TaskAggregate? = null
        set(value) {
            // The holder's aggregate is set before the field is assigned, and only for a non-null
            // value. Assigning null clears this field but does not touch the holder.
            value?.let { aggregate = it }
            field = value
        }

    val confirmActivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // With automatic assignment off, nothing is recorded and no alert is shown, but the
            // notification is still cancelled below.
            if (sessionConfig.automaticPickingTaskAssignmentEnabled) {
                pushNotificationCenter.pendingTaskIdentity = intent?.getSerializableExtra("TaskIdentity") as? TaskIdentity
                pushNotificationCenter.pendingShopperId = intent?.getStringExtra("ShopperID")

                // A push for another shopper gets the ignore alert. For this shopper, the confirm
                // alert appears only if the pending list id matches this screen's list; otherwise
                // no alert is shown.
                if (pushNotificationCenter.pendingShopperId != this@ProcurementListPresenter.shopper.shopperId) {
                    view { displayIgnoreNotificationAlert() }
                } else if (pushNotificationCenter.pendingProcurementListId == aggregateProcurementListId) {
                    view { displayConfirmActivityNotificationAlert() }
                }
            }
            val notificationManager = NotificationManagerCompat.from(context)
            // A null intent or a missing extra yields -1, and that value is passed to cancel as
            // the notification id.
            notificationManager.cancel(intent?.getIntExtra("NotificationID", -1) ?: -1)
        }
    }

    fun fetchAggregate(
        forceFetch: Boolean,
        onSuccess: (TaskAggregate) -> Unit = {},
        isOrderSummary: Boolean = false,
        isTaskAssignmentRequired: Boolean = true
    ) {
        view { showProgressDialog() }
        provider.fetchTaskAggregate(
                aggregateProcurementListId,
                forceFetch = forceFetch,
                isTaskAssignmentRequired = isTaskAssignmentRequired && (currentAggregate?.isRepickPickupTask != true),
                onSuccess = {
                    currentAggregate = it
                    onSuccess(it)

                    view {
                        // This receives the caller's original flag, not the adjusted value sent to
                        // the fetch.
                        onStartFlow(isOrderSummary, isTaskAssignmentRequired)
                        dismissProgressDialog()
                    }
                },
                onError = {
                    view {
                        handleProcurementListAggregateError {
                            // The retry forces a fetch with default arguments, so the original
                            // onSuccess callback, isOrderSummary and isTaskAssignmentRequired are
                            // not carried over.
                            fetchAggregate(forceFetch = true)
                        }
                    }
                    view { dismissProgressDialog() }
                })
    }

    fun clearInstructions() {
        // This is keyed by this presenter's procurement list id, so only that aggregate's coaching
        // data is cleared.
        coachingDataProvider.clearCoachingDataForTaskAggregate(aggregateProcurementListId)
    }

    fun setShopperUnavailable() {
        // The success and failure callbacks both send the shopper home, so the update's outcome
        // does not change navigation.
        shopperAvailabilityInteractor.updateShopperAvailability(ShopperState.UNAVAILABLE,
            {
                view {
                    navigator.toHome()
                }
            },
            {
                view {
                    navigator.toHome()
                }
            }
        )
    }

    fun onBack() {
        navigator.back()
    }
    fun toHome() {
        navigator.toHome()
    }

    fun toPickItems() {
        navigator.toPickItems()
    }
}
