/*
 * Shows the screen for picking a preselected replacement item and leaves its logic to the injected
 * PickPreselectedItemPresenter. Once the view exists, the fragment asks the presenter whether item
 * fields are read-only. In that callback it hides two views, sets up the instructions and price
 * fields, then has the presenter fill in the prices.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setViewOnly
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementContract.PickPreselectedItemView
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementFragment
import javax.inject.Inject

class PickPreselectedItemFragment : AddReplacementFragment<PickPreselectedItemPresenter, PickPreselectedItemView>(), PickPreselectedItemView {

    @Inject
    override lateinit var presenter: PickPreselectedItemPresenter

    override val pageId = "PickSubstitute"

    private val replacementItemBasicInfoView: LinearLayout by lazyView(R.id.replacement_item_basic_info)
    private val instructions: TextView by lazyView(R.id.manual_subs_disabled_instructions)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below runs inside the callback, so onInitPrice follows
        // configureManualSubsView and prices are filled only after the fields' read-only state has
        // been set.
        presenter.getItemFieldsReadOnly { itemFieldsReadOnly ->
            replacementItemBasicInfoView.hide()
            noReplacementAvailableTextView.hide()
            configureManualSubsView(itemFieldsReadOnly)

            presenter.onInitPrice()
        }
    }

    // When manual entries are disabled, show the instructions and lock the price fields
    private fun configureManualSubsView(itemFieldsReadOnly: Boolean) {
        if (itemFieldsReadOnly) {
            instructions.text = getString(R.string.manual_entries_disabled)
            instructions.visibility = View.VISIBLE
        } else {
            instructions.visibility = View.GONE
        }

        // takeIf yields null when the fields are editable, so setViewOnly is skipped; nothing here
        // reverses it if it was applied earlier.
        unitPriceField.takeIf { itemFieldsReadOnly }?.setViewOnly()
        totalPriceField.takeIf { itemFieldsReadOnly }?.setViewOnly()
    }

    override fun configureItemInfoView() {
        itemInfoView.apply {
            imageFetcher = this@PickPreselectedItemFragment.imageFetcher
            onImageClickedListener = this@PickPreselectedItemFragment
            // Variable-weight items pass null as the quantity; otherwise the presenter's quantity
            // is truncated to Int, so 2.0 becomes 2.
            setItemData(
                    presenter.preselectedItem,
                    presenter.procurementItem,
                    if (presenter.isVariableWeight()) null else presenter.quantity.toInt()
            )
            hideItemData()
        }
    }
}
