/*
 * Marks an item as audited or not, and serves as both a fetch filter and an update value.
 */
package com.amazon.primenow.seller.android.core.inventory.model

enum class AuditStatus {
	AUDITED,
	NOT_AUDITED
}
