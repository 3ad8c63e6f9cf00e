/*
 * Converts a server audit list into the core AuditList. The category tree is flattened into the
 * categories that carry items, the list id is required, and a missing or unknown update mode falls
 * back to a default.
 */
package com.amazon.primenow.seller.android.data.inventory.model

import com.amazon.primenow.seller.android.core.inventory.model.AuditCategory
import com.amazon.primenow.seller.android.core.inventory.model.AuditList
import com.amazon.primenow.seller.android.core.inventory.model.AuditListQuantityUpdateMode
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowAuditList (private val listId: String? = null, private val quantityUpdateMode: String? = null, private val categories: List<SnowAuditCategory>? = null) : Transformable<AuditList> {

    override fun transform(): AuditList {
        // categories are validated and flattened before the list id is checked
        val auditCategories = (categories ?: throw SnowFillMissingPropertyException("categories"))
                .flatMap {
                    getCategoriesWithAsins(it)
                }
        return AuditList(
            listId ?: throw SnowFillMissingPropertyException("listId"),
            try {
                // A missing mode is turned into an empty string, which valueOf rejects with
                // IllegalArgumentException. So both an absent mode and an unknown name end up as
                // INVENTORY_WALK_ZERO_QUANTITY_ONLY.
                AuditListQuantityUpdateMode.valueOf(quantityUpdateMode ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: AuditListQuantityUpdateMode.INVENTORY_WALK_ZERO_QUANTITY_ONLY,
            auditCategories)
    }

    /**
     * Recurses depth-first and adds children before their parent. For example, parent A with items
     * and child B with items gives [B, A]. A category with no name or no items is dropped, but its
     * descendants are still kept.
     */
    private fun getCategoriesWithAsins(category: SnowAuditCategory): List<AuditCategory> {
        val auditCategories = category.categories?.flatMap(::getCategoriesWithAsins)?.toMutableList() ?: mutableListOf()
        if (category.categoryName != null && !category.auditItems.isNullOrEmpty()){
            auditCategories.add(AuditCategory(category.categoryName, category.auditItems.map { it.transform() }))
        }
        return auditCategories
    }
}
