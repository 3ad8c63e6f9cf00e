/*
 * Quantity screen for taking packed units of a regular item back out. It reuses the shared
 * quantity form with "packed" and "unpack" labels and hides weight entry. It offers no extra-bag
 * action and calls the presenter's removeNormalItem when the user continues.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem

import android.os.Bundle
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.showKeyboard
import com.amazon.primenow.seller.android.core.utils.equalsTo
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityFragment
import java.math.BigDecimal

class RemoveCountFragment :
    EnterQuantityFragment() {

    override val pageId: String
        get() = "RemoveNormalItem"

    override val referenceLabelResource: Int = R.string.packed

    override val actionableLabelResource: Int = R.string.unpack

    /**
     * Null leaves the extra-bag button with no handler on this screen.
     */
    override val anotherBagButtonOnClickListener: (() -> Unit)? = null

    override val continueButtonOnClickListener: () -> Unit
        get() = {
            presenter.removeNormalItem()
        }

    override fun getTitle(): String = getString(R.string.remove_item_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Weight entry is hidden, so only a count can be entered.
        weightLayout.hide()
        super.onViewCreated(view, savedInstanceState)
        configureQuantityViews()
        configureLabels()

        // Passes a test that holds when the given quantity equals BigDecimal.ZERO, as judged by
        // equalsTo.
        focusQuantityWithCondition {
            BigDecimal.ZERO.equalsTo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Raises the keyboard on every resume, so the count can be typed without first tapping the
        // field.
        quantityInput.showKeyboard()
    }
}
