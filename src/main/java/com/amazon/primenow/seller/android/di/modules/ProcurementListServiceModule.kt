/*
 * Wires the procurement-list and task-aggregate services for one store scope. Network-backed
 * remote and pick-plan services, a shared TaskAggregateStore, the local container provider and the
 * item data provider all feed TaskAggregateProviderImpl. It also gets marketplace data, a URL
 * check, five named nullable override values and a coroutine scope. That provider is then added to
 * the SignOutCallback set. Local containers are kept both in SharedPreferences as JSON and in an
 * in-memory LRU cache limited to CACHE_SIZE entries.
 */
package com.amazon.primenow.seller.android.di.modules

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.common.SharedJsonStorage
import com.amazon.primenow.seller.android.common.cache.LruCacheImpl
import com.amazon.primenow.seller.android.common.extensions.isValidUrl
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.cache.SnowLruCache
import com.amazon.primenow.seller.android.core.container.LocalContainerCache
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider
import com.amazon.primenow.seller.android.core.invoice.InvoiceService
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStoreImpl
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProviderImpl
import com.amazon.primenow.seller.android.data.invoice.SnowFillInvoiceService
import com.amazon.primenow.seller.android.data.pickplan.SnowCentralPickPlanService
import com.amazon.primenow.seller.android.data.procurementlist.SnowCentralProcurementListRemoteService
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlinx.coroutines.MainScope

@Module
class ProcurementListServiceModule {
    /**
     * One store per store component; taskAggregateProvider below receives this same instance.
     */
    @StoreScope
    @Provides
    internal fun taskAggregateStore(): TaskAggregateStore {
        return TaskAggregateStoreImpl()
    }

    @StoreScope
    @Provides
    internal fun procurementListRemoteService(
        networkClient: NetworkClient
    ): ProcurementListRemoteService = SnowCentralProcurementListRemoteService(networkClient)

    @StoreScope
    @Provides
    internal fun pickPlanDataService(
        networkClient: NetworkClient
    ): PickPlanDataService = SnowCentralPickPlanService(networkClient)

    @StoreScope
    @Provides
    internal fun taskAggregateProvider(
        store: TaskAggregateStore,
        procurementListService: ProcurementListRemoteService,
        pickPlanService: PickPlanDataService,
        localContainerProvider: LocalContainerProvider,
        itemDataProvider: ItemDataProvider,
        marketplace: Marketplace,
        @Named("overrideStageByTemperatureValidationEnabled") overrideStageByTemperatureValidationEnabled: SharedMutable<Boolean?>,
        @Named("overrideStagingEnabled") overrideStagingEnabled: SharedMutable<Boolean?>,
        @Named("overrideAbandonEnabled") overrideAbandonEnabled: SharedMutable<Boolean?>,
        @Named("overrideStagingBypassEnabled") overrideStagingBypassEnabled: SharedMutable<Boolean?>,
        @Named("overrideScanToBagMode") overrideScanToBagMode: SharedMutable<ScanToBagMode?>
    ): TaskAggregateProvider {
        return TaskAggregateProviderImpl(
            store,
            procurementListService,
            pickPlanService,
            localContainerProvider,
            itemDataProvider,
            marketplaceNetworkResourceDomain = marketplace.backend.networkResourceDomain,
            isValidURLFunction = { link -> link?.isValidUrl() == true },
            overrideStageByTemperatureValidationEnabled = overrideStageByTemperatureValidationEnabled,
            overrideStagingEnabled = overrideStagingEnabled,
            overrideAbandonEnabled = overrideAbandonEnabled,
            overrideStagingBypassEnabled = overrideStagingBypassEnabled,
            overrideScanToBagMode = overrideScanToBagMode,
            coroutineScope = MainScope(),
        )
    }

    /**
     * This method is unscoped, but it returns the store-scoped TaskAggregateProvider, so the
     * SignOutCallback set receives that same instance.
     */
    @IntoSet
    @Provides
    internal fun taskAggregateProviderSignOutCallback(
        provider: TaskAggregateProvider
    ): SignOutCallback = provider

    @StoreScope
    @Provides
    internal fun provideInvoiceService(
        networkClient: NetworkClient
    ): InvoiceService = SnowFillInvoiceService(networkClient)

    @StoreScope
    @Provides
    internal fun provideLocalContainerProvider(
        jsonHandler: JsonHandler,
        sharedPrefs: SharedPreferences
    ): LocalContainerProvider {
        // The container cache is stored under the SharedPreferences key "LocalContainerCache",
        // with an empty LocalContainerCache as the default value and LocalContainerCache named as
        // the stored type.
        val sharedJsonStorage = SharedJsonStorage(
            jsonHandler = jsonHandler,
            sharedPreferences = sharedPrefs,
            key = "LocalContainerCache",
            defaultValue = LocalContainerCache(emptyMap()),
            type = LocalContainerCache::class.java
        )

        // Two layers back the provider: the persisted JSON storage and an in-memory LRU cache
        // whose maxEntries is CACHE_SIZE, which is 20.
        return LocalContainerProvider(
            localCache = sharedJsonStorage,
            lruCache = LruCacheImpl(maxEntries = CACHE_SIZE)
        )
    }
}
