/*
 * Converts one server audit category into the core AuditCategory, keeping its name and transformed
 * items. The nested categories list is ignored here. SnowAuditList reads it to flatten the tree.
 */
package com.amazon.primenow.seller.android.data.inventory.model

import com.amazon.primenow.seller.android.core.inventory.model.AuditCategory
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowAuditCategory (
        val categoryName: String? = null,
        val categories: List<SnowAuditCategory>?  = null,
        val auditItems: List<SnowAuditItem>? = null) : Transformable<AuditCategory> {
    /**
     * A missing name throws, but null auditItems stays null instead of becoming an empty list.
     */
    override fun transform(): AuditCategory {
        return AuditCategory(
                categoryName ?: throw SnowFillMissingPropertyException("categoryName"),
                auditItems?.map { it.transform() }
        )
    }
}
