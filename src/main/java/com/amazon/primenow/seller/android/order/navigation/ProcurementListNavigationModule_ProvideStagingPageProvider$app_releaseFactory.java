/*
 * Supplies a StagingFragmentPageProvider to Dagger's object graph. It hands a
 * ProcurementListComponentContract and a SlamContainersComponentProvider to
 * ProcurementListNavigationModule. The constructor and create() only keep references, so both
 * dependencies are resolved lazily. Each get() asks both providers for a value and forwards them
 * to the static provide method, which calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.order.ProcurementListComponentContract;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory implements Factory<StagingFragmentPageProvider> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementListComponentContract> contractProvider;

  /**
   * The field holds a javax.inject.Provider that yields a SlamContainersComponentProvider, not
   * that object itself, despite the matching name. It must be resolved with get() before use.
   */
  private final Provider<SlamContainersComponentProvider> slamContainersComponentProvider;

  public ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementListComponentContract> contractProvider,
      Provider<SlamContainersComponentProvider> slamContainersComponentProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
    this.slamContainersComponentProvider = slamContainersComponentProvider;
  }

  @Override
  public StagingFragmentPageProvider get() {
    // Both dependencies are resolved on each call in argument order: first the contract, then the
    // containers component provider.
    return provideStagingPageProvider$app_release(module, contractProvider.get(), slamContainersComponentProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementListComponentContract> contractProvider,
      Provider<SlamContainersComponentProvider> slamContainersComponentProvider) {
    return new ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory(module, contractProvider, slamContainersComponentProvider);
  }

  public static StagingFragmentPageProvider provideStagingPageProvider$app_release(
      ProcurementListNavigationModule instance, ProcurementListComponentContract contract,
      SlamContainersComponentProvider slamContainersComponentProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null page provider.
    return Preconditions.checkNotNullFromProvides(instance.provideStagingPageProvider$app_release(contract, slamContainersComponentProvider));
  }
}
