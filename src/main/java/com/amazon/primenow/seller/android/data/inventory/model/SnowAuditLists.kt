/*
 * Converts the response's audit list records into core identities: a null list throws, an empty
 * list gives an empty result, and one record missing its id or name makes the whole call throw.
 */
package com.amazon.primenow.seller.android.data.inventory.model

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowAuditLists(private val auditLists: List<SnowAuditListIdentity>? = null) : Transformable<List<AuditListIdentity>> {
    override fun transform() = (auditLists ?: throw SnowFillMissingPropertyException("auditLists")).map { it.transform() }
}
