/*
 * Supplies a SlamContainersComponentProvider on each get call. It resolves the
 * ProcurementListActivity from its Provider and passes it to a stored ProcurementListModule.
 * Because the activity is itself a dependency, the result depends on whichever activity instance
 * the graph binds when get runs. A null result from the module is rejected.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideSlamContainersComponentProvider$app_releaseFactory implements Factory<SlamContainersComponentProvider> {
  private final ProcurementListModule module;

  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListModule_ProvideSlamContainersComponentProvider$app_releaseFactory(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SlamContainersComponentProvider get() {
    // The activity is resolved when get runs rather than at construction, so the factory holds
    // only the activity's Provider, never the activity itself.
    return provideSlamContainersComponentProvider$app_release(module, activityProvider.get());
  }

  public static ProcurementListModule_ProvideSlamContainersComponentProvider$app_releaseFactory create(ProcurementListModule module,
      Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListModule_ProvideSlamContainersComponentProvider$app_releaseFactory(module, activityProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideSlamContainersComponentProvider$app_release(ProcurementListActivity)}.
   */
  public static SlamContainersComponentProvider provideSlamContainersComponentProvider$app_release(
      ProcurementListModule instance, ProcurementListActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSlamContainersComponentProvider$app_release(activity));
  }
}
