/*
 * Runs the form where a picker names a replacement for a procurement item, keeping the name and
 * unique-id fields and the presenter's title, uniqueId and selectedProduct in step. When the view
 * is created it asks the presenter, through a callback, whether the fields are read-only, sets up
 * the fields, then either applies the presenter's suggested product or opens the scan screen. The
 * search and scan buttons go through the presenter, which calls back into navigateToProductLookup
 * or navigateToScanReplacement. Those launch activities with request codes 1 and 2, and
 * onActivityResult turns their extras back into presenter calls.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.setViewOnly
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.ProductLookupActivity
import com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement.ScanReplacementActivity
import java.math.BigDecimal
import javax.inject.Inject

class ReplaceItemFragment : AddReplacementFragment<ReplaceItemPresenter, AddReplacementContract.ReplaceItemView>(), AddReplacementContract.ReplaceItemView {

    override val pageId = "ReplaceItemForm"

    @Inject
    override lateinit var presenter: ReplaceItemPresenter

    private val nameField by lazyView<EditText>(R.id.replacement_name_input)
    private val uniqueIdField by lazyView<EditText>(R.id.replacement_id_input)
    private val searchButton by lazyView<ImageView>(R.id.replacement_search_button)
    private val scanButton by lazyView<ImageView>(R.id.scan_replacement_button)
    private val instructions by lazyView<LinearLayout>(R.id.manual_replacement_disabled_message)

    /**
     * Fires on every text change, including setText from setName; because setName stores
     * presenter.title first, such a change compares equal and the selected product is kept, while
     * a differing user edit drops it.
     */
    private val nameTextWatcher = SimpleTextWatcher { _, _, _, _ ->
        val name = nameField.text.toString()
        if (name != presenter.title) {
            presenter.title = name
            presenter.selectedProduct = null
        }
    }

    /**
     * A typed id is recorded as MANUAL_INPUT; setUniqueId assigns presenter.uniqueId before
     * setText, so the codes match and the scan id keeps its original type.
     */
    private val uniqueIdTextWatcher = SimpleTextWatcher { _, _, _, _ ->
        val externalId = uniqueIdField.text.toString()
        if (externalId != presenter.uniqueId.code) {
            presenter.uniqueId =
                ExternalIdentifier.ScanId(externalId, ExternalIdentifier.ScanId.Type.MANUAL_INPUT)
            presenter.selectedProduct = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNoReplacementAvailableButton()
        initSearchButton()
        initScanButton()

        // Watchers and edit listeners are attached only inside this callback. If there is a
        // suggested product, it is selected with its merchant SKU as the scan id; otherwise the
        // scan screen opens at once.
        presenter.getItemFieldsReadOnly { itemFieldsReadOnly ->
            initEditTextFields(itemFieldsReadOnly)

            presenter.suggestedProduct?.let {
                presenter.onSelectSearchProduct(
                    it,
                    ExternalIdentifier.ScanId(
                        it.merchantSku,
                        ExternalIdentifier.ScanId.Type.PRODUCT_LOOKUP_MERCHANT_SKU
                    )
                )
            } ?: run {
                navigateToScanReplacement()
            }
        }
    }

    override fun configureItemInfoView() {
        with(itemInfoView) {
            // The qualified this is needed because with() makes itemInfoView the receiver, which
            // would otherwise shadow the fragment's members.
            imageFetcher = this@ReplaceItemFragment.imageFetcher
            onImageClickedListener = this@ReplaceItemFragment

            setItemData(
                presenter.procurementItem,
                if (presenter.isVariableWeight()) {
                    null
                } else {
                    presenter.quantity.toInt()
                }
            )
        }
    }

    private fun initEditTextFields(itemFieldsReadOnly: Boolean) {
        // In read-only mode a message panel explains that manual entry is disabled.
        if (itemFieldsReadOnly) {
            instructions.show()
        } else {
            instructions.hide()
        }

        with(nameField) {
            addTextChangedListener(nameTextWatcher)
            setLoggableEditActionListener("Name", onEditAction = onEditDoneListener)
            if (itemFieldsReadOnly) {
                setViewOnly()
                setHint(R.string.manual_subs_input_disabled_hint)
            }
        }

        with(uniqueIdField) {
            addTextChangedListener(uniqueIdTextWatcher)
            setLoggableEditActionListener("UniqueID", onEditAction = onEditDoneListener)
            if (itemFieldsReadOnly) {
                setViewOnly()
                setHint(R.string.manual_subs_input_disabled_hint)
            }
        }

        // The price fields get no watchers here and are only locked when the fields are read-only.
        with(unitPriceField) {
            if (itemFieldsReadOnly) {
                setViewOnly()
            }
        }

        with(totalPriceField) {
            if (itemFieldsReadOnly) {
                setViewOnly()
            }
        }
    }

    private fun initSearchButton() {
        if (presenter.productLookupByTitleEnabled) {
            searchButton.setLoggableOnClickListener("SearchButton") {
                presenter.onSearchButtonClicked()
            }
        } else {
            // INVISIBLE keeps the button's layout space, so the neighbouring views do not shift.
            searchButton.visibility = View.INVISIBLE
        }
    }

    private fun initScanButton() {
        scanButton.setLoggableOnClickListener("ScanButton") {
            presenter.onScanButtonClicked()
        }
    }

    private fun initNoReplacementAvailableButton() {
        // For a shorted item the no-replacement option is hidden, leaving only search and scan.
        if (presenter.isShortedItem) {
            noReplacementAvailableTextView.hide()
        } else {
            noReplacementAvailableTextView.setLoggableOnClickListener(
                "NoReplacementAvailableButton"
            ) {
                presenter.onNoReplacementAvailableButtonClicked()
            }
        }
    }

    override fun resetReplacementFields(scanId: ExternalIdentifier.ScanId, product: Product?) {
        // The selection is set before setName and setUniqueId. Those update the presenter before
        // the text, so the watchers see matching values and do not clear this product. Prices go
        // to zero, and weight is reset only for variable-weight items.
        presenter.selectedProduct = product
        setName(product?.title ?: "")
        setUniqueId(scanId)
        setPriceFields(unitPrice = BigDecimal.ZERO, totalPrice = BigDecimal.ZERO)
        if (presenter.isVariableWeight()) {
            setWeightField(BigDecimal.ZERO)
        }
    }

    private fun setName(name: String) {
        presenter.title = name
        nameField.setText(name)
    }

    private fun setUniqueId(id: ExternalIdentifier.ScanId) {
        presenter.uniqueId = id
        uniqueIdField.setText(id.code)
    }

    override fun displayNoReplacementWarningAlertDialog() {
        presentConfirmationAlert(
            titleId = R.string.no_replacement_available,
            messageId = R.string.no_replacement_warning_message
        ) { isConfirmed ->
            if (isConfirmed) {
                presenter.onNoReplacementAvailableWarningConfirmation()
            }
        }
    }

    override fun showReplacementNameError() {
        presentAcknowledgeAlert(
            titleId = R.string.invalid_replacement,
            messageId = R.string.error_replacement_name
        )
    }

    override fun showAddShortError() {
        presentAcknowledgeAlert(messageId = R.string.error_add_short)
    }

    override fun navigateToProductLookup() {
        // Returns early when the fragment is not attached, since launching an activity needs the
        // host.
        if (!isAdded) {
            return
        }
        presenter.getItemFieldsReadOnly { itemFieldsReadOnly ->
            val searchReplacementIntent =
                Intent(activity, ProductLookupActivity::class.java).apply {
                    // Passes the same three extras as navigateToScanReplacement, so both screens
                    // respect the read-only mode.
                    putExtra("ItemFieldsReadOnly", itemFieldsReadOnly)
                    putExtra("ProcurementItem", presenter.procurementItem)
                    putExtra(
                        "AggregateProcurementListIdentity",
                        presenter.aggregateProcurementListId
                    )
                }
            // Request code 1 is the lookup branch in onActivityResult.
            startActivityForResult(searchReplacementIntent, 1)
        }
    }

    override fun navigateToScanReplacement() {
        if (!isAdded) {
            return
        }
        presenter.getItemFieldsReadOnly { itemFieldsReadOnly ->
            val scanReplacementIntent = Intent(activity, ScanReplacementActivity::class.java).apply {
                putExtra("ItemFieldsReadOnly", itemFieldsReadOnly)
                putExtra("ProcurementItem", presenter.procurementItem)
                putExtra("AggregateProcurementListIdentity", presenter.aggregateProcurementListId)
            }
            // Request code 2 is the scan branch in onActivityResult.
            startActivityForResult(scanReplacementIntent, 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Missing data or extras ends handling silently, even for a cancelled result. A cancelled
        // result with extras reports its ScanID to onNoScanResult and then returns, because it is
        // not RESULT_OK. Any other non-OK code also returns.
        data?.let { data ->
            data.extras?.let { extras ->
                if (resultCode == Activity.RESULT_CANCELED) {
                    val scanId = extras.getSerializable("ScanID") as ExternalIdentifier.ScanId
                    presenter.onNoScanResult(scanId)
                }
                if (resultCode != Activity.RESULT_OK) {
                    return
                }

                // 1: product lookup, 2: scan replacement
                when (requestCode) {
                    1 -> {
                        // A lookup result carries no scan id, so one is built from the product's
                        // merchant SKU, as in the suggested-product path in onViewCreated.
                        val selectedItem = extras.getSerializable("suggestedProduct") as Product
                        val searchScanId = ExternalIdentifier.ScanId(
                            selectedItem.merchantSku, ExternalIdentifier.ScanId.Type.PRODUCT_LOOKUP_MERCHANT_SKU
                        )
                        presenter.onSelectSearchProduct(selectedItem, searchScanId)
                    }
                    2 -> {
                        val foundProduct = extras.getSerializable("Product") as Product
                        val searchScanId = extras.getSerializable("ScanID") as ExternalIdentifier.ScanId
                        // getDouble yields 0.0 when the key is absent. BigDecimal.valueOf goes
                        // through the double's string form, so 1.1 becomes 1.1 rather than its
                        // long binary expansion.
                        val unitPrice = BigDecimal.valueOf(extras.getDouble("Price"))

                        // Only the scan path passes a unit price; the lookup path calls the
                        // two-argument form.
                        presenter.onSelectSearchProduct(foundProduct, searchScanId, unitPrice)
                    }
                }
            }
        }
    }
}
