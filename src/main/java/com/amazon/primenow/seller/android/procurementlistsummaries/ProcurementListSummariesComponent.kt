/*
 * Dagger component, in use-case scope, that builds the summaries graph from the store component
 * plus ProcurementListSummariesModule and injects it into summaries fragments. Both inputs must be
 * given to the builder before build.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(dependencies = [StoreComponent::class], modules = [ProcurementListSummariesModule::class])
interface ProcurementListSummariesComponent {

    @Component.Builder
    interface Builder {

        fun storeComponent(storeComponent: StoreComponent): Builder

        fun procurementListSummariesModule(procurementListSummariesModule: ProcurementListSummariesModule): Builder

        fun build(): ProcurementListSummariesComponent
    }

    fun inject(procurementSummariesFragment: ProcurementListSummariesFragment)
}
