/*
 * Supplies the ReadOnlySharedMutable<Boolean> that ProcurementListNavigationModule builds from a
 * TaskAggregateHolder plus two other ReadOnlySharedMutable<Boolean> values. get() resolves the
 * holder, then the scanToBagEnabled value, then the temperatureComplianceEnabled value. It passes
 * them by position to the module through the static provide method, which null-checks the result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  /**
   * Both Boolean providers share the type Provider<ReadOnlySharedMutable<Boolean>>, so the
   * compiler cannot catch them being swapped. This field must receive the binding meant as
   * scanToBagEnabled.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * Same type as the previous field; it becomes the third argument to the module, after
   * scanToBagEnabled.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider;

  public ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.temperatureComplianceEnabledProvider = temperatureComplianceEnabledProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Each call fetches all three inputs anew and invokes the module again; nothing is cached.
    return provideBagTemperatureSelectionEnabled$app_release(module, aggregateHolderProvider.get(), scanToBagEnabledProvider.get(), temperatureComplianceEnabledProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider) {
    return new ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory(module, aggregateHolderProvider, scanToBagEnabledProvider, temperatureComplianceEnabledProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideBagTemperatureSelectionEnabled$app_release(
      ProcurementListNavigationModule instance, TaskAggregateHolder aggregateHolder,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> temperatureComplianceEnabled) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBagTemperatureSelectionEnabled$app_release(aggregateHolder, scanToBagEnabled, temperatureComplianceEnabled));
  }
}
