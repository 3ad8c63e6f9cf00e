/*
 * Declares the navigation callbacks that inventory-walk screens use to move between scan, search,
 * lookup, completed, audit list, item detail and image views. Every method has an empty default
 * body, so an implementer overrides only the destinations it supports, and calls to any other
 * destination do nothing.
 */
package com.amazon.primenow.seller.android.inventory

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem

interface InventoryNavigation {
    fun navigateToScanInventoryItem() { }
    fun navigateToInventoryWalkSearch() { }
    fun navigateToLookup() { }
    fun navigateToCompleted() { }
    fun navigateBack() { }
    fun navigateToAuditList(identity: AuditListIdentity) { }
    fun navigateToItemDetails(
        productAuditItem: ProductAuditItem,
        listIdentity: AuditListIdentity?,
        inputMethod: UpdateProductAvailabilityEvent.InputMethod
        ) { }
    fun navigateToImage(item: ProductImageItem) { }
}
