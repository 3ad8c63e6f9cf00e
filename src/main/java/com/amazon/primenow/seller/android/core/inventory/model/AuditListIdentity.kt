/*
 * Names an audit list by id with its update mode, and implements Serializable so it can be written
 * with Java serialization.
 */
package com.amazon.primenow.seller.android.core.inventory.model

import java.io.Serializable

data class AuditListIdentity(

	val id: String,
	val name: String,
	val quantityUpdateMode: AuditListQuantityUpdateMode
): Serializable
