/*
 * Declares the asynchronous inventory audit calls. They fetch audit list identities, fetch one
 * full list, fetch items by audit status, complete a list, and update an item. Every method
 * returns nothing and reports its outcome through the callback it is given.
 */
package com.amazon.primenow.seller.android.core.inventory

import com.amazon.primenow.seller.android.core.inventory.model.AuditItem
import com.amazon.primenow.seller.android.core.inventory.model.AuditList
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditStatus
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface InventoryAuditService {
	fun lists(callback: ServiceCallbackWithResponse<List<AuditListIdentity>>)
	fun list(listId: String, callback: ServiceCallbackWithResponse<AuditList>)
	fun items(status: AuditStatus, callback: ServiceCallbackWithResponse<List<AuditItem>>)
	fun complete(listId: String, callback: ServiceCallbackNoContent)
	fun update(
		sku: String,
		asin: String,
		status: AuditStatus,
		listId: String?,
		callback: ServiceCallbackNoContent
	)
	/**
	 * This overload sets a quantity instead of a status and is chosen by passing an Int. In both
	 * overloads listId may be null.
	 */
	fun update(
		sku: String,
		asin: String,
		quantity: Int,
		listId: String?,
		callback: ServiceCallbackNoContent
	)
}
