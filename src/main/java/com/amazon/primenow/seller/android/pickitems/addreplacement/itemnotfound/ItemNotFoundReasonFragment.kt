/*
 * Shows a screen where the user chooses why an item was not found. It inflates the layout, fills
 * the item header from the presenter's procurement item and requested quantity, and builds one
 * tappable row per presenter reason. Taps send the reason's key back to the presenter, which then
 * drives the error and do-not-replace dialogs through the view contract.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.buildLayout
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment

import javax.inject.Inject

class ItemNotFoundReasonFragment : AsinItemDetailsFragment(), ItemNotFoundReasonContract.View, OnImageClickedListener {

    override val pageId = "ItemNotFound"

    @Inject
    override lateinit var presenter: ItemNotFoundReasonPresenter

    @Inject
    lateinit var imageFetcher: ImageFetcher

    private val itemInfoView by lazyView<ItemInfoView>(R.id.item_info)
    override val orderBannerView by lazyView<LinearLayout>(R.id.order_banner_view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        activity?.setTitle(R.string.item_not_found)
        return inflater.inflate(R.layout.fragment_item_not_found_reason, container, false)
    }

    /**
     * The item header is configured before the reason rows are built, and both need the inflated
     * view from onCreateView.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureItemInfo()
        initReasonListView()
    }

    /**
     * The image fetcher and click listener are set before setItemData so the header can use them;
     * hideItemData then runs after the data is set.
     */
    private fun configureItemInfo() {
        itemInfoView.apply {
            imageFetcher = this@ItemNotFoundReasonFragment.imageFetcher
            onImageClickedListener = this@ItemNotFoundReasonFragment
            setItemData(presenter.procurementItem, presenter.requestedQuantity)
            hideItemData()
        }
    }

    /**
     * Each reason is a pair: first is the key passed to onReasonClicked, second is a string
     * resource shown as the row text.
     */
    private fun initReasonListView() {
        val layoutInflater = LayoutInflater.from(context)
        val reasonViews = mutableListOf<android.view.View>()
        // If the view or the list container is missing, no rows are built and taps are never
        // wired.
        view?.findViewById<LinearLayout>(R.id.item_not_found_reason_list_view)?.apply {
            presenter.reasonList.forEach { item ->
                layoutInflater.inflate(R.layout.view_list_item, this, false).apply {
                    this.findViewById<TextView>(R.id.list_item_text).text = getString(item.second)
                    setOnClickListener {
                        presenter.onReasonClicked(item.first)
                    }
                    reasonViews.add(this)
                }
            }
            buildLayout(layoutInflater, reasonViews)
        }
    }

    /**
     * errorResponse is not used; the user sees a fixed message, and onAction gets the Boolean
     * result of the try again or cancel choice.
     */
    override fun handleAddShortedItemError(errorResponse: ErrorResponse?, onAction: (Boolean) -> Unit) {
        val errorString = getString(R.string.error_add_short)
        presentConfirmationAlert(R.string.error, errorString, R.string.try_again, R.string.cancel, onAction)
    }

    override fun displayDoNotReplaceDialog(onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(R.string.replacement_not_allowed_title,
                R.string.replacement_not_allowed_text,
                onAcknowledge = onAcknowledge)
    }

}
