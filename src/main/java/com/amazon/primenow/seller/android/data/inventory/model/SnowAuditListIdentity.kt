/*
 * Converts one audit list record from the response into the core AuditListIdentity. It throws
 * SnowFillMissingPropertyException when the id or name is missing, and it always supplies an
 * update mode.
 */
package com.amazon.primenow.seller.android.data.inventory.model

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditListQuantityUpdateMode
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowAuditListIdentity(
    private val listId: String? = null,
    private val listName: String? = null,
    private val quantityUpdateMode: String? = null,
) : Transformable<AuditListIdentity> {
    override fun transform() = AuditListIdentity(
        id = listId ?: throw SnowFillMissingPropertyException("listId"),
        name = listName ?: throw SnowFillMissingPropertyException("listName"),
        // Missing or unknown modes fall back to zero-quantity-only walks
        quantityUpdateMode = try {
            // valueOf accepts only the exact name of an enum constant and throws
            // IllegalArgumentException for any other text, such as a lowercase spelling. The catch
            // turns that into null so the elvis default applies.
            quantityUpdateMode?.let { AuditListQuantityUpdateMode.valueOf(it) }
        } catch (ignore: IllegalArgumentException) { null }
            ?: AuditListQuantityUpdateMode.INVENTORY_WALK_ZERO_QUANTITY_ONLY
    )
}
