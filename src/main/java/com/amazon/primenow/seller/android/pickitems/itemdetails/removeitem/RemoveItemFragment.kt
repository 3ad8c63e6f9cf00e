/*
 * Screen for removing a picked item from the order. It inflates its layout and sets up the item
 * info view. It fills a vertical list with the detail rows that the presenter pushes and forwards
 * remove taps to the presenter. The presenter is started on every resume and answers through the
 * contract methods, toggling the remove button and raising alerts when removal or a refresh fails.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.recyclerview.DetailsAdapter
import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class RemoveItemFragment :
    AsinItemDetailsFragment(),
    RemoveItemContract.View,
    OnImageClickedListener,
    HasVerticalRecyclerView {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: RemoveItemPresenter

    private val itemInfoView: ItemInfoView by lazyView(R.id.item_info)

    private val removeButton: Button by lazyView(R.id.remove_button)

    /**
     * The checks run in order and the first match wins. For example, a replacement that is also
     * variable-weight bulk still reports "RemoveReplacement". Only an item that matches none of
     * the checks falls through to "RemovePrepackagedItem".
     */
    override val pageId: String
        get() =
            if (presenter.isReplacement) {
                "RemoveReplacement"
            } else if (presenter.procurementItem.isVariableWeightBulk) {
                "RemoveBulkItem"
            } else if (presenter.procurementItem.isVariableWeightEach) {
                "RemoveEachItem"
            } else {
                "RemovePrepackagedItem"
            }

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    override val adapter: DetailsAdapter by lazyAdapter {
        DetailsAdapter()
    }

    override fun onResume() {
        // Starts the presenter before the base resume runs, on every return to the screen and not
        // only the first.
        presenter.start()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // activity can be null, in which case the title is not set.
        activity?.setTitle(getString(R.string.remove_item_title))
        return inflater.inflate(R.layout.fragment_remove_item, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureItemInfoView()
        configureRecyclerView()
        configureRemoveButton()
    }

    private fun configureItemInfoView() {
        itemInfoView.imageFetcher = imageFetcher
        itemInfoView.onImageClickedListener = this
        // The item is passed with null for the second argument, and hideItemData is then called on
        // the view.
        itemInfoView.setItemData(presenter.procurementItem, null)
        itemInfoView.hideItemData()
    }

    private fun configureRemoveButton() {
        // Every tap calls removeItem. In this class the button is enabled again only through
        // toggleRemoveButton.
        removeButton.setOnClickListener { presenter.removeItem() }
    }

    override fun updateAdapterData(adapterData: List<DetailsRow>) {
        adapter.updateData(adapterData)
    }

    override fun toggleRemoveButton(enable: Boolean) = removeButton.toggleEnable(enable)

    override fun handleRemoveItemError(errorResponse: ErrorResponse) {
        // The error response is not shown to the user. Dismissing the generic alert re-enables the
        // remove button so removal can be tried again.
        presentAcknowledgeAlert(R.string.error, R.string.error_remove_item) {
            toggleRemoveButton(true)
        }
    }

    override fun handleFetchError(errorResponse: ErrorResponse) {
        // After a failed refresh, acknowledging the alert calls presenter.back().
        presentAcknowledgeAlert(
            R.string.error,
            R.string.error_failed_to_refresh
        ) { presenter.back() }
    }
}
