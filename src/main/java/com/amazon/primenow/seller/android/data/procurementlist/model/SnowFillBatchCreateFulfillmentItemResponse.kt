/*
 * Response listing fulfillment item identities. transform converts each one to the core
 * FulfillmentItemIdentity, keeping the list order, so an empty list stays empty.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.data.networkclient.Transformable

class SnowFillBatchCreateFulfillmentItemResponse(
    internal val fulfillmentItemIdentities: List<SnowFillFulfillmentItemIdentity>
) : Transformable<List<FulfillmentItemIdentity>> {

    override fun transform(): List<FulfillmentItemIdentity> {
        return fulfillmentItemIdentities.map { item -> item.transform() }
    }
}
