/*
 * Groups audit items under a category name, and items may be null.
 */
package com.amazon.primenow.seller.android.core.inventory.model

class AuditCategory(
    val name: String,
    val items: List<AuditItem>? = null,
)
