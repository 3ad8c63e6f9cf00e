/*
 * Shows an ask-for-help screen for one requested item, filling two instruction texts with the
 * presenter's brand and passing found and not-found taps to the presenter. The fragment is a
 * passive view: the injected presenter supplies the item, quantity, brand and a feature flag, and
 * receives every user decision. Reporting an incorrect item location starts from an options-menu
 * entry, passes through two nested confirmation alerts, and ends with success or failure
 * acknowledge alerts declared by the view contract.
 */
package com.amazon.primenow.seller.android.order.item.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract

import javax.inject.Inject

class AskForHelpInstructionsFragment
    : AsinItemDetailsFragment(), ItemDetailsContract.AskForHelpInstructionsView,
    OnImageClickedListener {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: AskForHelpInstructionsPresenter

    override val pageId: String = "AskForHelpInstructions"

    // These views are first read in onViewCreated, after the layout below has been inflated.
    private val itemInfoView: ItemInfoView by lazyView(R.id.item_info)
    private val askTextView: TextView by lazyView(R.id.ask_for_help_instructions_ask)
    private val messageTextView: TextView by lazyView(R.id.ask_for_help_instructions_message)
    private val itemFoundButton: Button by lazyView(R.id.item_found_button)
    private val itemNotFoundButton: Button by lazyView(R.id.item_not_found_button)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the feedback entry's
        // visibility follows this screen's presenter.
        activity?.setTitle(R.string.ask_for_help)
        activity?.invalidateOptionsMenu()

        return inflater.inflate(
            R.layout.fragment_ask_for_help_instructions,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureItemInfo()

        // Both templates take the same brand as their single format argument.
        askTextView.text = getString(R.string.ask_for_help_instructions_ask, presenter.brand)
        messageTextView.text =
            getString(R.string.ask_for_help_instructions_message, presenter.brand)

        itemFoundButton.setOnClickListener {
            presenter.itemFound()
        }

        itemNotFoundButton.setOnClickListener {
            presenter.itemNotFound()
        }
    }

    // Gives the item view its image fetcher and this fragment as image-click listener, loads the
    // procurement item with its requested quantity, then calls hideItemData once the data is set.
    private fun configureItemInfo() {
        itemInfoView.imageFetcher = imageFetcher
        itemInfoView.onImageClickedListener = this
        itemInfoView.setItemData(presenter.procurementItem, presenter.requestedQuantity)
        itemInfoView.hideItemData()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The string resource id doubles as the menu item id; if the menu has no such entry, the
        // lookup gives null and the visibility step is skipped.
        val itemLocationShopperFeedbackMenu: MenuItem? =
            menu.findItem(R.string.item_location_shopper_feedback)

        itemLocationShopperFeedbackMenu?.apply {
            isVisible =
                presenter.itemLocationShopperFeedbackEnabled
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the selection as handled, so it is not passed on to the
            // superclass.
            R.string.item_location_shopper_feedback -> {
                displayReportIncorrectItemLocationDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Calls shopperFeedbackStarted before any alert appears, and every path then ends in exactly
    // one presenter call. Declining the first alert reports cancelled(false), declining the second
    // reports cancelled(true), so the flag records whether the shopper got past the first step;
    // accepting both calls onReportShopperFeedback.
    fun displayReportIncorrectItemLocationDialog() {
        presenter.shopperFeedbackStarted()
        presentConfirmationAlert(
            R.string.report_incorrect_location,
            R.string.report_incorrect_location_message,
            R.string.some_locations_are_incorrect,
            R.string.cancel
        ) {
            if (it) {
                // Ask for a second confirmation before reporting the location
                presentConfirmationAlert(
                    R.string.confirm_incorrect_location,
                    R.string.confirm_incorrect_location_message,
                    R.string.yes,
                    R.string.no
                ) {
                    if (it) {
                        presenter.onReportShopperFeedback()
                    } else {
                        presenter.shopperFeedbackCancelled(true)
                    }
                }
            } else {
                presenter.shopperFeedbackCancelled(false)
            }
        }
    }

    // The success and failure alerts both call shopperFeedbackAttempted when dismissed, so the
    // presenter hears the same closing call whatever the outcome.
    override fun displayReportIncorrectItemLocationSuccessDialog() {
        presentAcknowledgeAlert(
            R.string.incorrect_location_reported_success,
            R.string.incorrect_location_reported_success_message
        ) {
            presenter.shopperFeedbackAttempted()
        }
    }

    override fun displayReportIncorrectItemLocationFailedDialog() {
        presentAcknowledgeAlert(
            R.string.incorrect_location_reported_failed,
            R.string.incorrect_location_reported_failed_message
        ) {
            presenter.shopperFeedbackAttempted()
        }
    }
}
