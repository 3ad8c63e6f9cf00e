/*
 * Serves replacement recommendations and a preselected replacement for an item in an order. It
 * fetches both from the service once per (orderId, asin) pair and caches them in two maps. Each
 * public method runs the shared fetch step and then reads its own map, so a call to either one
 * fills the cache for both. A preselected replacement is built only when the item data provider
 * returns data for the first preselected ASIN. Every fetch attempt, whether cached, fresh or
 * failed, logs a recommendation event.
 */
package com.amazon.primenow.seller.android.core.replacementrecommendation.interactor

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.PreselectedReplacementDroppedEvent
import com.amazon.primenow.seller.android.core.logging.events.ReplacementRecommendationEvent
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacementData
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * marketplaceNetworkResourceDomain is prefixed to an item's relative store map link, and
 * isValidURLFunction sets that link's validity flag.
 */
class ReplacementRecommendationInteractor(
    private val service: ReplacementRecommendationService,
    private val itemDataProvider: ItemDataProvider,
    private val marketplaceNetworkResourceDomain: String,
    private val isValidURLFunction: (urlString: String) -> Boolean
) : ReplacementRecommendationInteractable {

    /**
     * Keyed by Pair(orderId, asin), with orderId first. A present key marks a completed fetch,
     * even when the stored list is empty.
     */
    private var recommendationsMap: MutableMap<Pair<String, String>, List<Product>> =
        mutableMapOf()
    /**
     * Holds an entry only when a preselected replacement was built. A missing entry here never
     * causes a refetch, because the cache check looks only at recommendationsMap.
     */
    private var preselectedReplacementMap: MutableMap<Pair<String, String>, PreselectedReplacement> =
        mutableMapOf()

    companion object {
        // Values for the retrievedFromCache flag of the logged event.
        private const val NOT_RETRIEVED_FROM_CACHE: Boolean = false
        private const val RETRIEVED_FROM_CACHE: Boolean = true
    }

    private suspend fun fetchReplacementRecommendationDataIfNeeded(
        asin: String,
        orderId: String,
        marketplaceId: String,
        fallbackUnitOfMeasure: UnitOfMeasure
    ) {

        // On a hit, an item cached without a preselected replacement keeps returning null from
        // preselectedReplacementForItem, and the service is not called again.
        if (recommendationsMap.keys.contains(Pair(orderId, asin))) {
            logReplacementRecommendationEvent(
                asin,
                marketplaceId,
                RETRIEVED_FROM_CACHE,
                preselectedReplacementMap[Pair(orderId, asin)],
                recommendationsMap[Pair(orderId, asin)],
                null
            )
            return
        }

        // Only ErrorResponse is caught; any other exception propagates to the caller and is not
        // logged here.
        try {
            val replacementRecommendationData =
                service.replacementRecommendations(asin, orderId, fallbackUnitOfMeasure)
            recommendationsMap[Pair(orderId, asin)] = replacementRecommendationData.recommendations
            // Only the first preselected ASIN is considered. An empty list leaves no preselected
            // entry.
            replacementRecommendationData.substitutionPreference.preselectedAsins.firstOrNull()
                ?.let {
                    getPreselectedReplacement(asin, it, marketplaceId)?.let {
                        preselectedReplacementMap[Pair(orderId, asin)] = it
                    }
                }
            logReplacementRecommendationEvent(
                asin, marketplaceId,
                NOT_RETRIEVED_FROM_CACHE,
                preselectedReplacementMap[Pair(orderId, asin)],
                recommendationsMap[Pair(orderId, asin)],
                null
            )
        } catch (response: ErrorResponse) {
            recommendationsMap.remove(Pair(orderId, asin))
            preselectedReplacementMap.remove(Pair(orderId, asin))
            logReplacementRecommendationEvent(
                asin, marketplaceId,
                NOT_RETRIEVED_FROM_CACHE,
                null,
                null,
                response
            )
        }
    }

    /**
     * Returns null when the fetch failed with ErrorResponse or when no preselected replacement
     * could be built.
     */
    override suspend fun preselectedReplacementForItem(
        asin: String,
        orderId: String,
        marketplaceId: String,
        fallbackUnitOfMeasure: UnitOfMeasure
    ): PreselectedReplacement? {
        fetchReplacementRecommendationDataIfNeeded(
            asin,
            orderId,
            marketplaceId,
            fallbackUnitOfMeasure
        )
        return preselectedReplacementMap[Pair(orderId, asin)]
    }

    override suspend fun recommendationsForItem(
        asin: String,
        orderId: String,
        marketplaceId: String,
        fallbackUnitOfMeasure: UnitOfMeasure
    ): List<Product>? {
        fetchReplacementRecommendationDataIfNeeded(
            asin,
            orderId,
            marketplaceId,
            fallbackUnitOfMeasure
        )
        // A null result means the fetch failed with ErrorResponse, while an empty list means the
        // service returned no recommendations.
        return recommendationsMap[Pair(orderId, asin)]
    }

    /**
     * Helper method to create a {@link PreselectedReplacement} making an additional call to fetch its ItemData
     * mapped into the {@link PreselectedReplacementData} model.
     *
     * @return the PreselectedReplacement model or null if its ItemData couldn't be retrieved
     */
    private suspend fun getPreselectedReplacement(
        originalAsin: String,
        preselectedReplacementData: PreselectedReplacementData,
        marketplaceId: String
    ): PreselectedReplacement? {
        val asins = listOf(preselectedReplacementData.asin)
        // Maps the preselected ASIN to its merchantSku, passed as the second argument of
        // fetchItemData.
        val asinMagsyTimestampMap =
            mapOf(Pair(preselectedReplacementData.asin, preselectedReplacementData.merchantSku))
        val itemDataList: Map<String, ItemData> =
            itemDataProvider.fetchItemData(asins, asinMagsyTimestampMap, marketplaceId)
        val itemData: ItemData? = itemDataList[preselectedReplacementData.asin]
        val preselectedReplacement: PreselectedReplacement? = itemData?.let {
            // Plain string concatenation, with no separator added: a domain "D" and a link "/p"
            // give "D/p".
            val storePageLink: String? = itemData.storeMapLink?.let {
                marketplaceNetworkResourceDomain + it
            }
            val storeMapLink: StoreMapLink? = storePageLink?.let {
                // The link is kept even when the validity function returns false; only its flag
                // records the result.
                StoreMapLink(storePageLink, isValidURLFunction(storePageLink))
            }
            PreselectedReplacement(preselectedReplacementData, itemData, storeMapLink)
        }

        // Null here means the provider returned no entry for the preselected ASIN. The drop is
        // logged with reason ITEM_DATA_MISSING.
        if (preselectedReplacement == null) {
            Logger.log(
                    PreselectedReplacementDroppedEvent(
                            originalAsin, preselectedReplacementData.asin,
                            PreselectedReplacementDroppedEvent.Reason.ITEM_DATA_MISSING,
                            false
                    )
            )
        }

        return preselectedReplacement
    }

    private fun logReplacementRecommendationEvent(
        asin: String,
        marketplaceId: String,
        retrievedFromCache: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        recommendations: List<Product>?,
        errorResponse: ErrorResponse?
    ) {
        // Only the ASINs of the preselected replacement and the recommendations are logged, not
        // the full objects.
        Logger.log(
                ReplacementRecommendationEvent(
                        asin,
                        marketplaceId,
                        retrievedFromCache,
                        preselectedReplacement?.asin,
                        recommendations?.map { it.asin },
                        errorResponse)
        )
    }

}
