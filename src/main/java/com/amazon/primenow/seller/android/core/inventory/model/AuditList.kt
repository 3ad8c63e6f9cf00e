/*
 * Holds a full audit list with its id, its quantity update mode and its categories of items.
 */
package com.amazon.primenow.seller.android.core.inventory.model

data class AuditList(
	val id: String,
	val quantityUpdateMode: AuditListQuantityUpdateMode,
	val categories: List<AuditCategory>,
)
