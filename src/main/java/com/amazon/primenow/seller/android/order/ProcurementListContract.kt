/*
 * Declares what a procurement list host view must offer its presenters: alerts, a verify-device
 * dialog, tappability, starting the flow, update-error handling, and per-fragment item-details and
 * container components. Nested interfaces define smaller views for returning a canceled order,
 * salvaging items and containers, and updating the expected container count. Each nested view that
 * names a presenter is bound to that presenter type through Presentable.
 */
package com.amazon.primenow.seller.android.order

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.postorderupdate.PostOrderUpdatable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderPresenter
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersPresenter
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsPresenter
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

/**
 * The aggregate-error alert already has a default body in ProcurementListErrorHandler, so for that
 * part an implementer only needs to supply getActivity.
 */
interface ProcurementListContract : ProgressDialogContract, ProcurementListErrorHandler,
        ItemDetailsComponentProvider, SlamContainersComponentProvider, PostOrderUpdatable {

    fun displayIgnoreNotificationAlert()

    fun displayConfirmActivityNotificationAlert()

    val procurementListComponent: ProcurementListComponentContract

    fun displayReturnCanceledOrderView(lastPageId: String)

    /**
     * skipAction defaults to an empty lambda, so a caller that passes only positiveAction gets a
     * skip that does nothing.
     */
    fun displayVerifyDeviceDialog(positiveAction: () -> Unit, skipAction: () -> Unit = {})

    fun setViewTappable(tappable: Boolean)

    fun handleUpdateProcurementListError(errorResponse: ErrorResponse, lastPageId: String, customHandle: () -> Unit)

    fun onStartFlow(isOrderSummary: Boolean, isTaskAssignmentRequired: Boolean)

    fun itemDetailsComponent(fragment: Fragment): ItemDetailsComponent

    fun slamContainersComponent(fragment: Fragment): SlamContainersComponent

    /**
     * Adds no members; it only pairs this view with ReturnOrderPresenter.
     */
    interface ReturnCancelOrderView : Presentable<ReturnCancelOrderView, ReturnOrderPresenter>

    interface SalvageItemsView : Presentable<SalvageItemsView, SalvageItemsPresenter>,
            OnImageClickedListener, ProgressDialogContract, ErrorHandler {
        /**
         * Takes only SalvageItem rows, not other ProcurementListRow kinds.
         */
        fun updateData(adapterData: List<ProcurementListRow.SalvageItem>)
        fun updateMissingItems(missingItemCount: Int)
        fun handleSalvageError()
    }

    /**
     * Has no members of its own; its list behavior is typed to SalvageContainersPresenter.
     */
    interface SalvageContainersView : Presentable<SalvageContainersView, SalvageContainersPresenter>,
            ProgressDialogContract, ItemsViewList<SalvageContainersPresenter>, ErrorHandler

    interface UpdateContainerCountView : ProgressDialogContract {
        fun handleUpdateExpectedContainerCountError()
    }
}
