/*
 * Dagger component in UseCaseScope that layers InventoryWalkModule over StoreComponent for one
 * inventory walk. The builder binds the two mode flags as named Booleans. The component hands out
 * builders for the audit list and item detail subcomponents and injects the walk's index, scan,
 * lookup and completed fragments.
 */
package com.amazon.primenow.seller.android.inventory

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.inventory.audit.AuditListComponent
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexFragment
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedFragment
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemComponent
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanFragment
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@UseCaseScope
@Component(
    modules = [InventoryWalkModule::class],
    dependencies = [StoreComponent::class]
)
interface InventoryWalkComponent {

    fun inventoryAuditListComponent(): AuditListComponent.Builder
    fun inventoryItemDetailsComponent(): InventoryWalkItemComponent.Builder

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun inventoryWalkAudit(@Named("inventoryWalkAudit") hasInventoryWalkAudit: Boolean): Builder

        @BindsInstance
        fun inventoryWalkUpdateQuantity(@Named("inventoryWalkUpdateQuantity") hasInventoryWalkUpdateQuantity: Boolean): Builder

        /**
         * StoreComponent is a declared dependency, so build() throws if it was never supplied.
         */
        fun storeComponent(storeComponent: StoreComponent): Builder
        fun build(): InventoryWalkComponent
    }

    fun inject(view: AuditListIndexFragment)
    fun inject(view: InventoryWalkScanFragment)
    fun inject(view: InventoryWalkLookupFragment)
    fun inject(view: InventoryWalkCompletedFragment)
}
