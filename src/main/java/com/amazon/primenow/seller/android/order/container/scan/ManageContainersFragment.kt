/*
 * Shows the containers scanned for an order as a swipeable list above a scan view, and lets the
 * user finish the step with a bottom button. Lifecycle callbacks set up the list, swipe handling
 * and button once the view exists, then refresh the button state and scanner instructions on every
 * resume. Swipe, menu and count-error events go to the injected presenter, which calls back into
 * the view methods here to refresh rows, enable the button or show alerts. Besides the lazily
 * bound views, the openFromMenu flag and the scannerFallback field are the state kept here, and
 * both change how the button and scanner instructions are shown.
 */
package com.amazon.primenow.seller.android.order.container.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.recyclerview.BackgroundedItemTouchCallback
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerFragment
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter

import javax.inject.Inject

/**
 * Shows a list of bags added to the order and allows adding more and completing the scan step.
 * Swiping a bag offers option to delete that bag.
 */
class ManageContainersFragment(private val openFromMenu: Boolean) :
    ScanContainerFragment<ManageContainersPresenter, ScanContainerContract.ManageContainersView>(),
    ScanContainerContract.ManageContainersView, ItemsViewableList<ManageContainersPresenter> {
    override val pageId: String = "ManageBags"

    override fun isOpenFromMenu() = openFromMenu

    @Inject
    override lateinit var presenter: ManageContainersPresenter

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    override val bottomButton: Button by lazyView(R.id.done_button)
    private val scanBagIcon: View by lazyView(R.id.icon_bag)
    override val scanView: ScanView by lazyView(R.id.scan_view)
    private val scanActionText: TextView by lazyView(R.id.scan_action)

    override val adapter: RecyclerViewDelegateAdapter by lazy {
        RecyclerViewDelegateAdapter(
            BaseViewHolderFactory()
        )
    }

    /**
     * Handles swipes on list rows. A removable container asks for confirmation before it is
     * deleted, and any other container goes to the presenter's non-empty path. Rows of other types
     * do nothing beyond setting isSwipingItem to false.
     */
    override var itemTouchCallback: BackgroundedItemTouchCallback = object : SwipeItemTouchCallback() {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDirection: Int) {
            // The row is looked up in the presenter's adapter data by the holder's adapter
            // position, so that data must match what the adapter currently shows.
            val row = presenter.adapterData[viewHolder.adapterPosition]
            isSwipingItem = row is ContainerRow
            when (row) {
                is ContainerRow -> if (presenter.containerIsRemovable(row.container)) {
                    displayDeleteContainerDialog(row.container)
                } else {
                    presenter.removeNonEmptyContainer(row.container)
                }
            }
        }

        // Order banners and container headers return 0, which makes them unswipeable; every other
        // holder keeps the directions of the base callback.
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            when (viewHolder) {
                is OrderBannerView, is ContainerHeaderView -> 0
                else -> super.getSwipeDirs(recyclerView, viewHolder)
            }
    }

    /**
     * Set to true only by fallbackToCamera and never cleared here, so once it is set the overlay
     * keeps showing camera instructions for the rest of this fragment's life.
     */
    private var scannerFallback = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activity?.setTitle(R.string.scan_bags)

        return inflater.inflate(R.layout.fragment_scan_container, container, false)
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView(pauseScannerDuringSwipingListener)
        initItemTouchHelper()
        configureBottomButton(logLabel = "DoneScanningBagsButton")
        scanBagIcon.show()
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-derives the button state, clears the scan view's remembered last code and
        // rebuilds the overlay text, so changes made while the fragment was paused show up again.
        presenter.updateBottomButton()
        scanView.resetLastScannedCode()
        configureScannerOverlayText()
    }

    override fun configureScannerOverlayText() {
        scanActionText.text = getString(R.string.manage_bags_instructions)
        // Infrared instructions are shown only when the presenter reports the integrated scanner
        // enabled and no fallback has happened. For example, if the scanner is enabled but
        // fallbackToCamera has already run, the camera instructions are used.
        if (presenter.isIntegratedScannerEnabled() && !scannerFallback) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.SCAN_CONTAINER)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.SCAN_CONTAINER)
        }
    }

    override fun showingListItems(count: Int?) {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The debug entries use each string resource id as both the item id and the title, so a
        // selection can be matched against the same string id.
        if (presenter.isDebugScannerEnabled()) {
            with(menu) {
                add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
                add(Menu.NONE, R.string.random_bag, Menu.NONE, R.string.random_bag)
                add(Menu.NONE, R.string.existing_bag, Menu.NONE, R.string.existing_bag)
                add(Menu.NONE, R.string.invalid_bag, Menu.NONE, R.string.invalid_bag)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun updateContainers() {
        updateItems(presenter)
    }

    override fun configureBottomButton(logLabel: String) {
        // Runs the base setup first and then replaces the button text, so the bags label wins over
        // any text the base sets.
        super.configureBottomButton(logLabel)
        with(bottomButton) {
            text = getString(R.string.done_scanning_bags)
        }
    }

    override fun updateBottomButton(enable: Boolean) {
        with(bottomButton) {
            // When accessed through menu, the done button is always enabled
            toggleEnable(enable || openFromMenu)
        }
    }

    override fun getContainerCountText(count: Int): String {
        return getString(R.string.bags_added_to_order, count)
    }
    override fun handleUpdateExpectedContainerCountError() {
        // The button is re-enabled so the user can try again. Confirming the skip dialog moves on
        // through presenter.next(), while declining leaves the user on this screen.
        bottomButton.toggleEnable(true)
        presentConfirmationAlert(
            messageId = R.string.update_bag_count_error,
            positiveActionId = R.string.skip
        ) {
            if (it) {
                presenter.next()
            }
        }
    }

    override fun displayExpectedContainerCountMismatchError(procurementListId: ProcurementListIdentity) {
        // The sequence letter from the badge config for this aggregate and list tells the user
        // which order's container count is wrong.
        val orderLabel = OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, procurementListId).sequenceLetter
        val message = getString(R.string.mismatch_expected_container_count_error, orderLabel)
        presentAcknowledgeAlert(message = message)
    }

    override fun fallbackToCamera() {
        scannerFallback = true
        // The overlay is rebuilt at once, so the camera instructions appear without waiting for
        // the next resume.
        configureScannerOverlayText()
    }

    override fun getCurrentScannerMethod(): ScannerMethod {
        // Both scanner queries are answered straight from presenter state, with nothing cached in
        // the fragment.
        return presenter.selectedScanningMethod
    }

    override fun isAccessoryScannerSupported(): Boolean = presenter.accessoryScannerSupported
}
