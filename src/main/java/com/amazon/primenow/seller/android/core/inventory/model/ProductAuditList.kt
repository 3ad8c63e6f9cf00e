/*
 * Combines an audit list, its identity and per-item data into one object with an id, a display
 * name and the categories.
 */
package com.amazon.primenow.seller.android.core.inventory.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData

data class ProductAuditList(val id: String, val name: String, val categories: List<ProductAuditCategory>) {

    /**
     * The id comes from auditList but the name comes from auditListIdentity. Each category gets
     * the whole itemData map.
     */
    constructor(auditList: AuditList, auditListIdentity: AuditListIdentity, itemData: Map<String, ItemData>) :
            this(
                    auditList.id,
                    auditListIdentity.name,
                    auditList.categories.map { ProductAuditCategory(it, itemData) }
            )
}
