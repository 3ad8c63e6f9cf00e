/*
 * Supplies the Dagger bindings for the Ask For Help screens of one procurement item: the
 * instructions presenter, the confirmation presenter and the confirmation navigator. Each
 * presenter gets its own new PresenterDelegate as the view holder it delegates to. The
 * confirmation presenter's navigator parameter is satisfied by the navigator binding at the end of
 * this module.
 */
package com.amazon.primenow.seller.android.order.item.verify

import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigatorImpl
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AskForHelpModule {

    /**
     * Scoped, so one instructions presenter is shared within a procurement item scope, keeping its
     * feedback workflow start time across calls. The report button shows only when the named
     * shopper feedback flag is true and storeMapLink is non-null, so a null store map link hides
     * it.
     */
    @ProcurementItemScope
    @Provides
    fun provideAskForHelpInstructionsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        procurementItem: TaskItem,
        navigator: AskForHelpInstructionsNavigator,
        @Named("itemLocationShopperFeedback") shopperFeedback: ReadOnlySharedMutable<Boolean>,
        itemLocationInteractor: ItemLocationInteractable,
        storeMapLink: StoreMapLink?,
    ): AskForHelpInstructionsPresenter =
        AskForHelpInstructionsPresenter(
            PresenterDelegate(),
            procurementItem,
            aggregateHolder,
            sessionConfigProvider,
            navigator,
            shopperFeedback,
            itemLocationInteractor,
            storeMapLink,
        )

    @ProcurementItemScope
    @Provides
    fun provideAskForHelpConfirmationPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        productService: ProductService,
        procurementItem: TaskItem,
        jsonHandler: JsonHandler,
        navigator: AskForHelpConfirmationNavigator,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): AskForHelpConfirmationPresenter =
        AskForHelpConfirmationPresenter(
            PresenterDelegate(),
            procurementItem,
            aggregateHolder,
            sessionConfigProvider,
            productService,
            jsonHandler,
            navigator,
            overrideDebugScannerEnabled,
            overrideScannerMethod,
            accessoryScannerSupported,
        )

    /**
     * Exposes only the navigator interface, so consumers depend on AskForHelpConfirmationNavigator
     * while the implementation wraps the injected ItemNotFoundNavigationAction.
     */
    @ProcurementItemScope
    @Provides
    fun provideAskForHelpConfirmationNavigator(
        navigationAction: ItemNotFoundNavigationAction
    ): AskForHelpConfirmationNavigator =
        AskForHelpConfirmationNavigatorImpl(
            navigationAction,
        )
}
