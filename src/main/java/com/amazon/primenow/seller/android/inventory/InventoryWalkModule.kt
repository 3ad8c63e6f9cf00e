/*
 * Supplies Dagger with the inventory-walk presenters and the audit interactor they all use. Every
 * presenter receives the InventoryAuditInteractable from provideInventoryAuditInteractable. That
 * provider is use-case scoped, so within one scoped component the index, lookup, completed and
 * scan presenters share a single interactor and its state. The interactor is built here over a
 * SnowInventoryAuditService that wraps the injected NetworkClient, together with a new MainScope,
 * so its coroutines run on the main dispatcher. Each presenter gets its own new PresenterDelegate
 * rather than a shared one.
 */
package com.amazon.primenow.seller.android.inventory

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable
import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractor
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.inventory.SnowInventoryAuditService
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexPresenter
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedPresenter
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanPresenter
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.MainScope

@Module
class InventoryWalkModule {

    /**
     * Presenters
     */

    @UseCaseScope
    @Provides
    internal fun provideAuditInventoryWalkPresenter(
        interactor: InventoryAuditInteractable): AuditListIndexPresenter =
            AuditListIndexPresenter(PresenterDelegate(), interactor)

    /**
     * Besides the shared interactor, this presenter also receives the InventoryProductStore
     * binding directly, the same binding that is passed to the interactor below.
     */
    @UseCaseScope
    @Provides
    internal fun provideLookupInventoryWalkPresenter(
        store: InventoryProductStore,
        interactor: InventoryAuditInteractable): InventoryWalkLookupPresenter =
            InventoryWalkLookupPresenter(PresenterDelegate(), store, interactor)

    @UseCaseScope
    @Provides
    internal fun provideCompletedInventoryWalkPresenter(
        interactor: InventoryAuditInteractable): InventoryWalkCompletedPresenter =
            InventoryWalkCompletedPresenter(PresenterDelegate(), interactor)

    /**
     * This provider has no scope annotation, unlike the other presenters, so Dagger builds a new
     * InventoryWalkScanPresenter on every injection even though it still gets the scoped
     * interactor. The three named holders are passed through as they are instead of being read
     * here, so the presenter sees their current values when it reads them.
     */
    @Provides
    fun provideScanItemPresenter(
        interactor: InventoryAuditInteractable,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>) =
            InventoryWalkScanPresenter(PresenterDelegate(), interactor, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported)

    /**
     * Interactor
     */

    @UseCaseScope
    @Provides
    internal fun provideInventoryAuditInteractable(
        @Named("inventoryWalkAudit")hasInventoryAudit: Boolean,
        itemDataProvider: ItemDataProvider,
        inventoryProductStore: InventoryProductStore,
        service: ProductService,
        networkClient: NetworkClient): InventoryAuditInteractable =
            InventoryAuditInteractor(
                hasInventoryAudit,
                inventoryProductStore,
                service,
                SnowInventoryAuditService(networkClient),
                itemDataProvider,
                MainScope())
}
