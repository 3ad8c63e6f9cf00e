/*
 * Identifies a container by its aggregation id, that id's type, the container id and the merchant.
 * It also derives a SHA-1 hash of the aggregation pair alone.
 */
package com.amazon.primenow.seller.android.core.container.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import java.io.Serializable
import java.security.MessageDigest

data class ContainerIdentity(
    val aggregationId: String,
    val aggregationIdType: AggregationIdType,
    val id: String,
    val merchantId: String
): Serializable {
    /**
     * Recomputed on every read by joining the id and the type name with a comma. For example,
     * aggregation "A" of type X hashes "A,X", so containers sharing an aggregation get equal
     * hashes.
     */
    val hashedAggregationIdentity: String get() = getSha1("$aggregationId,${aggregationIdType.name}")

    /**
     * Lowercase hex SHA-1 digest of the UTF-8 bytes of [input].
     */
    private fun getSha1(input: String): String = MessageDigest.getInstance("SHA-1").digest(
        input.toByteArray()
    ).joinToString("") { "%02x".format(it) }
}
