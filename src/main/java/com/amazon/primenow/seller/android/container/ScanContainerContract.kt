/*
 * Defines what each container-scanning screen must provide to its presenter. A shared View covers
 * scan feedback, refreshing the container list and the common error and confirmation dialogs. Each
 * nested screen view builds on that View and ties itself to one presenter through Presentable, and
 * four of the five also through ItemsViewList. Two dialogs return their outcome only through
 * callbacks, so any step that depends on them must run inside the callback.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.interrupt.InterruptContract
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderPresenter
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderPresenter
import com.amazon.primenow.seller.android.interrupt.UnstoreContainerState
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersPresenter
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter

interface ScanContainerContract {

    /**
     * Base for every screen view below. Members without a body must be implemented by each screen,
     * while the dialogs given an empty body here are optional and do nothing unless a screen
     * overrides them.
     */
    interface View : ProgressDialogContract {
        fun configureScannerOverlayText()
        fun playScanFeedback(feedback: OnScanFeedback)
        fun updateContainers()

        // error and alert dialogs
        fun displayEmptyContainersDialog(ids: List<String>) {}
        fun displayUnableToAddNewContainerDialog() {}
        fun displayUnableToRemoveNonEmptyContainerDialog(container: Container) {}
        fun displayUnableToRemoveNonEmptyContainerDialogWithInstructions(container: Container) {}
        fun displayDeleteContainerError(errorResponse: ErrorResponse)
        fun displayFetchDataError()
        fun displayContainerNotInOrderAlert()
        fun displayInvalidContainerScannedError()
        fun displayCustomCodeDialog()
        /**
         * onDismiss is the only signal that the warning has closed, so work that must follow it
         * belongs in that callback.
         */
        fun displayReturnAllItemsWarning(onDismiss: () -> Unit)
        /**
         * The result comes back through onDismiss as a rating that may be null, so the caller has
         * to handle the case where no rating is given.
         */
        fun displayTemperatureRatingSelectionIfNeeded(
                containerId: String,
                onDismiss: (temperatureRating: TemperatureRating?) -> Unit)
        /**
         * location, temperatureRating and zoneId default to null, so a caller that knows none of
         * them can pass only the scanned id.
         */
        fun displayOrderSelectionIfNeeded(
                scannedId: ExternalIdentifier.ScanId,
                location: ContainerLocation? = null,
                temperatureRating: TemperatureRating? = null,
                zoneId: String? = null)
        /**
         * scannedId defaults to null, so this dialog can be opened without any scan result.
         */
        fun displayDeleteContainerDialog(container: Container, scannedId: ExternalIdentifier.ScanId? = null)
        fun displayAddContainerError(errorResponse: ErrorResponse)
        fun displayContainerIds(containerIds: List<String>)
        fun toggleBottomButton(enable: Boolean)
    }

    /**
     * Staging screen view, which also takes container count updates from ProcurementListContract
     * in the same way as ManageContainersView.
     */
    interface StageContainersView : View,
        Presentable<StageContainersView, StageContainersPresenter>,
        ItemsViewList<StageContainersPresenter>,
        ProcurementListContract.UpdateContainerCountView {
        /**
         * unstagedCount defaults to 0 when the caller gives no count.
         */
        fun updateBottomButton(unstagedCount: Int = 0)
        fun onLocationScanned(location: String)
        val unstagedHeader: String
        fun updateLastStagingLocations()
        fun updateZone()
        fun onScanLocation()
        fun onContainerScannedToLocation(container: String, location: String?)
        fun resetOverlayText()

        fun displaySkipStagingDialog()
        /**
         * The container temperature arrives as an Int and the required location temperature as a
         * String, so they reach the view in different forms.
         */
        fun displayTemperatureMismatchDialog(
                containerId: String,
                containerTemperature: Int,
                requiredLocationTemperature: String
        )
        fun displayContainerAlreadyStagedToSameLocationError(container: Container)
        fun displayEmptyLocationError()
        fun displayUpdateError(errorResponse: ErrorResponse)
        fun displayInvalidLocationError()

        fun displayAddContainerAcknowledgement(containerId: String)
        fun displayMoveContainerAcknowledgement(containerId: String, prevLocation: String)
        fun displayZoneMismatchWarning(containerLocation: String, expectedZone: String)
        fun displayRemoveContainerAcknowledgement(containerId: String)
        fun displayExpectedContainerCountMismatchError(procurementListId: ProcurementListIdentity)

        /**
         * Both locations are nullable, so a move may begin or end with no location.
         */
        fun onContainerMoved(container: String, fromLocation: String?, toLocation: String?)
        fun onContainerRemoved(container: String, currentLocation: String?)
    }

    interface ManageContainersView : View,
        Presentable<ManageContainersView, ManageContainersPresenter>,
        ItemsViewList<ManageContainersPresenter>,
        ProcurementListContract.UpdateContainerCountView {
        /**
         * Same signature as in StageContainersView, but declared separately because the two views
         * share no parent that declares it.
         */
        fun displayExpectedContainerCountMismatchError(procurementListId: ProcurementListIdentity)
        fun getContainerCountText(count: Int): String
        fun isOpenFromMenu(): Boolean
        /**
         * Unlike the staging view's version, which takes an unstaged count, this one takes a plain
         * enable flag.
         */
        fun updateBottomButton(enable: Boolean)
    }

    interface ScanToBagUndirectedView : View,
        Presentable<ScanToBagUndirectedView, ScanToBagUndirectedPresenter>,
        ItemsViewList<ScanToBagUndirectedPresenter> {
        fun onContainerClick(container: Container)
        /**
         * A function-typed property rather than a method, so the view itself supplies the handler
         * that scanned-container results are passed to.
         */
        val onScannedContainer: (OnScannedContainerResult) -> Unit
        val isChangingContainer: Boolean
        fun showPickItemError(errorResponse: ErrorResponse?)
        fun displayMismatchTemperatureRating(containerId: String)
    }

    /**
     * Common parent of the pause and resume views, adding only the already-staged alert to View.
     */
    interface InterruptView : View {
        fun displayContainerAlreadyStagedAlert()
    }

    interface ScanToPauseOrderView : InterruptView,
            Presentable<ScanToPauseOrderView, ScanToPauseOrderPresenter>,
            ItemsViewList<ScanToPauseOrderPresenter>,
            InterruptContract.PauseOrderView
    {
        fun displayNoBagsStoredDialog()
        fun getContainerCountText(count: Int): String
    }

    /**
     * The only presenter-bound view here without ItemsViewList; its list content is delivered
     * through updateData instead.
     */
    interface ScanToResumeOrderView : InterruptView, Presentable<ScanToResumeOrderView, ScanToResumeOrderPresenter> {
        fun displayContainerNotStoredAlert()
        fun displayMissingBagAlert()
        fun displayUpdateContainerError()
        fun displayNoStoredContainersAlert()
        fun toggleSwipeRefresh(refreshing: Boolean)
        /**
         * Each container comes paired with its UnstoreContainerState, along with a fromPosition
         * and toPosition for the update.
         */
        fun updateData(
                data: List<Pair<Container, UnstoreContainerState>>,
                fromPosition: Int,
                toPosition: Int
        )
    }
}
