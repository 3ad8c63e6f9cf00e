/*
 * Defines the view side of the home screen's presenter contract. View is bound to HomePresenter
 * through Presentable and also carries the interrupt-handling, pending-notification and
 * post-order-update view roles. It lists every call the presenter may make: navigation targets,
 * task display, assignment alerts and error handlers. Implementers must supply all of them; the
 * only default is the acknowledgement callback of handleInvalidUrlError.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.postorderupdate.PostOrderUpdatable
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.ManualCheckinTask
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskType
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.home.pendingnotification.PendingNotificationView
import com.amazon.primenow.seller.android.interrupt.InterruptHandlerContract

import java.util.Date

/**
 * Acts only as a namespace, so the nested type is referred to as HomeContract.View.
 */
interface HomeContract {

    /**
     * Presentable's type arguments tie this view to HomePresenter, so a presenter of another type
     * cannot be attached through this contract.
     */
    interface View :
        Presentable<View, HomePresenter>,
        InterruptHandlerContract.View,
        PendingNotificationView,
        PostOrderUpdatable {

        fun handleLoadWebContentError(errorResponse: ErrorResponse)
        /**
         * The empty default lets callers omit a follow-up action when the error needs no
         * acknowledgement handling.
         */
        fun handleInvalidUrlError(onAcknowledge: () -> Unit = {})
        fun navigateToCustomerCheckIn(url: String)
        fun navigateToAnnouncements()
        fun navigateToAnnouncementDetails(announcements: List<Announcement>)
        fun navigateToOrders()
        fun navigateToDropoffs(
            taskType: PickupTaskType,
            url: String
        )

        fun navigateToOutboundHelper(url: String)
        fun navigateToPendingInvoices()
        fun showGatherAndDeliverTask(task: GatherAndDeliverTask)
        fun navigateToFullScreenWebView()
        fun setDemoModeView(enabled: Boolean)
        fun handleSetAvailabilityError()
        fun handleShopperLoggedOutError()
        fun handleShopperStatusError()
        fun handleOpenOrderError()
        fun showNoTask(option: ShopperAvailabilityOption)
        fun showContent(options: List<ShopperTask>)
        fun handleMerchantShoppingError()
        fun handlePhoneNumberError()
        fun showUnknownTask(task: UnknownTask)
        fun showWebContentTask(task: WebContentTask)
        fun showOrderTask(task: OrderTask)
        fun showManualCheckinTask(task: ManualCheckinTask)
        fun navigateToStageTool(url: String)
        /**
         * Unlike the other navigation URLs here, this one is nullable, so implementations must
         * handle a call without a URL.
         */
        fun navigateToShopperPerformance(url: String?)
        fun displayGatherAssignmentAlert()
        fun displayDeliverAssignmentAlert()
        /**
         * Receives both the order count and the time window, so the alert can state them directly.
         */
        fun displayTaskAssignmentAlert(numberOfOrders: Int, timeWindow: Date)
        fun displayManualCheckinAssignmentAlert()
        fun displayCloseShiftAssignmentAlert()
        fun displayGatherAndDeliverAssignmentAlert()
        fun displayPerformOtherTaskAbandonAssignmentAlert()
        fun displayOnBreakAbandonAssignmentAlert()
        fun displayAbandonAssignmentAlert()
        fun displayNonInventoryCheckAssignmentAlert()
        fun displaySocialDistancingCheckAssignmentAlert()
        fun navigateToInventoryWalk(modes: List<ShopperTask.Mode>)
        fun displayAssistCleanerAssignmentAlert()
        fun handleExpiredAssignment()
        fun displayReverseAssignmentAlert()
        fun hideAvailability()
        fun clearTask()
        fun handleSessionConfigError()
        fun handleRejectAssignmentError()
        fun handleAcceptAssignmentError(errorResponse: ErrorResponse)
        /**
         * Carries the failing procurement list's identity together with the error, so the view can
         * tell which list the failure concerns.
         */
        fun handleManualAssignmentError(
            procurementListIdentity: ProcurementListIdentity,
            errorResponse: ErrorResponse
        )

        /**
         * rawTaskType is nullable, and optionsList holds plain Ints supplied by the caller.
         */
        fun promptOptionsAlertToHandleUnknownTask(
            rawTaskType: String?,
            optionsList: List<Int>
        )

        fun handleVersionsRetrieved(
            isBeta: Boolean,
            currentVersion: String
        )

        fun navigateToWebContent(webContentTask: WebContentTaskEntity)
        /**
         * This is the only member returning a value, so each implementation must report a Boolean
         * result for the given tasks back to the caller.
         */
        fun navigateToPendingAction(options: List<ShopperTask>): Boolean
    }
}
