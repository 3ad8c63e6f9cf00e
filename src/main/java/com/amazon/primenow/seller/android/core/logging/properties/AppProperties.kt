package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties for the app.
 * @param version App version
 * @param build App build number
 */
internal class AppProperties(
    version: String,
    build: String
) : LogProperties() {
    override val type = Type.APP

    /**
     * Any two AppProperties compare equal, since equality checks only the key and first key
     * "version".
     */
    override val values = mapOf(
        "version" to version,
        "build" to build
    )
}
