/*
 * Wires the item-data layer for one store scope with Dagger. One ItemDataStore and a
 * network-backed ItemDataService go into ItemDataProvider, which also gets two read-only Boolean
 * delegates over the session config. That same provider instance is then added to the
 * SignOutCallback set. The scope also gets one shared map of variable-weight data per procurement
 * list and a network-backed feedback service.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.item.data.ItemDataService
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataStore
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.data.item.data.SnowFillItemDataService
import com.amazon.primenow.seller.android.data.item.feedback.SnowFillItemFeedbackService
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlin.reflect.KProperty

@Module
class ItemModule {
    @StoreScope
    @Provides
    internal fun itemDataStore(): ItemDataStore = ItemDataStore()

    @StoreScope
    @Provides
    internal fun itemDataService(
        networkClient: NetworkClient
    ): ItemDataService = SnowFillItemDataService(networkClient)

    @StoreScope
    @Provides
    internal fun itemDataProvider(
        store: ItemDataStore,
        service: ItemDataService,
        provider: SessionConfigProvider
    ): ItemDataProvider {
        return ItemDataProvider(
            store = store,
            service = service,
            pluScanning = object : ReadOnlySharedMutable<Boolean> {
                override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                    provider.sessionConfig.pluScanningEnabled
            },
            flexibleBarcodeScanning = object : ReadOnlySharedMutable<Boolean> {
                override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                    provider.sessionConfig.flexibleBarcodeScanEnabled
            }
        )
    }

    /**
     * This method is unscoped, but it returns the store-scoped ItemDataProvider, so the set gets
     * that same instance rather than a new one.
     */
    @IntoSet
    @Provides
    internal fun itemDataProviderSignOutCallback(
        provider: ItemDataProvider
    ): SignOutCallback = provider

    /**
     * The map starts empty and is store-scoped, so every class that injects it in one store
     * component shares the same instance.
     */
    @StoreScope
    @Provides
    internal fun prepackagedItemDataMap(
    ): MutableMap<ProcurementListIdentity, Map<String, List<VariableWeightData>>> = mutableMapOf()

    @StoreScope
    @Provides
    internal fun itemFeedbackService(
        networkClient: NetworkClient
    ): ItemFeedbackService = SnowFillItemFeedbackService(networkClient)
}
