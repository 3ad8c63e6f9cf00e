/*
 * Shows a store map in a web page, with an order banner and item details above it. When the screen
 * is opened from item-not-found, it also shows buttons to say the item was found or to ask for
 * help. The injected presenter supplies the URL, title mode, order and item data, and the fragment
 * forwards button taps and menu choices to it. Reporting an incorrect item location takes two
 * confirmation dialogs. The presenter then calls one of the two result dialogs, and acknowledging
 * either one tells the presenter the attempt is over.
 */
package com.amazon.primenow.seller.android.order.item.storemap

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.ProductImageFragment
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.web.WebFragment
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

import javax.inject.Inject

class StoreMapFragment : WebFragment(), StoreMapContract.StoreMapView, OnImageClickedListener {
    /**
     * Filled by StoreMapComponent.inject. url, title, pageId and every handler read it, so
     * injection must happen before the fragment's view or menu is built.
     */
    @Inject
    override lateinit var presenter: StoreMapPresenter

    @Inject
    lateinit var imageFetcher: ImageFetcher

    /**
     * These views are first read in onViewCreated, after onCreateView has inflated
     * fragment_store_map.
     */
    private val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    private val itemInfoView: ItemInfoView by lazyView(R.id.item_info)
    private val buttonView: LinearLayout by lazyView(R.id.button_group)
    private val itemFoundButton: Button by lazyView(R.id.item_found_button)
    private val askForHelpButton: Button by lazyView(R.id.ask_for_help_button)

    /**
     * A getter with no stored value, so it reads the presenter on each access instead of caching.
     */
    override val url get() = presenter.mapUrl

    /**
     * For example, when fromItemNotFound is true, the title comes from check_store_map and pageId
     * is "CheckStoreMap". Otherwise they are store_map and "StoreMap".
     */
    override val title: String get() = if (presenter.fromItemNotFound) getString(R.string.check_store_map) else getString(R.string.store_map)

    override val pageId get() = if (presenter.fromItemNotFound) "CheckStoreMap" else "StoreMap"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Invalidating makes the host rebuild the menu, so onPrepareOptionsMenu runs again and
        // sets this screen's order-ID and feedback items.
        activity?.invalidateOptionsMenu()
        activity?.setTitle(title)
        return inflater.inflate(R.layout.fragment_store_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.toggleBackButton(true)
        configureOrderBanner()
        configureItemInfoView()
        configureButtons()
    }

    override fun onReceivedError(errorMessage: String?) {
        super.onReceivedError(errorMessage)
        // After the base class handles the error, the user is also told that the map content
        // failed to load.
        presentAcknowledgeAlert(messageId = R.string.error_load_web_content)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu item IDs reuse string resource IDs. The title is first formatted with the order's
        // aggregation ID. It is then given the secondary text colour and 80% size across its full
        // length, from 0 to length.
        with(menu.findItem(R.string.order_id)) {
            title = getString(R.string.order_id, presenter.orderId.aggregationId)
            val titleWithColor = SpannableString(title)
            val textColor = ThemeColorProvider.getColor(context, ThemeColorProvider.ControlType.TEXT_SECONDARY)
            titleWithColor.setSpan(
                ForegroundColorSpan(textColor),
                0,
                titleWithColor.length,
                0
            )
            titleWithColor.setSpan(RelativeSizeSpan(0.8f), 0, titleWithColor.length, 0)
            title = titleWithColor
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The qualified super calls OnImageClickedListener's own implementation, so the fragment adds
     * no behaviour of its own here.
     */
    override fun onImageClicked(item: ProductImageItem, position: Int): ProductImageFragment {
        return super<OnImageClickedListener>.onImageClicked(item, position)
    }

    override fun onShowingImage() {
        super<OnImageClickedListener>.onShowingImage()
    }

    private fun configureOrderBanner() {
        // Clearing first leaves the container with only the banner added next.
        orderBannerView.removeAllViewsInLayout()
        orderBannerView.addView(
            OrderBadgeProvider.getOrderBanner(
                taskAggregate = presenter.aggregateHolder.aggregate,
                orderProcurementListId = presenter.procurementItem.procurementListId,
                context = requireContext()
            )
        )
    }

    private fun configureItemInfoView() {
        with(itemInfoView) {
            imageFetcher = this@StoreMapFragment.imageFetcher
            onImageClickedListener = this@StoreMapFragment
            // With a preselected replacement, the view shows it alongside the item; otherwise it
            // shows only the item. No quantity is shown, so null is passed here.
            presenter.preselectedReplacement?.let { preselectedReplacement ->
                setItemData(
                    preselectedItem = preselectedReplacement,
                    procurementItem = presenter.procurementItem,
                    quantity = null
                )
            } ?: setItemData(
                item = presenter.procurementItem,
                quantity = null
            )
            hideItemData()
        }
    }

    private fun configureButtons() {
        // The found and help buttons are shown only when the map was opened from item-not-found.
        // Their click handlers are set either way.
        buttonView.visibility(visible = presenter.fromItemNotFound)

        itemFoundButton.setLoggableOnClickListener(
            logLabel = "ItemFound",
            onClick = { presenter.onItemFound() }
        )

        askForHelpButton.setLoggableOnClickListener(
            logLabel = "AskForHelp",
            onClick = { presenter.onAskForHelp() }
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The order-ID item is always shown here. The feedback item may be missing from the menu,
        // so it is looked up null-safely and shown only when the presenter's flag allows it.
        menu.findItem(R.string.order_id).isVisible = true
        menu.findItem(R.string.item_location_shopper_feedback)?.let { menuItem ->
            menuItem.isVisible = presenter.itemLocationShopperFeedbackEnabled
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the feedback item as handled. All other items go to the base
            // class.
            R.string.item_location_shopper_feedback -> {
                displayReportIncorrectItemLocationDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The presenter is told the flow has started before any dialog appears. There are three
     * outcomes. Cancelling the first dialog calls shopperFeedbackCancelled(false). Confirming it
     * and then declining the second calls shopperFeedbackCancelled(true). Confirming both calls
     * onReportShopperFeedback.
     */
    private fun displayReportIncorrectItemLocationDialog() {
        presenter.shopperFeedbackStarted()
        presentConfirmationAlert(
            titleId = R.string.report_incorrect_location,
            messageId = R.string.report_incorrect_location_message,
            positiveActionId = R.string.some_locations_are_incorrect,
            negativeActionId = R.string.cancel,
            onAction = { isFirstDialogConfirmed ->
                if (isFirstDialogConfirmed) {
                    presentConfirmationAlert(
                        titleId = R.string.confirm_incorrect_location,
                        messageId = R.string.confirm_incorrect_location_message,
                        positiveActionId = R.string.yes,
                        negativeActionId = R.string.no,
                        onAction = { isSecondDialogConfirmed ->
                            if (isSecondDialogConfirmed) {
                                presenter.onReportShopperFeedback()
                            } else {
                                presenter.shopperFeedbackCancelled(fromConfirmation = true)
                            }
                        }
                    )
                } else {
                    presenter.shopperFeedbackCancelled(fromConfirmation = false)
                }
            }
        )
    }

    /**
     * Both result dialogs call shopperFeedbackAttempted on acknowledge, so the presenter gets the
     * same end signal whether the report succeeded or failed.
     */
    override fun displayReportIncorrectItemLocationSuccessDialog() {
        presentAcknowledgeAlert(
            titleId = R.string.incorrect_location_reported_success,
            messageId = R.string.incorrect_location_reported_success_message,
            onAcknowledge = { presenter.shopperFeedbackAttempted() }
        )
    }

    override fun displayReportIncorrectItemLocationFailedDialog() {
        presentAcknowledgeAlert(
            titleId = R.string.incorrect_location_reported_failed,
            messageId = R.string.incorrect_location_reported_failed_message,
            onAcknowledge = { presenter.shopperFeedbackAttempted() }
        )
    }
}
