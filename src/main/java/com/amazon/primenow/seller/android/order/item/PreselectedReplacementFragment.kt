/*
 * Supplies the injected presenter, the customer-choice title and a fixed page id for the
 * preselected-replacement details screen.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.R
import javax.inject.Inject

/**
 * Fragment for verification of a preselected replacement.
 */
class PreselectedReplacementFragment : ItemDetailsFragment() {

    @Inject
    override lateinit var presenter: PreselectedReplacementPresenter

    override val titleId: Int = R.string.customer_choice
    override val pageId = "PreselectedSubstituteDetails"
}
