/*
 * Supplies a DirectedBagSlotPageProvider for FragmentNavigationPage objects by delegating to
 * ProcurementListNavigationModule. get() pulls a ProcurementListComponentContract from the
 * injected provider and hands it, with the module, to the static helper, which calls the module's
 * method and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.ProcurementListComponentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory implements Factory<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> {
  /**
   * Module instance whose provide method does the real construction; it is held for the factory's
   * lifetime.
   */
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementListComponentContract> contractProvider;

  public ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementListComponentContract> contractProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
  }

  @Override
  public DirectedBagSlotPageProvider<FragmentNavigationPage<Object>> get() {
    // The contract is fetched when get() runs, not in the constructor, and the module method runs
    // again on each call; nothing is cached here.
    return provideDirectedBagSlotPageProvider$app_release(module, contractProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementListComponentContract> contractProvider) {
    return new ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory(module, contractProvider);
  }

  public static DirectedBagSlotPageProvider<FragmentNavigationPage<Object>> provideDirectedBagSlotPageProvider$app_release(
      ProcurementListNavigationModule instance,
      ProcurementListComponentContract contractProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectedBagSlotPageProvider$app_release(contractProvider));
  }
}
