/*
 * Reuses the completed picked-items screen as a read-only packed items page. Items cannot be
 * clicked, and the activity title is set to the logged items header once the parent has built the
 * view. Under its page id the page reports a view event but no dwell event.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.logging.LoggableView
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.pickitems.CompletedPickItemsFragment

class PackedItemsFragment(procurementListId: ProcurementListIdentity? = null)
    : CompletedPickItemsFragment(procurementListId), LoggableView {

    override val pageId = "PackedItems"
    override val logViewEvent = true
    override val logDwellEvent = false
    override val isItemClickable = false
    /**
     * This is set when the fragment object is created, not when its view appears.
     */
    override var startTime = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        activity?.setTitle(R.string.logged_items_header)
        return view
    }

}
