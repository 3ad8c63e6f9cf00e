/*
 * Dagger module that builds the InventoryWalkItemPresenter for the item subcomponent. It combines
 * the three values bound by the builder with an interactor and a named feature flag from an
 * enclosing component.
 */
package com.amazon.primenow.seller.android.inventory.item

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.InventoryScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class InventoryWalkItemModule {
    /**
     * With InventoryScope, each component instance creates the presenter once and returns that
     * same instance every time it is requested.
     */
    @InventoryScope
    @Provides
    fun provideInventoryItemDetailsPresenter(
        @Named("inventoryWalkUpdateQuantity") hasInventoryWalkUpdateQuantity: Boolean,
        productAuditItem: ProductAuditItem,
        listId: AuditListIdentity?,
        interactor: InventoryAuditInteractable,
        inputMethod: UpdateProductAvailabilityEvent.InputMethod
    ) : InventoryWalkItemPresenter =
        InventoryWalkItemPresenter(
            PresenterDelegate(),
            hasInventoryWalkUpdateQuantity,
            productAuditItem,
            listId,
            interactor,
            inputMethod
        )
}
