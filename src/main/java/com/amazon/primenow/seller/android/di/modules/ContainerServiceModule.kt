/*
 * Wires container handling for one procurement list. A SnowFillContainerService built on the
 * NetworkClient feeds a ContainerInteractor, which also uses the TaskAggregateStore, the local
 * container provider and the aggregate list id. Both bindings are in ProcurementListScope, so each
 * procurement list scope gets its own service and interactor.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.container.ContainerService
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractor
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.container.SnowFillContainerService
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ContainerServiceModule {

    @ProcurementListScope
    @Provides
    internal fun provideContainerInteractor(
        service: ContainerService,
        store: TaskAggregateStore,
        @Named("aggregateProcurementListId") aggregateProcurementListId: ProcurementListIdentity,
        localContainerProvider: LocalContainerProvider
    ): ContainerInteractable {
        return ContainerInteractor(
            service,
            store,
            aggregateProcurementListId,
            localContainerProvider
        )
    }

    @ProcurementListScope
    @Provides
    internal fun provideContainerService(networkClient: NetworkClient): ContainerService {
        return SnowFillContainerService(networkClient)
    }
}
