/*
 * Tags a STORE_MAP log entry with one flag: whether a store-map link exists.
 */
package com.amazon.primenow.seller.android.core.logging.properties

class StoreMapProperties(hasStoreMapLink: Boolean) : LogProperties() {
    override val type = Type.STORE_MAP
    override val values = mapOf("hasStoreMapLink" to hasStoreMapLink)
}
