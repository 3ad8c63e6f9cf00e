/*
 * Unwraps the server's auditedItems array into a list of core AuditItem.
 */
package com.amazon.primenow.seller.android.data.inventory.model

import com.amazon.primenow.seller.android.core.inventory.model.AuditItem
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowAuditItems (private val auditedItems: List<SnowAuditItem>? = null) : Transformable<List<AuditItem>> {
    override fun transform(): List<AuditItem> {
        // An empty array gives an empty list, but a missing array throws. A single item with a
        // missing field makes the whole conversion fail.
        return (auditedItems ?: throw SnowFillMissingPropertyException("auditedItems")).map { it.transform() }
    }

}
