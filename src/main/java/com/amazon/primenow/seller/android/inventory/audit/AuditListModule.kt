/*
 * Dagger module that builds the audit list presenter. It passes a new PresenterDelegate, the
 * current list identity, the interactor and a flag injected under the name
 * inventoryWalkUpdateQuantity.
 */
package com.amazon.primenow.seller.android.inventory.audit

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.InventoryScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AuditListModule {

    /**
     * The inventory scope makes Dagger reuse one presenter within that scope instead of creating
     * one per injection.
     */
    @InventoryScope
    @Provides
    internal fun provideAuditListPresenter(
        interactor: InventoryAuditInteractable,
        listIdentity: AuditListIdentity,
        @Named("inventoryWalkUpdateQuantity")
        hasInventoryWalkUpdateQuantity: Boolean
    ) = AuditListPresenter(
        PresenterDelegate(),
        listIdentity,
        interactor,
        hasInventoryWalkUpdateQuantity
    )
}
