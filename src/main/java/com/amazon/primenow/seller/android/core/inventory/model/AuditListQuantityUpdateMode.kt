/*
 * Lists the two quantity update modes that an audit list can carry.
 */
package com.amazon.primenow.seller.android.core.inventory.model

enum class AuditListQuantityUpdateMode {
	INVENTORY_WALK_ZERO_QUANTITY_ONLY,
	INVENTORY_WALK_UPDATE_QUANTITY
}
