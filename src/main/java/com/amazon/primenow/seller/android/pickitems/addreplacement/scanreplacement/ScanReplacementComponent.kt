/*
 * Dagger component that builds the graph for ScanReplacementActivity in use-case scope. It takes
 * StoreComponent as a dependency and ScanReplacementModule for its bindings, and adds the task
 * item and list identity as bound instances.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Component

@UseCaseScope
@Component(dependencies = [StoreComponent::class], modules = [ScanReplacementModule::class])
interface ScanReplacementComponent {

    fun inject(activity: ScanReplacementActivity)

    @Component.Builder
    interface Builder {

        // StoreComponent is a component dependency rather than a bound instance, so its exposed
        // bindings are what become available here.
        fun storeComponent(storeComponent: StoreComponent): Builder

        // Bound directly into the graph so anything in ScanReplacementModule can inject the item
        // being replaced.
        @BindsInstance
        fun procurementItem(procurementItem: TaskItem): Builder

        @BindsInstance
        fun aggregateProcurementListId(id: ProcurementListIdentity): Builder

        fun build(): ScanReplacementComponent
    }
}
