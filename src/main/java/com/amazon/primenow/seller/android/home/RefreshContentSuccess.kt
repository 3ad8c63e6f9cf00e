/*
 * Success callback for a content refresh that updates the home view from a ShopperStatus. Inside
 * presenter.view it closes the progress dialog and then either navigates to a pending action, or
 * shows demo mode and the aggregated tasks before reacting to the shopper's state.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

class RefreshContentSuccess(
    private val presenter: HomePresenter
) : (ShopperStatus) -> Unit {
    override fun invoke(shopperStatus: ShopperStatus) {
        presenter.view {
            dismissProgressDialog()

            // If there's a pending action, navigate to it instead of refreshing the rest of the screen.
            val hasNavigated = navigateToPendingAction(shopperStatus.tasks)
            if (hasNavigated) {
                // return@view leaves only the view block, so nothing below runs after a
                // navigation.
                return@view
            }
            setDemoModeView(presenter.shopperAvailability.isDemoModeEnabled)
            showContent(presenter.aggregateShopperTasks(shopperStatus.tasks))
            val shopper = shopperStatus.shopper
            // A null shopper hides availability and a logged-out shopper is an error; the task is
            // handled only in the remaining case.
            when {
                shopper == null -> {
                    hideAvailability()
                }
                shopper.isLoggedOut -> {
                    handleShopperLoggedOutError()
                }
                else -> {
                    presenter.onTaskAssigned(shopperStatus.task)
                    presenter.assignedTask = shopperStatus.task
                    // When the status has no task, assignedTask becomes null and this block is
                    // skipped.
                    presenter.assignedTask?.let {
                        val assignment = it.assignment
                        // Only self-interrupted assignments trigger the alert and the park-cart
                        // instructions, both built with the presenter's merchantId.
                        if (assignment.isSelfInterrupted) {
                            val taskIdentity = TaskIdentity(
                                it.id,
                                it.type,
                                presenter.merchantId
                            )
                            presenter.showInterruptedAlertIfNeeded(taskIdentity)
                            presenter.showParkCartInstructionsIfNeeded(taskIdentity, shopper.shopperState)
                        }
                    }
                }
            }
        }
    }
}
