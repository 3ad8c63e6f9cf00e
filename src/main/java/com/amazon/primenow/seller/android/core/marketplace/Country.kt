/*
 * Pairs a country code with a locale, and takes the country's name from that locale.
 */
package com.amazon.primenow.seller.android.core.marketplace

import java.io.Serializable
import java.util.Locale

class Country(
        val countryCode: CountryCode,
        val locale: Locale
) : Serializable {
    /**
     * Read once at construction, in the default display language, so it does not follow later
     * locale changes.
     */
    val name: String = locale.displayCountry
}
