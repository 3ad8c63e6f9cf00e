/*
 * Pairs a category name with items enriched by catalog data. It is built from an AuditCategory and
 * an ItemData map keyed by ASIN.
 */
package com.amazon.primenow.seller.android.core.inventory.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData

data class ProductAuditCategory(
	val name: String,
	val items: List<ProductAuditItem>? = null,
) {

	/**
	 * Equality and hashCode use only the name. Two categories with the same name but different
	 * items therefore compare equal and collapse together in sets or map keys.
	 */
	override fun equals(other: Any?): Boolean
		= (other as? ProductAuditCategory)?.let { cat ->
			this.name == cat.name
		} ?: false

	override fun hashCode(): Int
		= name.hashCode()

	constructor(category: AuditCategory, itemData: Map<String, ItemData>) : this(
		name = category.name,
		items = category.items?.mapNotNull {
			it.productAuditItem(itemData)
		}
	)

}
