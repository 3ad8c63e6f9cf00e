/*
 * A screen where the shopper puts the current item into a bag, either by scanning a bag code or by
 * tapping a listed container. It can also ask for the item's temperature rating first, and it can
 * hand off to a directed bag-slot page. onViewCreated clears the presenter's current container and
 * builds the order banner, item info, instructions, temperature section and list. If a rating is
 * still missing, the scanner stays hidden and slot navigation waits until a rating is picked from
 * the list dialog. The presenter holds the shared state this fragment reads and writes:
 * currentContainerId, itemTemperatureRating, selectedCartSlot and containers.
 */
package com.amazon.primenow.seller.android.pickitems.scanbag

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.inflateOption
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.recyclerview.OptionDetailViewHolder
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerFragment
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageResult
import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import javax.inject.Inject

/**
 * isChangingContainer chooses between the "change bag" and "add item" wording in the instructions
 * and in the pick error dialog. onScannedContainer is a callback supplied by whoever creates the
 * fragment.
 */
class ScanToBagUndirectedFragment(
    override val isChangingContainer: Boolean,
    override val onScannedContainer: (OnScannedContainerResult) -> Unit
) : ScanContainerFragment<ScanToBagUndirectedPresenter, ScanContainerContract.ScanToBagUndirectedView>(),
    ScanContainerContract.ScanToBagUndirectedView,
    OnImageClickedListener,
    ItemsViewableList<ScanToBagUndirectedPresenter>{

    /**
     * Handed to itemInfoView in configureItemInfoView, so injection must finish before
     * onViewCreated runs.
     */
    @Inject lateinit var imageFetcher : ImageFetcher
    @Inject override lateinit var presenter : ScanToBagUndirectedPresenter
    /**
     * Passed to the activity's error handler in showPickItemError to tell it which page failed.
     */
    override val pageId = "ScanToBagUndirected"
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    override val bottomButton: Button by lazyView(R.id.bottom_button)
    private val itemInfoView by lazyView<ItemInfoView>(R.id.item_info)
    override val scanView: ScanView by lazyView(R.id.scan_view)
    private val scanBagInstructions : TextView by lazyView(R.id.scan_bag_instructions)
    private val bagTypeHeader : TextView by lazyView(R.id.bag_type_header)
    private val bagListMessage: TextView by lazyView(R.id.bag_list_message)
    private val optionsContainer : LinearLayout by lazyView(R.id.options_container)
    private val orderBannerView : LinearLayout by lazyView(R.id.order_banner_view)
    override val adapter by lazy { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }
    private var scannerFallback = false

    /**
     * True only when compliance is on and no rating is known yet. For example, compliance on with
     * rating CHILLED gives false, and compliance off gives false whatever the rating.
     */
    private fun shouldDisplayTemperatureSelection() : Boolean =
        presenter.temperatureComplianceEnabled && presenter.itemTemperatureRating == null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.title = getString(R.string.scan_to_bag_title)
        return inflater.inflate(R.layout.fragment_scan_to_bag_undirected, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the screen with no container selected. The directed-slot result sets it again,
        // and the mismatch dialog clears it when dismissed.
        presenter.currentContainerId = null
        // Runs before the configure steps, so they all read the container state it leaves behind.
        presenter.setContainersTemperatureRatingFromItemsIfNeeded()
        configureOrderBanner()
        configureItemInfoView()
        configureInstructions()
        configureTemperatureRatingIfNeeded()
        configureRecyclerView(pauseScannerDuringSwipingListener)
        // While a rating is still needed, scanning is blocked and slot navigation is skipped here.
        // The rating dialog's click handler later shows the scanner and navigates, so navigation
        // happens on one path or the other.
        if (shouldDisplayTemperatureSelection()) {
            scanView.hide()
        }
        if (presenter.shopperDirectedBagSlotEnabled) {
            if(!shouldDisplayTemperatureSelection()) {
                navigateToDirectedCartSlot()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the scanner's remembered last code each time the screen comes back to the
        // foreground, then refreshes the overlay text.
        scanView.resetLastScannedCode()
        configureScannerOverlayText()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val orderIdMenu = menu.findItem(R.string.order_id)
        // Fills the title with the aggregation id, then wraps it in a span that covers the whole
        // text, in the theme's secondary text colour at 0.8 relative size.
        orderIdMenu.title = getString(R.string.order_id, presenter.itemProcurementListId.aggregationId)
        val spanText = SpannableString(orderIdMenu.title)
        spanText.setSpan(
            ForegroundColorSpan(
                ThemeColorProvider.getColor(
                    context,
                    ThemeColorProvider.ControlType.TEXT_SECONDARY
                )
            ), 0, spanText.length, 0
        )
        spanText.setSpan(RelativeSizeSpan(0.8f), 0, spanText.length, 0)
        orderIdMenu.title = spanText
        // The debug entries use their string resource ids as item ids, matching how the order id
        // item is looked up by R.string.order_id.
        if(presenter.isDebugScannerEnabled()) {
            menu.add(Menu.NONE,  R.string.custom_code, Menu.NONE, R.string.custom_code)
            menu.add(Menu.NONE, R.string.random_bag, Menu.NONE,  R.string.random_bag)
            menu.add(Menu.NONE, R.string.existing_bag, Menu.NONE, R.string.existing_bag)
            menu.add(Menu.NONE, R.string.invalid_bag, Menu.NONE,  R.string.invalid_bag)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Forces the order id item visible each time the menu is prepared, after the base class
        // has had its turn.
        menu.findItem(R.string.order_id).isVisible = true
    }

    override fun updateContainers() {
        // Three cases. With no containers, the message depends on temperature compliance. With
        // containers and tap-to-bag, it shows the tap-or-scan hint. Otherwise the message is
        // hidden. In every case the list is then refreshed through updateItems.
        if(presenter.containers.isEmpty()) {
            bagListMessage.text = if(presenter.temperatureComplianceEnabled) {
                getString(R.string.no_bags_message)
            } else {
                getString(R.string.no_bags_message_without_temperature)
            }
            bagListMessage.show()
        } else if(presenter.tapToBagEnabled) {
            bagListMessage.text = getString(R.string.bag_tap_or_scan_instructions)
            bagListMessage.show()
        } else {
            bagListMessage.hide()
        }
        updateItems(presenter)

    }

    override fun displayMismatchTemperatureRating(containerId: String) {
        val message = getString(R.string.temperature_rating_mismatch_warning,
            SnowTextUtils.shortContainerId(containerId))
        presentConfirmationAlert(
            R.string.wrong_temperature_rating,
            message,
            R.string.continue_text
        ) {
            // Confirming continues picking into the already chosen container. Declining clears the
            // choice so the next scan or tap starts fresh.
            if (it) {
                presenter.pickToContainer()
            } else {
                presenter.currentContainerId = null
            }
        }

    }

    override fun showPickItemError(error: ErrorResponse?) {
        // Local helper so the same retry/cancel dialog can be shown directly or passed as the
        // activity's fallback. Try again calls onRetry and cancel calls onCancel.
        fun displayAlert() = presentConfirmationAlert(
            R.string.error,
            getString(if(isChangingContainer) R.string.update_bag_error else R.string.error_add_item),
            R.string.try_again, R.string.cancel
        ) {
            if (it) presenter.onRetry() else presenter.onCancel()
        }
        // A non-null error goes first to the activity when it implements ProcurementListContract,
        // and the dialog runs as the fallback lambda. With no error, or any other activity, the
        // dialog is shown directly.
        if (error!=null) {
            (activity as? ProcurementListContract)?.let {
                it.handleUpdateProcurementListError(error, pageId) { displayAlert() }
            } ?: displayAlert()
        } else {
            displayAlert()
        }
    }

    override fun onContainerClick(container : Container) {
        onTappedExistingContainer(container)
    }

    private fun displayTemperatureRatingSelection(cancelCallBack: () -> Unit = {}) {
        // Only the three base ratings are offered, so the narrower CHILLED_ and FROZEN_ variants
        // can't be picked here. cancelCallBack defaults to doing nothing. Only the first prompt
        // from configureTemperatureRatingIfNeeded passes presenter.back(), so cancelling that
        // prompt leaves the screen.
        val ratingOptions = listOf(TemperatureRating.AMBIENT, TemperatureRating.CHILLED, TemperatureRating.FROZEN)
        presentListAlert(
            getString(R.string.select_item_temperature_rating),
            ratingOptions.map { getString(it.stringResId) },
            onCancelClick = cancelCallBack,
        ) { _, index ->
            temperatureSelectionOnClick(ratingOptions[index])
            // After a choice, the rating is stored and the screen reconfigured, and the scanner
            // becomes usable. When directed slots are on, the slot page opens again, including
            // after a later "modify" choice.
            scanView.show()
            if (presenter.shopperDirectedBagSlotEnabled) {
                navigateToDirectedCartSlot()
            }
        }
    }

    private fun configureItemInfoView() {
        itemInfoView.imageFetcher = imageFetcher
        itemInfoView.onImageClickedListener = this
        // Order of precedence: a fulfillment item marked as a replacement shows replacement data
        // and footer. Otherwise a preselected replacement is shown against the procurement item.
        // Otherwise the procurement item alone is shown. The last two cases hide the item data
        // afterwards.
        presenter.fulfillmentItem?.takeIf {
            it.isReplacement
        }?.let {
            itemInfoView.setReplacementDataAndFooter(it)
        } ?: presenter.preselectedReplacement?.let {
            itemInfoView.setItemData(it, presenter.procurementItem, null)
            itemInfoView.hideItemData()
        } ?: run {
            itemInfoView.setItemData(
                presenter.procurementItem,
                null
            )
            itemInfoView.hideItemData()
        }
    }

    private fun configureInstructions() {
        // The first match wins. For example, tap-to-bag on and changing a container gives
        // tap_to_change_bag_instructions, and both flags off gives scan_to_bag_instructions.
        scanBagInstructions.text = getString(
            when {
                presenter.tapToBagEnabled && isChangingContainer -> R.string.tap_to_change_bag_instructions
                presenter.tapToBagEnabled -> R.string.tap_to_bag_instructions
                isChangingContainer -> R.string.scan_to_change_bag_instructions
                else -> R.string.scan_to_bag_instructions
            }
        )
    }

    private fun configureTemperatureRatingIfNeeded() {
        if(presenter.temperatureComplianceEnabled) {
            // Only while the rating is missing does this open the prompt, with cancel going back,
            // and add a "modify" option row. Once a rating is chosen, the rerun from
            // temperatureSelectionOnClick skips this block, so the row is added once and stays for
            // later changes.
            if (shouldDisplayTemperatureSelection()) {
                displayTemperatureRatingSelection { presenter.back() }
                optionsContainer.visibility(true)
                val modifyTemperatureRatingView = inflateOption()
                OptionDetailViewHolder(modifyTemperatureRatingView).apply {
                    bindClickData(getString(R.string.modify_temperature_rating), "ModifyTemperatureRating") {
                        displayTemperatureRatingSelection()
                    }
                    addToLayout(optionsContainer)
                }
            }
            // Each rating family maps to one header. For example, CHILLED_39_41 shows
            // chilled_bags, FROZEN_ZERO shows frozen_bags, and null shows the unknown-rating text.
            bagTypeHeader.text =
                getString(
                    when (presenter.itemTemperatureRating) {
                        null -> R.string.unknown_temperature_rating
                        TemperatureRating.AMBIENT -> R.string.ambient_bags
                        TemperatureRating.CHILLED,
                        TemperatureRating.CHILLED_33_38,
                        TemperatureRating.CHILLED_39_41,
                        TemperatureRating.CHILLED_42_55 -> R.string.chilled_bags
                        TemperatureRating.FROZEN,
                        TemperatureRating.FROZEN_MINUS_20,
                        TemperatureRating.FROZEN_ZERO -> R.string.frozen_bags
                    }
                )
            if (presenter.containers.isEmpty()) {
                bagListMessage.text = getString(R.string.no_bags_message)
            }
        } else {
            bagTypeHeader.text = getString(R.string.available_bags)
            if (presenter.containers.isEmpty()) {
                bagListMessage.text = getString(R.string.no_bags_message_without_temperature)
            }
        }
        // updateContainers rewrites bagListMessage and its visibility, so the empty-list texts set
        // just above end up matching what it chooses.
        updateContainers()
    }

    private fun temperatureSelectionOnClick(ratingForSelectedOption: TemperatureRating) {
        // The rating is stored before reconfiguring so the header, the prompt check and the
        // container list all see the new value.
        presenter.itemTemperatureRating = ratingForSelectedOption
        configureTemperatureRatingIfNeeded()
    }

    private fun configureOrderBanner() {
        // Clears the old banner first so repeated calls don't stack banners. requireContext throws
        // if the fragment is no longer attached.
        orderBannerView.removeAllViewsInLayout()
        val procurementListAggregate = presenter.aggregate
        val procurementListId = presenter.itemProcurementListId
        val inflater = requireContext()
        orderBannerView.addView(OrderBadgeProvider.getOrderBanner(procurementListAggregate, procurementListId, inflater))
    }

    override fun configureScannerOverlayText() {
        // Integrated scanners get infrared instructions and all others get camera instructions,
        // both for the manage-containers use case.
        if (presenter.isIntegratedScannerEnabled()) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.MANAGE_CONTAINERS)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.MANAGE_CONTAINERS)
        }
    }

    override fun fallbackToCamera() {
        // Records the switch to the camera and re-applies the overlay text.
        scannerFallback = true
        configureScannerOverlayText()
    }

    private fun navigateToDirectedCartSlot() {
        // SLOT_SELECTED with a container makes that container current and picks into it, and the
        // slot is kept only when pickToContainer returns null. SLOT_SELECTED without a container
        // just keeps the slot. BAG_FULL clears the slot and CANCELED leaves the screen.
        presenter.toDirectedBagSlot(orderProcurementListId = presenter.itemProcurementListId) { pageResult ->
            when (pageResult.action) {
                DirectedBagSlotPageResult.Action.SLOT_SELECTED -> {
                    val container = pageResult.container
                    if (container != null) {
                        presenter.currentContainerId = container.identity.id
                        if (presenter.pickToContainer() == null) {
                            presenter.selectedCartSlot = pageResult.cartSlot
                        }
                    } else {
                        presenter.selectedCartSlot = pageResult.cartSlot
                    }
                }
                DirectedBagSlotPageResult.Action.BAG_FULL -> presenter.selectedCartSlot = null
                DirectedBagSlotPageResult.Action.CANCELED -> presenter.back()
            }
        }
    }

    /**
     * The scanning method and accessory scanner support both come straight from the presenter.
     */
    override fun getCurrentScannerMethod(): ScannerMethod {
        return presenter.selectedScanningMethod
    }

    override fun isAccessoryScannerSupported(): Boolean {
        return presenter.accessoryScannerSupported
    }
}
