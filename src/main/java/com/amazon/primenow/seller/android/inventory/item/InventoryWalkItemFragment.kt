/*
 * Shows one product audit item during an inventory walk and passes the user's count, out-of-stock
 * choice or verify request to an injected presenter. newInstance stores the item, an optional list
 * identity and the input method in the arguments bundle. onCreate reads them back to build a
 * component that injects the presenter and image fetcher, so injection has to finish before
 * onViewCreated reads any presenter property. onViewCreated fills the header, quantity, detail,
 * option and bottom-button views from the presenter. The presenter then drives the screen back
 * through toggleBottomButton, navigateToLookup, handleProductUpdateError and string.
 */
package com.amazon.primenow.seller.android.inventory.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.CountInputView
import com.amazon.primenow.seller.android.common.customview.DetailView
import com.amazon.primenow.seller.android.common.customview.OptionView
import com.amazon.primenow.seller.android.common.customview.QuantityDetailView
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.InventoryWalkNavigation
import java.math.BigDecimal
import javax.inject.Inject

class InventoryWalkItemFragment: LoggableFragment(), InventoryWalkContract.ItemDetailsView,
    InventoryWalkNavigation {

    /**
     * lateinit and set only by the inject call in onCreate, so every read has to come after that
     * call.
     */
    @Inject override lateinit var presenter: InventoryWalkItemPresenter

    @Inject lateinit var imageFetcher: ImageFetcher

    private val itemImageView: ImageView by lazyView(R.id.item_image)

    private val itemNameView: TextView by lazyView(R.id.item_name)

    private val bottomButton: Button by lazyView(R.id.bottom_button)

    private val quantityContainerView: LinearLayout by lazyView(R.id.view_quantity_container)

    private val latestQuantityView: QuantityDetailView by lazyView(R.id.view_quantity_detail)

    private val actualQuantityView: CountInputView by lazyView(R.id.view_quantity_input)

    private val detailSkuView: DetailView by lazyView(R.id.detail_sku)

    private val itemSkuContainerView: LinearLayout by lazyView(R.id.item_sku_container)

    private val itemUnitPriceContainerView: RelativeLayout by lazyView(R.id.item_price_container)

    private val detailCategoryView: DetailView by lazyView(R.id.detail_category)

    private val optionsContainerView: LinearLayout by lazyView(R.id.view_options_container)

    private val outOfStockOptionView: OptionView by lazyView(R.id.option_item_out_of_stock)

    private val verifyQuantityView: OptionView by lazyView(R.id.option_verify_quantity)

    private val scanToBagEnabledView: LinearLayout by lazyView(R.id.count_title_scan_enabled)

    private val scanToBagDisabledView: TextView by lazyView(R.id.count_title)

    companion object {

        // The bundle keys used here must match the ones onCreate reads. The item and input method
        // are always stored, while the list identity is stored only when it is non-null.
        fun newInstance(productAuditItem: ProductAuditItem, listIdentity: AuditListIdentity?, inputMethod: UpdateProductAvailabilityEvent.InputMethod): InventoryWalkItemFragment {
            val fragment = InventoryWalkItemFragment()
            fragment.arguments = bundleFromMap(
                mapOf(
                    "ProductAuditItem" to productAuditItem,
                    "InputMethod" to inputMethod
                )
            )
            if (listIdentity != null)
                // When this is skipped, onCreate's nullable cast of the missing key yields null,
                // and the component gets no list identity.
                fragment.arguments?.putSerializable("AuditListIdentity", listIdentity)
            return fragment
        }
    }

    override val pageId: String
        get() = "InventoryWalkItem"

    /**
     * Each step of the builder chain uses a safe call. If the activity is not an
     * InventoryWalkContract or it has no inventoryWalkComponent, nothing is injected here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? InventoryWalkContract)?.let { activity ->
            activity.inventoryWalkComponent?.inventoryItemDetailsComponent()
                ?.productAuditItem(arguments?.getSerializable("ProductAuditItem") as ProductAuditItem)
                ?.listIdentity(arguments?.getSerializable("AuditListIdentity") as AuditListIdentity?)
                ?.inputMethod(arguments?.getSerializable("InputMethod") as UpdateProductAvailabilityEvent.InputMethod)
                ?.build()
                ?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting the activity title here is a side effect of inflating this screen.
        activity?.setTitle(R.string.product_details_title)
        return inflater.inflate(R.layout.fragment_product_details, container, false)
    }

    /**
     * The count title always shows its non-scan form, and the SKU and price containers are
     * switched off before the sections below are configured from the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scanToBagEnabledView.visibility = View.GONE
        scanToBagDisabledView.visibility = View.VISIBLE
        itemSkuContainerView.visibility(false)
        itemUnitPriceContainerView.visibility(false)
        configureHeaderViews()
        configureQuantityViews()
        configureDetailViews()
        configureOptionViews()
        configureBottomButton()
    }

    private fun configureHeaderViews() {
        itemNameView.text = presenter.productTitle
        imageFetcher.loadImage(
            presenter.productImageUrl.toString(),
            itemImageView,
            R.drawable.item_image_placeholder
        )
        // Registered with the presenter's own log label instead of a fixed string like the other
        // listeners.
        itemImageView.setLoggableOnClickListener(presenter.productImageLogLabel) {
            presenter.onProductImageClicked()
        }
    }

    /**
     * Only when the presenter allows quantity updates does the quantity area get filled. For
     * example, a latest quantity of 5 shows as "5" and also seeds the input with BigDecimal 5.
     */
    private fun configureQuantityViews() {
        if (presenter.allowsUpdateQuantity) {
            latestQuantityView.value = presenter.productLatestQuantity.toString()
            actualQuantityView.value = BigDecimal.valueOf(presenter.productLatestQuantity.toLong())
            // The edit action clears focus and then submits the input as an Int, which drops any
            // fraction, so 2.7 becomes 2. Returning true reports the action as handled.
            actualQuantityView.setLoggableEditActionListener("QuantityInput") {
                it.clearFocus()
                presenter.onBottomButtonClicked(actualQuantityView.value.toInt())
                true
            }
            quantityContainerView.show()
        } else {
            quantityContainerView.hide()
        }
    }

    private fun configureDetailViews() {
        detailSkuView.value = presenter.productSku
        // A null category hides its row. Otherwise the category text fills it.
        presenter.productCategory?.let {
            detailCategoryView.value = it
        } ?: detailCategoryView.hide()
    }

    private fun configureOptionViews() {
        // The options are shown only under the same rule as the quantity area, so out-of-stock and
        // verify are reachable only when quantity updates are allowed.
        optionsContainerView.visibility(presenter.allowsUpdateQuantity)
        outOfStockOptionView.setLoggableOnClickListener("OutOfStock") {
            actualQuantityView.clearFocus()
            // Submits 0 no matter what the input holds, after clearing focus as the edit action
            // does.
            presenter.onBottomButtonClicked(0)
        }
        verifyQuantityView.setLoggableOnClickListener("VerifyQuantity") {
            presenter.verifyQuantity()
        }
    }

    private fun configureBottomButton() {
        // The label reads continue when quantity can be updated, otherwise out of stock. Either
        // way, a click submits the input's current value truncated to an Int.
        bottomButton.text = getString(if (presenter.allowsUpdateQuantity) R.string.continue_text else R.string.out_of_stock)
        bottomButton.setLoggableOnClickListener("OutOfStock") {
            presenter.onBottomButtonClicked(actualQuantityView.value.toInt())
        }
    }

    override fun toggleBottomButton(enabled: Boolean) {
        // The presenter calls this to enable or disable the button, for example while an update is
        // pending.
        bottomButton.toggleEnable(enabled)
    }

    override fun navigateToLookup() {
        // Pops the top back-stack entry synchronously, which removes this screen if it is on top.
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    /**
     * The alert always shows the same generic update-error text, whatever the error response
     * contains.
     */
    override fun handleProductUpdateError(errorResponse: ErrorResponse) {
        presentAcknowledgeAlert(
            R.string.error,
            getString(R.string.error_product_update)
        )
    }

    /**
     * Lets the presenter resolve string resources through this fragment's context.
     */
    override fun string(id: Int): String {
        return getString(id)
    }
}
