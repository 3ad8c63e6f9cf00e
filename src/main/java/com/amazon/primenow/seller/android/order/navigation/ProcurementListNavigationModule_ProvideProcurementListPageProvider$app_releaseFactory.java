/*
 * Supplies a ProcurementListFragmentPageProvider by resolving a ProcurementListComponentContract
 * and an ItemDetailsComponentProvider and handing both to ProcurementListNavigationModule. get()
 * resolves the two providers on every call and caches nothing.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.order.ProcurementListComponentContract;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory implements Factory<ProcurementListFragmentPageProvider> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementListComponentContract> contractProvider;

  private final Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider;

  public ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementListComponentContract> contractProvider,
      Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider) {
    // Keeps both providers unresolved; nothing is created until get() is called.
    this.module = module;
    this.contractProvider = contractProvider;
    this.itemDetailsComponentProvider = itemDetailsComponentProvider;
  }

  @Override
  public ProcurementListFragmentPageProvider get() {
    // The contract is asked before the item-details provider, and if the contract provider throws,
    // the second one is never asked and the module is not called.
    return provideProcurementListPageProvider$app_release(module, contractProvider.get(), itemDetailsComponentProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementListComponentContract> contractProvider,
      Provider<ItemDetailsComponentProvider> itemDetailsComponentProvider) {
    // Same as the constructor, with the three arguments in the same order and no extra checks.
    return new ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory(module, contractProvider, itemDetailsComponentProvider);
  }

  public static ProcurementListFragmentPageProvider provideProcurementListPageProvider$app_release(
      ProcurementListNavigationModule instance, ProcurementListComponentContract contract,
      ItemDetailsComponentProvider itemDetailsComponentProvider) {
    // The module's result passes through unchanged unless it is null, which becomes a
    // NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListPageProvider$app_release(contract, itemDetailsComponentProvider));
  }
}
