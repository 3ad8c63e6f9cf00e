/*
 * Holds one audit item from the server and converts it to the core AuditItem. Every field must be
 * present, or the conversion throws.
 */
package com.amazon.primenow.seller.android.data.inventory.model

import com.amazon.primenow.seller.android.core.inventory.model.AuditItem
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowAuditItem (
        private val merchantSku: String? = null,
        private val asin: String? = null,
        private val quantity: Int? = null,
        private val originalQuantity: Int? = null,
        private val audited: Boolean? = null) : Transformable<AuditItem> {
    /**
     * The checks run in argument order, so only the first missing field is named. For example, if
     * both merchantSku and quantity are null, the exception names merchantSku.
     */
    override fun transform(): AuditItem {
        return AuditItem(
                merchantSku ?: throw SnowFillMissingPropertyException("merchantSku"),
                asin        ?: throw SnowFillMissingPropertyException("asin"),
                quantity ?: throw SnowFillMissingPropertyException("quantity"),
                originalQuantity ?: throw SnowFillMissingPropertyException("originalQuantity"),
                audited ?: throw SnowFillMissingPropertyException("audited")
        )
    }
}
