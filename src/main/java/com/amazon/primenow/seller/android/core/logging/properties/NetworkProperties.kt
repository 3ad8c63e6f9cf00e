package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties describing the network connection
 * @param type network type
 * @param isConnected indicates if the network is available or not
 */
internal class NetworkProperties(
    type: String,
    isConnected: Boolean
) : LogProperties() {
    override val type = Type.NETWORK

    /**
     * The network type is a free-form string as passed in; connectivity is logged separately as a
     * Boolean.
     */
    override val values: Map<String, Any> = mapOf(
        "type" to type,
        "isConnected" to isConnected
    )
}
