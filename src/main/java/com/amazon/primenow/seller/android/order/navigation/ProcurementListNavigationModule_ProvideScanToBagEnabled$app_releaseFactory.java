/*
 * Builds a ReadOnlySharedMutable<Boolean> for Dagger's object graph by handing a
 * TaskAggregateHolder and a ReadOnlySharedMutable<ScanToBagMode> to
 * ProcurementListNavigationModule. The constructor and create() only store the module and the two
 * providers, so nothing is resolved until get() runs. Each get() pulls a value from both providers
 * and passes them, with the stored module, to the static provide method. That method calls the
 * module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ReadOnlySharedMutable<ScanToBagMode>> scanToBagModeProvider;

  public ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ReadOnlySharedMutable<ScanToBagMode>> scanToBagModeProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.scanToBagModeProvider = scanToBagModeProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Both providers are asked again on every call. Whether the holder and the mode are shared
    // instances therefore depends on how those providers are scoped, not on this class.
    return provideScanToBagEnabled$app_release(module, aggregateHolderProvider.get(), scanToBagModeProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ReadOnlySharedMutable<ScanToBagMode>> scanToBagModeProvider) {
    return new ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory(module, aggregateHolderProvider, scanToBagModeProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideScanToBagEnabled$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder aggregateHolder,
      ReadOnlySharedMutable<ScanToBagMode> scanToBagMode) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideScanToBagEnabled$app_release(aggregateHolder, scanToBagMode));
  }
}
