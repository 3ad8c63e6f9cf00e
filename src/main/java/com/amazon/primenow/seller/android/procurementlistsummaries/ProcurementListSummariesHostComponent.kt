/*
 * Dagger component in use-case scope that combines StoreComponent's bindings with
 * ProcurementListSummariesHostModule to inject ProcurementListSummariesHostFragment. Its builder
 * must be given the store component before build().
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(
    dependencies = [StoreComponent::class],
    modules = [ProcurementListSummariesHostModule::class]
)
interface ProcurementListSummariesHostComponent {

    fun inject(procurementListSummariesHostFragment: ProcurementListSummariesHostFragment)

    @Component.Builder
    interface Builder {
        fun storeComponent(storeComponent: StoreComponent): Builder
        fun build(): ProcurementListSummariesHostComponent
    }
}
