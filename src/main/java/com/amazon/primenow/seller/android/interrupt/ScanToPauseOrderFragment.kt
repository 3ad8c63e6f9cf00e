/*
 * Shows the containers scanned while pausing an order in a list under a scan view, with a bottom
 * button, and leaves every decision to the injected presenter. The presenter calls back through
 * the view methods here to refresh the list, show alerts and choose the scanner instructions.
 * Swiping a container row asks the presenter whether it is removable: removable ones go through a
 * delete dialog, and the rest are handed straight to removeNonEmptyContainer. onCreateView
 * inflates the layout and sets the title, onViewCreated sets up the list and button, and onResume
 * clears the last scanned code and reapplies the overlay text. Debug scan entries appear in the
 * menu only when the presenter enables the debug scanner.
 */
package com.amazon.primenow.seller.android.interrupt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.recyclerview.BackgroundedItemTouchCallback
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerFragment
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import javax.inject.Inject

class ScanToPauseOrderFragment: ScanContainerFragment<ScanToPauseOrderPresenter, ScanContainerContract.ScanToPauseOrderView>(),
                                ScanContainerContract.ScanToPauseOrderView,
                                ItemsViewableList<ScanToPauseOrderPresenter> {
    override val pageId: String = "ScanToPauseOrder"
    @Inject
    override lateinit var presenter: ScanToPauseOrderPresenter
    override val recyclerView by lazyView<RecyclerView>(R.id.recycler_view)
    override val bottomButton by lazyView<Button>(R.id.all_bags_scanned_button)
    override val scanView by lazyView<ScanView>(R.id.scan_view)
    override val adapter by lazy { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }

    private var scannerFallback: Boolean = false

    override var itemTouchCallback: BackgroundedItemTouchCallback = object : SwipeItemTouchCallback() {

        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Banner and header rows cannot be swiped; every other row keeps the swipe directions
            // of the base callback.
            return when (viewHolder) {
                is OrderBannerView,
                is ContainerHeaderView -> {
                    // A swipe-direction mask of 0 tells ItemTouchHelper that the row cannot be
                    // swiped in any direction.
                    0
                }
                else -> {
                    super.getSwipeDirs(recyclerView, viewHolder)
                }
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDirection: Int) {
            // The adapter position is used directly as an index into presenter.adapterData, so the
            // adapter's rows must stay in the same order as the presenter's list.
            val itemPosition = viewHolder.adapterPosition
            // Only ContainerRow rows react to a swipe; any other row type is ignored here.
            when(val row = presenter.adapterData[itemPosition]) {
                is ContainerRow -> {
                    // The flag is set before either branch runs, so it is already set while the
                    // dialog is showing or the removal is in progress.
                    isSwipingItem = true
                    if (presenter.containerIsRemovable(row.container)) {
                        displayDeleteContainerDialog(row.container)
                    } else {
                        presenter.removeNonEmptyContainer(row.container)
                    }
                }
            }
        }
    }

    /*
     *******************************************************************************************************************
     * Fragment Functions
     *******************************************************************************************************************
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the fragment is not attached to an activity, the title is not set.
        activity?.setTitle(R.string.scan_bags_in_cart)
        return inflater.inflate(
            R.layout.fragment_scan_to_pause_order,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.toggleBackButton(true)

        // The list and its swipe handling are set up before the bottom button, which is labelled
        // with the identifier "AllBagsScannedButton".
        configureRecyclerView()
        configureBottomButton("AllBagsScannedButton")
    }

    override fun onResume() {
        super.onResume()

        // Clears the code the scan view last remembered each time the fragment comes back to the
        // foreground.
        scanView.resetLastScannedCode()

        // Picks infrared or camera instructions again on every resume, based on the presenter's
        // current answer.
        configureScannerOverlayText()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu first, so calling this again does not add
        // duplicate entries.
        menu.clear()
        if (presenter.isDebugScannerEnabled()) {
            // Each string resource ID is also used as the item ID, so a selection handler can
            // match an item by its string ID.
            menu.add(Menu.NONE, R.string.random_bag, Menu.NONE, R.string.random_bag)
            menu.add(Menu.NONE, R.string.invalid_bag, Menu.NONE, R.string.invalid_bag)
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
            menu.add(Menu.NONE, R.string.existing_bag, Menu.NONE, R.string.existing_bag)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /*
     *******************************************************************************************************************
     * Presentation
     *******************************************************************************************************************
     */

    private fun configureRecyclerView() {
        // Passes the scanner-pausing swipe listener to the shared list setup, then attaches the
        // touch helper that uses itemTouchCallback.
        configureRecyclerView(pauseScannerDuringSwipingListener)

        initItemTouchHelper()
    }

    override fun updateContainers() {
        updateItems(presenter)
    }

    override fun displayContainerAlreadyStagedAlert() {
        presentAcknowledgeAlert(R.string.bag_already_staged)
    }

    override fun displayNoBagsStoredDialog() {
        presentConfirmationAlert(
            R.string.no_bags_stored_title, R.string.no_bags_stored_message, R.string.continue_text
        ) {
            // The task is paused only when the user confirms; declining leaves the user on this
            // screen.
            if (it) presenter.pauseTask()
        }
    }

    override fun displayFailedToPauseAlert(messageId: Int, onAcknowledge: () -> Unit) {
        // The caller's onAcknowledge runs only after the user dismisses the alert, so the caller
        // decides what happens next.
        presentAcknowledgeAlert(messageId = messageId) { onAcknowledge() }
    }

    override fun displayCompletePauseOrderError() {
        presentAcknowledgeAlert(messageId = R.string.finish_pause_order_error)
    }

    override fun getContainerCountText(count: Int): String {
        // Formats the count into the string resource; for example, 3 gives the bags_added_to_order
        // text filled with 3.
        return getString(R.string.bags_added_to_order, count)
    }

    override fun configureScannerOverlayText() {
        // An integrated scanner gets infrared instructions and anything else gets camera
        // instructions, both for the PAUSE_RESUME_ORDER use case.
        if (presenter.isIntegratedScannerEnabled()) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.PAUSE_RESUME_ORDER)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.PAUSE_RESUME_ORDER)
        }
    }

    override fun fallbackToCamera() {
        // Choosing the overlay again still depends on presenter.isIntegratedScannerEnabled;
        // configureScannerOverlayText does not read the flag.
        scannerFallback = true
        configureScannerOverlayText()
    }

    override fun showingListItems(count: Int?) {
        // NO-OP
    }
}
