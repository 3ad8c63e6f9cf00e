/*
 * Declares how the current marketplace is read and saved, and holds in its companion a fixed
 * catalogue of marketplaces grouped by backend stage. Production entries sit in a map keyed by
 * two-letter country string, and can be pointed at a backend URL taken from a JVM system property
 * when the companion initialises. getMarketplace picks the collection for a stage and returns the
 * first entry with a matching country code.
 */
package com.amazon.primenow.seller.android.marketplace

import com.amazon.primenow.seller.android.core.marketplace.Backend
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.IdentityPool
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import java.util.Locale

/**
 * Implementations decide where the current marketplace is kept; the companion members need no
 * instance and are shared by all of them.
 */
interface MarketplaceStore {

    fun retrieveCurrentMarketplace(): Marketplace

    fun saveCurrentMarketplace(marketplace: Marketplace)

    companion object {

        // Joins a country code and a suffix with a dot, e.g. "US" and "BETA" give "US.BETA", which
        // becomes the country part of the beta locales below.
        private const val formatString = "%s.%s"

        // java.util.Locale has no constants for these countries, so they are built from language
        // and country codes; their country part serves as a map key and the whole locale goes into
        // Country.
        private val SPAIN = Locale("es", "ES")
        private val INDIA = Locale("en", "IN")
        private val UAE = Locale("en", "AE")
        private val EGYPT = Locale("en", "EG")
        private val SAUDI_ARABIA = Locale("en", "SA")
        private val SINGAPORE = Locale("en", "SG")
        private val AUSTRALIA = Locale("en", "AU")

        private const val beta = "BETA"

        // -------------------------------------------------------------------
        //
        // Mocked Backend
        //
        private val mockedBackendLocale = Locale("en", "MOCKED_BACKEND")

        // Empty, so getMarketplace with Stage.MOCK finds no match and first throws
        // NoSuchElementException for every country code.
        private val mockedBackendMarketplaces = listOf<Marketplace>(

        )

        // -------------------------------------------------------------------
        //
        // Beta Backend
        //
        private val usBeta = Locale("en", String.format(formatString, Locale.US.country, beta))
        private val ukBeta = Locale("en", String.format(formatString, Locale.UK.country, beta))
        private val italyBeta = Locale("it", String.format(formatString, Locale.ITALY.country, beta))
        private val franceBeta = Locale("fr", String.format(formatString, Locale.FRANCE.country, beta))
        private val spainBeta = Locale("es", String.format(formatString, SPAIN.country, beta))
        private val germanyBeta = Locale("de", String.format(formatString, Locale.GERMANY.country, beta))
        private val indiaBeta = Locale("in", String.format(formatString, INDIA.country, beta))
        private val uaeBeta = Locale("en", String.format(formatString, UAE.country, beta))
        private val egyptBeta = Locale("en", String.format(formatString, EGYPT.country, beta))
        private val saudiArabiaBeta = Locale("en", String.format(formatString, SAUDI_ARABIA.country, beta))
        private val japanBeta = Locale("jp", String.format(formatString, Locale.JAPAN.country, beta))
        private val singaporeBeta = Locale("en", String.format(formatString, SINGAPORE.country, beta))
        private val australiaBeta = Locale("en", String.format(formatString, AUSTRALIA.country, beta))

        private val availableMarketplaces: Map<String, Marketplace> = mapOf(
            Locale.US.country to Marketplace(
                Country(CountryCode.US, Locale.US),
                Backend(Stage.PROD, IdentityPool.NA, "https://seller-us.example",
                    "wss://ws-na.example/websocket")
            ),
            Locale.UK.country to Marketplace(
                Country(CountryCode.GB, Locale.UK),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-uk.example",
                    "wss://ws-eu.example/websocket")
            ),
            Locale.ITALY.country to Marketplace(
                Country(CountryCode.IT, Locale.ITALY),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-it.example",
                    "wss://ws-eu.example/websocket")
            ),
            Locale.FRANCE.country to Marketplace(
                Country(CountryCode.FR, Locale.FRANCE),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-fr.example",
                    "wss://ws-eu.example/websocket")
            ),
            SPAIN.country to Marketplace(
                Country(CountryCode.ES, SPAIN),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-es.example",
                    "wss://ws-eu.example/websocket")
            ),
            Locale.GERMANY.country to Marketplace(
                Country(CountryCode.DE, Locale.GERMANY),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-de.example",
                    "wss://ws-eu.example/websocket")
            ),
            INDIA.country to Marketplace(
                Country(CountryCode.IN, INDIA),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-in.example",
                    "wss://ws-eu.example/websocket")
            ),
            Locale.JAPAN.country to Marketplace(
                Country(CountryCode.JP, Locale.JAPAN),
                Backend(Stage.PROD, IdentityPool.FE, "https://seller-jp.example",
                    "wss://ws-fe.example/websocket")
            ),
            SINGAPORE.country to Marketplace(
                Country(CountryCode.SG, SINGAPORE),
                Backend(Stage.PROD, IdentityPool.FE, "https://seller-sg.example",
                    "wss://ws-fe.example/websocket")
            ),
            UAE.country to Marketplace(
                Country(CountryCode.AE, UAE),
                Backend(Stage.PROD, IdentityPool.EU, "https://seller-ae.example",
                    "wss://ws-eu.example/websocket")
            )
        ).mapValues { (_, m) -> System.getProperty("shopper.backend")?.let { url -> m.copy(backend = m.backend.copy(networkResourceDomain = url, webSocketPushUrl = url.replaceFirst("http", "ws") + "/websocket")) } ?: m }

        // Empty like the beta map below, so lookups for GAMMA or BETA throw
        // NoSuchElementException.
        private val availableGammaMarketplaces: Map<String, Marketplace> = mapOf()

        private val availableBetaMarketplaces: Map<String, Marketplace> = mapOf()

        // Built once from the possibly rewritten production values; sorted() needs Marketplace to
        // be Comparable, so the order comes from its compareTo, not from the map.
        val availableMarketplacesAsList = availableMarketplaces.values.toList().sorted()

        // Searches the chosen collection linearly by Marketplace.countryCode, so the String map
        // keys play no part in the lookup.
        fun getMarketplace(countryCode: CountryCode, stage: Stage): Marketplace {
            val marketplaces: Collection<Marketplace> = when(stage) {
                Stage.PROD -> availableMarketplaces.values
                Stage.GAMMA -> availableGammaMarketplaces.values
                Stage.BETA -> availableBetaMarketplaces.values
                Stage.MOCK -> mockedBackendMarketplaces
            }

            // Returns the first match in iteration order; if none matches, first throws
            // NoSuchElementException rather than returning null.
            return marketplaces.first { it.countryCode == countryCode }
        }
    }
}
