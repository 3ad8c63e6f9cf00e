/*
 * Provides a quantity-only screen for adding an item, with the weight inputs hidden. Both buttons
 * call the presenter's addNormalItem, and the another-bag button passes true.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import android.os.Bundle
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.showKeyboard
import com.amazon.primenow.seller.android.core.utils.equalsTo
import java.math.BigDecimal

class AddCountFragment : EnterQuantityFragment() {

    override val pageId: String = "AddNormalItem"
    override val referenceLabelResource: Int = R.string.requested
    override val actionableLabelResource: Int = R.string.pack

    override val continueButtonOnClickListener: () -> Unit
        get() = {
            presenter.addNormalItem()
        }

    override val anotherBagButtonOnClickListener: () -> Unit
        get() = {
            presenter.addNormalItem(true)
        }

    override fun getTitle(): String = getString(R.string.add_item_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        weightLayout.hide()
        super.onViewCreated(view, savedInstanceState)
        configureQuantityViews()
        configureLabels()
        // The lambda is true only for a value equal to zero, which is the condition handed to the
        // base focus logic.
        focusQuantityWithCondition { BigDecimal.ZERO.equalsTo(it) }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown again on every resume, not just when the view is first created.
        quantityInput.showKeyboard()
    }
}
