/*
 * Supplies the task search interactor, which Dagger builds from a search service over the
 * NetworkClient and the observable shopper availability.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractor
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.tasks.TasksSearchService
import com.amazon.primenow.seller.android.data.tasks.SnowCentralTasksSearchService
import com.amazon.primenow.seller.android.di.scopes.StoreScope

import dagger.Module
import dagger.Provides

@Module
class TasksSearchModule {
    /**
     * StoreScope makes Dagger reuse one interactor for the life of the store component.
     */
    @StoreScope
    @Provides
    internal fun providesTasksSearchInteractor(
        tasksSearchService: TasksSearchService,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>
    ): TasksSearchInteractable =
        TasksSearchInteractor(tasksSearchService, shopperAvailability)

    /**
     * Binds TasksSearchService to the SnowCentral implementation consumed by the interactor above.
     */
    @StoreScope
    @Provides
    internal fun provideTasksSearchService(networkClient: NetworkClient): TasksSearchService =
        SnowCentralTasksSearchService(networkClient)
}
