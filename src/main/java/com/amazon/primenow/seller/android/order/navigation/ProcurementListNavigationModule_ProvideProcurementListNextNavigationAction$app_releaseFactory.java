/*
 * Supplies a ProcurementListNextNavigationAction by handing a navigation stack, a procurement-list
 * page provider, a staging navigation action and fourteen shared Boolean flags to
 * ProcurementListNavigationModule. The seventeen providers are stored once at construction. Each
 * get() call resolves all of them in order and passes the results through the static provide
 * method, which forwards them to the module and rejects a null result. The factory keeps no other
 * state and caches nothing, so two get() calls ask every provider again and call the module twice.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory implements Factory<ProcurementListNextNavigationAction> {
  /**
   * Module whose provide method builds the action; the factory only gathers its arguments. get()
   * calls a method on it, so a null module fails with NullPointerException on the first get()
   * rather than at construction.
   */
  private final ProcurementListNavigationModule module;

  /**
   * Supplies the navigation stack, the first dependency resolved in get().
   */
  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * Yields the same ProcurementListFragmentPageProvider type that the page-provider factory in
   * this package returns.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

  private final Provider<StagingNavigationAction> stagingNavigationActionProvider;

  /**
   * First of fourteen providers that all share the type ReadOnlySharedMutable<Boolean>, so the
   * compiler cannot tell them apart. Their meaning rests wholly on position in the constructor,
   * create and provide argument lists, and a swap in any of those would still compile while
   * passing one flag where another is expected.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> isSalvagingProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isRepickPickupTaskProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isRepickDeliveryTaskProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isRepickProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasUnpickedItemsProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasStoredContainersProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasReplacementsProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasRejectedReplacementsProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> requiresPointOfSaleProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasUnmeasuredItemsProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasCaptureInvoiceEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasUnconfirmedReplacementsProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider;

  public ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isSalvagingProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isRepickPickupTaskProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isRepickDeliveryTaskProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isRepickProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasUnpickedItemsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasStoredContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasReplacementsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasRejectedReplacementsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> requiresPointOfSaleProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasUnmeasuredItemsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasCaptureInvoiceEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasUnconfirmedReplacementsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider) {
    // Stores each provider without calling it or checking it for null; nothing is resolved until
    // get() runs, so a broken binding shows up only then.
    this.module = module;
    this.stackProvider = stackProvider;
    this.procurementListPageProvider = procurementListPageProvider;
    this.stagingNavigationActionProvider = stagingNavigationActionProvider;
    this.isSalvagingProvider = isSalvagingProvider;
    this.isRepickPickupTaskProvider = isRepickPickupTaskProvider;
    this.isRepickDeliveryTaskProvider = isRepickDeliveryTaskProvider;
    this.isRepickProvider = isRepickProvider;
    this.hasUnpickedItemsProvider = hasUnpickedItemsProvider;
    this.hasStoredContainersProvider = hasStoredContainersProvider;
    this.hasReplacementsProvider = hasReplacementsProvider;
    this.hasRejectedReplacementsProvider = hasRejectedReplacementsProvider;
    this.requiresPointOfSaleProvider = requiresPointOfSaleProvider;
    this.hasUnmeasuredItemsProvider = hasUnmeasuredItemsProvider;
    this.hasCaptureInvoiceEnabledProvider = hasCaptureInvoiceEnabledProvider;
    this.isFullyShortedProvider = isFullyShortedProvider;
    this.hasUnconfirmedReplacementsProvider = hasUnconfirmedReplacementsProvider;
    this.calibratedWeightAtPickEnabledProvider = calibratedWeightAtPickEnabledProvider;
  }

  @Override
  public ProcurementListNextNavigationAction get() {
    // Java evaluates arguments left to right, so the providers are asked in exactly the listed
    // order, stack first and calibratedWeightAtPickEnabled last. Each flag argument is the
    // ReadOnlySharedMutable object itself, not a Boolean read here, so this call fixes no flag
    // value. If any provider throws, the later ones are never asked and the module is not called.
    return provideProcurementListNextNavigationAction$app_release(module, stackProvider.get(), procurementListPageProvider.get(), stagingNavigationActionProvider.get(), isSalvagingProvider.get(), isRepickPickupTaskProvider.get(), isRepickDeliveryTaskProvider.get(), isRepickProvider.get(), hasUnpickedItemsProvider.get(), hasStoredContainersProvider.get(), hasReplacementsProvider.get(), hasRejectedReplacementsProvider.get(), requiresPointOfSaleProvider.get(), hasUnmeasuredItemsProvider.get(), hasCaptureInvoiceEnabledProvider.get(), isFullyShortedProvider.get(), hasUnconfirmedReplacementsProvider.get(), calibratedWeightAtPickEnabledProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isSalvagingProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isRepickPickupTaskProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isRepickDeliveryTaskProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isRepickProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasUnpickedItemsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasStoredContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasReplacementsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasRejectedReplacementsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> requiresPointOfSaleProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasUnmeasuredItemsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasCaptureInvoiceEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasUnconfirmedReplacementsProvider,
      Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider) {
    // Static entry point equivalent to the constructor; it passes the same eighteen arguments in
    // the same order and adds no checks.
    return new ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory(module, stackProvider, procurementListPageProvider, stagingNavigationActionProvider, isSalvagingProvider, isRepickPickupTaskProvider, isRepickDeliveryTaskProvider, isRepickProvider, hasUnpickedItemsProvider, hasStoredContainersProvider, hasReplacementsProvider, hasRejectedReplacementsProvider, requiresPointOfSaleProvider, hasUnmeasuredItemsProvider, hasCaptureInvoiceEnabledProvider, isFullyShortedProvider, hasUnconfirmedReplacementsProvider, calibratedWeightAtPickEnabledProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds resolved dependencies; get()
   * uses it too, so both paths share the same null check.
   */
  public static ProcurementListNextNavigationAction provideProcurementListNextNavigationAction$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListFragmentPageProvider procurementListPage,
      StagingNavigationAction stagingNavigationAction, ReadOnlySharedMutable<Boolean> isSalvaging,
      ReadOnlySharedMutable<Boolean> isRepickPickupTask,
      ReadOnlySharedMutable<Boolean> isRepickDeliveryTask,
      ReadOnlySharedMutable<Boolean> isRepick, ReadOnlySharedMutable<Boolean> hasUnpickedItems,
      ReadOnlySharedMutable<Boolean> hasStoredContainers,
      ReadOnlySharedMutable<Boolean> hasReplacements,
      ReadOnlySharedMutable<Boolean> hasRejectedReplacements,
      ReadOnlySharedMutable<Boolean> requiresPointOfSale,
      ReadOnlySharedMutable<Boolean> hasUnmeasuredItems,
      ReadOnlySharedMutable<Boolean> hasCaptureInvoiceEnabled,
      ReadOnlySharedMutable<Boolean> isFullyShorted,
      ReadOnlySharedMutable<Boolean> hasUnconfirmedReplacements,
      ReadOnlySharedMutable<Boolean> calibratedWeightAtPickEnabled) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListNextNavigationAction$app_release(stack, procurementListPage, stagingNavigationAction, isSalvaging, isRepickPickupTask, isRepickDeliveryTask, isRepick, hasUnpickedItems, hasStoredContainers, hasReplacements, hasRejectedReplacements, requiresPointOfSale, hasUnmeasuredItems, hasCaptureInvoiceEnabled, isFullyShorted, hasUnconfirmedReplacements, calibratedWeightAtPickEnabled));
  }
}
