/*
 * Defines the network endpoints for item data and feedback, fill containers, fulfillment items,
 * shorted items, invoices and shopper feedback. Each one is built from a path string and a second
 * name string. Services refer to them by field name instead of repeating the strings.
 */
package com.amazon.primenow.seller.android.data.endpoints

import com.amazon.primenow.seller.android.core.networkclient.Endpoint

class SnowFillEndpoints {

    /**
     * The values sit in a companion object, so callers write SnowFillEndpoints.itemData without
     * creating an instance, and each Endpoint is built once and shared.
     */
    companion object {
        val itemData = Endpoint("snow/item/data", "ItemData")
        val itemFeedback = Endpoint("snow/item/feedback", "ItemFeedback")

        /**
         * The container and fulfillment-item endpoints share the snow/fill path prefix.
         */
        val createContainer = Endpoint("snow/fill/CreateContainer", "CreateContainer")
        val updateContainer = Endpoint("snow/fill/UpdateContainer", "UpdateContainer")
        val deleteContainer = Endpoint("snow/fill/DeleteContainer", "DeleteContainer")
        val updateContainerCount = Endpoint("snow/fill/UpdateProcurementListWithExpectedContainerCount", "UpdateProcurementListWithExpectedContainerCount")

        val createFulfillmentItem = Endpoint("snow/fill/CreateFulfillmentItem", "CreateFulfillmentItem")
        val batchCreateFulfillmentItem = Endpoint("snow/fill/BatchCreateFulfillmentItem", "BatchCreateFulfillmentItem")
        val unpickFulfillmentItem = Endpoint("snow/fill/UnpickFulfillmentItemWithIdentity", "UnpickFulfillmentItemWithIdentity")
        val batchUnpickFulfillmentItem = Endpoint("snow/fill/BatchUnpickFulfillmentItemWithIdentity", "BatchUnpickFulfillmentItemWithIdentity")
        val updateFulfillmentItem = Endpoint("snow/fill/UpdateFulfillmentItem", "UpdateFulfillmentItem")

        val addShortItem = Endpoint("snow/fill/CreateShortedItem", "CreateShortItem")

        val createInvoice = Endpoint("snow/invoice/createInvoice", "CreateInvoice")
        val fetchInvoice = Endpoint("snow/invoice/getInvoiceByOrderId", "GetInvoiceByOrderId")

        /**
         * This is the only path here outside the snow prefix.
         */
        val reportShopperFeedback = Endpoint("silo-api/shopper-feedback", "ReportShopperFeedback")
    }

}
