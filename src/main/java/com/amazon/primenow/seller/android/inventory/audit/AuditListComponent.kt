/*
 * Declares the Dagger subcomponent that injects AuditListFragment with AuditListModule's bindings
 * in InventoryScope. Its builder must receive an AuditListIdentity through listIdentity() before
 * build(), and that makes the identity injectable across the list's graph.
 */
package com.amazon.primenow.seller.android.inventory.audit

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.di.scopes.InventoryScope

import dagger.BindsInstance
import dagger.Subcomponent

@InventoryScope
@Subcomponent(modules = arrayOf(AuditListModule::class))
interface AuditListComponent {

    fun inject(view: AuditListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): AuditListComponent
        @BindsInstance fun listIdentity(listIdentity: AuditListIdentity): Builder
    }
}
