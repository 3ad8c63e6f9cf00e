/*
 * Supplies, per procurement-list scope, the service that fetches replacement recommendations and
 * the interactor built on it. The service is bound to the aggregate procurement list id current
 * when the scope is created. The interactor gets that service, item data, the marketplace's
 * network resource domain and a URL check.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.common.extensions.isValidUrl
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService
import com.amazon.primenow.seller.android.core.replacementrecommendation.interactor.ReplacementRecommendationInteractor
import com.amazon.primenow.seller.android.data.replacementrecommendation.SnowReplacementRecommendationService
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import dagger.Module
import dagger.Provides

@Module
class ReplacementRecommendationModule {

    /**
     * Scoped, so the id is read from the holder once per scope, and a later change in the holder
     * does not reach this service instance.
     */
    @ProcurementListScope
    @Provides
    internal fun provideReplacementRecommendationService(
        networkClient: NetworkClient,
        aggregateHolder: TaskAggregateHolder
    ): ReplacementRecommendationService =
        SnowReplacementRecommendationService(networkClient, aggregateHolder.aggregateProcurementListId)

    /**
     * The trailing lambda is passed as a predicate that reports, through the isValidUrl extension,
     * whether a link string is a valid URL.
     */
    @ProcurementListScope
    @Provides
    internal fun provideReplacementRecommendationInteractor(
        replacementRecommendationService: ReplacementRecommendationService,
        itemDataProvider: ItemDataProvider,
        marketplace: Marketplace
    ): ReplacementRecommendationInteractable =
        ReplacementRecommendationInteractor(
            service = replacementRecommendationService,
            itemDataProvider = itemDataProvider,
            marketplaceNetworkResourceDomain = marketplace.backend.networkResourceDomain) { link -> link.isValidUrl() }
}
