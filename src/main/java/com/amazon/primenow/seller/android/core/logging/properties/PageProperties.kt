package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties for a page or navigation article.
 * @param id Page identifier
 */
internal class PageProperties(
    id: String
) : LogProperties() {
    override val type = Type.PAGE

    /**
     * All PageProperties compare equal whatever their id; see LogProperties.equals.
     */
    override val values = mapOf(
        "id" to id
    )
}
