package com.amazon.primenow.seller.android.order.item

import android.os.Bundle
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

/**
 * An abstract fragment to share the instantiation of
 * this fulfillment item identifier between all relevant fragments
 */
abstract class AsinItemDetailsFragment : OrderFragment() {

    /**
     * Keeps any arguments already set and adds the identity to them, returning this fragment so
     * calls can chain.
     */
    fun fulfillmentItemIdentity(fulfillmentItemIdentity: FulfillmentItemIdentity) = apply {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putSerializable(fulfillmentItemIdentityKey, fulfillmentItemIdentity)
    }

    fun getFulfillmentItemIdentity(): FulfillmentItemIdentity {
        // Throws if no identity was set before this is read.
        return arguments?.getSerializable(fulfillmentItemIdentityKey) as FulfillmentItemIdentity
    }
}
