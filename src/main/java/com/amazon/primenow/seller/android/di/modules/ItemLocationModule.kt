/*
 * Binds item-location lookups per procurement item: a SnowItemLocationService built on the
 * NetworkClient is handed to an ItemLocationInteractor. Both bindings are in ProcurementItemScope,
 * so each item scope gets fresh instances.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractor
import com.amazon.primenow.seller.android.core.item.location.ItemLocationService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.data.itemlocationshopperfeedback.SnowItemLocationService
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import dagger.Module
import dagger.Provides

@Module
class ItemLocationModule {

    @ProcurementItemScope
    @Provides
    internal fun provideItemLocationInteractor(itemLocationService: ItemLocationService): ItemLocationInteractable {
        // Its only dependency is the service binding provided below in this module.
        return ItemLocationInteractor(itemLocationService)
    }

    @ProcurementItemScope
    @Provides
    internal fun provideItemLocationService(networkClient: NetworkClient): ItemLocationService {
        return SnowItemLocationService(networkClient)
    }

}
