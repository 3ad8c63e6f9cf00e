package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties for a session.
 * @param id session id.
 */
internal class SessionProperties(
    id: String
) : LogProperties() {
    override val type = Type.SESSION

    /**
     * Any two SessionProperties compare equal whatever their id; see LogProperties.equals.
     */
    override val values = mapOf(
        "id" to id
    )
}
