/*
 * Dagger subcomponent, scoped to InventoryScope, that collects one ProductAuditItem, an optional
 * AuditListIdentity and an input method through its builder. It then injects an
 * InventoryWalkItemFragment using the bindings from InventoryWalkItemModule.
 */
package com.amazon.primenow.seller.android.inventory.item

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.di.scopes.InventoryScope
import dagger.BindsInstance
import dagger.Subcomponent

@InventoryScope
@Subcomponent(modules = [InventoryWalkItemModule::class])
interface InventoryWalkItemComponent {
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun productAuditItem(productAuditItem: ProductAuditItem): Builder

        @BindsInstance
        fun listIdentity(listId: AuditListIdentity?): Builder

        @BindsInstance
        fun inputMethod(inputMethod: UpdateProductAvailabilityEvent.InputMethod): Builder

        fun build(): InventoryWalkItemComponent
    }

    /**
     * Injection only succeeds after all three builder values have been set and build() has been
     * called.
     */
    fun inject(fragment: InventoryWalkItemFragment)
}
