/*
 * Provides a screen for weighing items counted one by one. It sets up labels, quantity and weight
 * views and the scan button, and its continue button calls the presenter's addEachItem.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import android.os.Bundle
import android.view.View
import com.amazon.primenow.seller.android.R

class EnterCountWeightFragment : EnterQuantityFragment() {

    override val pageId: String = "WeighEachItem"
    override val referenceLabelResource: Int = R.string.requested
    override val actionableLabelResource: Int = R.string.pack
    /**
     * Unlike the quantity-only screen, no another-bag action is supplied here.
     */
    override val anotherBagButtonOnClickListener: (() -> Unit)? = null

    override val continueButtonOnClickListener: () -> Unit
        get() = {
            presenter.addEachItem()
        }

    override fun getTitle(): String {
        return getString(R.string.weigh_items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLabels()
        configureQuantityViews()
        configureWeightViews()
        initScanButton()
    }
}
