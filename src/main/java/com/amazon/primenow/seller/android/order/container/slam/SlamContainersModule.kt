/*
 * Builds the presenters for the container steps inside the subcomponent's scope. Each provider
 * pairs a new PresenterDelegate with the TaskAggregateHolder, the SessionConfigProvider and a step
 * navigator, and most also take the procurement list identity bound by the component builder.
 * Feature switches arrive as named SharedMutable values that this module does not bind itself, so
 * the graph around the subcomponent has to supply them under the same names. The seal step takes
 * the most switches, five. Because every provider is UseCaseScope, one component hands the same
 * presenter instance to every injection of that type.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.container.CountContainersNavigator
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator
import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator
import com.amazon.primenow.seller.android.core.container.SealContainersNavigator
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Has a no-argument constructor and no state, so Dagger can create it on its own when it builds
 * the subcomponent.
 */
@Module
class SlamContainersModule {

    /**
     * Being scoped, the first request creates the presenter and later requests on the same
     * component reuse it. A component built fresh from the builder starts with new presenters, and
     * each presenter gets its own new PresenterDelegate rather than one taken from the graph.
     */
    @Provides
    @UseCaseScope
    internal fun provideCountContainersPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        countContainersNavigator: CountContainersNavigator,
        @Named("orderProcurementListId") orderProcurementListId: ProcurementListIdentity
    ): CountContainersPresenter = CountContainersPresenter(
        presenter = PresenterDelegate(),
        aggregateHolder = aggregateHolder,
        sessionConfigProvider = sessionConfigProvider,
        navigator = countContainersNavigator,
        orderProcurementListId = orderProcurementListId
    )

    /**
     * The two flags are read-only values under scanToBagEnabled and
     * labelPrintingInstructionsEnabled. The qualifier strings must match their bindings exactly,
     * or Dagger fails at compile time with an unsatisfied binding.
     */
    @Provides
    @UseCaseScope
    internal fun providePrintLabelsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        printLabelsNavigator: PrintLabelsNavigator,
        @Named("orderProcurementListId") orderProcurementListId: ProcurementListIdentity,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("labelPrintingInstructionsEnabled") labelPrintingInstructionsEnabled: ReadOnlySharedMutable<Boolean>,
    ): PrintLabelsPresenter = PrintLabelsPresenter(
        presenter = PresenterDelegate(),
        aggregateHolder = aggregateHolder,
        sessionConfigProvider = sessionConfigProvider,
        navigator = printLabelsNavigator,
        orderProcurementListId = orderProcurementListId,
        scanToBagEnabled = scanToBagEnabled,
        labelPrintingInstructionsEnabled = labelPrintingInstructionsEnabled
    )

    /**
     * Unlike the other providers, this one takes no procurement list identity and no flags. The
     * presenter depends only on the aggregate holder, the session config and its navigator.
     */
    @Provides
    @UseCaseScope
    internal fun provideMergedPrintLabelsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        mergedPrintLabelsNavigator: MergedPrintLabelsNavigator
    ): MergedPrintLabelsPresenter = MergedPrintLabelsPresenter(
        presenter = PresenterDelegate(),
        aggregateHolder = aggregateHolder,
        sessionConfigProvider = sessionConfigProvider,
        navigator = mergedPrintLabelsNavigator
    )

    /**
     * Dagger ignores the method name, so lacking the provide prefix changes nothing. The
     * allowPrintInvoiceForLastProcurementListOnly flag is passed straight through, and the
     * presenter comes from the invoice package while still living in this subcomponent's scope.
     */
    @Provides
    @UseCaseScope
    internal fun invoiceHandoffPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        navigator: InvoiceHandoffNavigator,
        @Named("orderProcurementListId") orderProcurementListId: ProcurementListIdentity,
        @Named("allowPrintInvoiceForLastProcurementListOnly") allowPrintInvoiceForLastProcurementListOnly: ReadOnlySharedMutable<Boolean>
    ): InvoiceHandoffPresenter = InvoiceHandoffPresenter(
        presenter = PresenterDelegate(),
        sessionConfigProvider = sessionConfigProvider,
        aggregateHolder = aggregateHolder,
        navigator = navigator,
        orderProcurementListId = orderProcurementListId,
        allowPrintInvoiceForLastProcurementListOnly = allowPrintInvoiceForLastProcurementListOnly
    )

    /**
     * Renaming a qualifier string means changing the
     * binding that supplies it as well.
     */
    @Provides
    @UseCaseScope
    internal fun provideSealContainersPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        sealContainersNavigator: SealContainersNavigator,
        @Named("orderProcurementListId") orderProcurementListId: ProcurementListIdentity,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("countBagsEnabled") countBagsEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("hasInvoiceQRCodeGeneration") hasInvoiceQRCodeGeneration: ReadOnlySharedMutable<Boolean>,
        @Named("digitalInvoiceEnabled") digitalInvoiceEnabled: ReadOnlySharedMutable<Boolean>
    ): SealContainersPresenter = SealContainersPresenter(
        presenter = PresenterDelegate(),
        aggregateHolder = aggregateHolder,
        sessionConfigProvider = sessionConfigProvider,
        navigator = sealContainersNavigator,
        orderProcurementListId = orderProcurementListId,
        scanToBagEnabled = scanToBagEnabled,
        hasInvoiceQRCodeGeneration = hasInvoiceQRCodeGeneration,
        countBagsEnabled = countBagsEnabled,
        bagTemperatureSelectionEnabled = bagTemperatureSelectionEnabled,
        digitalInvoiceEnabled = digitalInvoiceEnabled
    )

    /**
     * overrideDebugScannerEnabled and overrideScannerMethod use the writable SharedMutable type,
     * not ReadOnlySharedMutable. Dagger therefore needs bindings of that exact type, and a
     * read-only binding will not satisfy them. accessoryScannerSupported stays read-only.
     */
    @Provides
    @UseCaseScope
    internal fun provideVerifyContainersPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        verifyContainersNavigator: VerifyContainersNavigator,
        @Named("orderProcurementListId") orderProcurementListId: ProcurementListIdentity,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
    ): VerifyContainersPresenter = VerifyContainersPresenter(
        presenter = PresenterDelegate(),
        aggregateHolder = aggregateHolder,
        sessionConfigProvider = sessionConfigProvider,
        navigator = verifyContainersNavigator,
        orderProcurementListId = orderProcurementListId,
        overrideDebugScannerEnabled = overrideDebugScannerEnabled,
        overrideScannerMethod = overrideScannerMethod,
        accessoryScannerSupported = accessoryScannerSupported,
    )
}
