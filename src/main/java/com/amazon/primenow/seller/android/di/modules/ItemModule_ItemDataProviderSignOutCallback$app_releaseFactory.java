/*
 * Supplies the SignOutCallback that ItemModule derives from an ItemDataProvider. The
 * ItemDataProvider comes through an injected Provider and is resolved when get() runs, not at
 * construction.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemModule_ItemDataProviderSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final ItemModule module;

  /**
   * Resolved lazily: the ItemDataProvider is not requested until get() runs, and it is requested
   * again on every call.
   */
  private final Provider<ItemDataProvider> itemDataProvider;

  public ItemModule_ItemDataProviderSignOutCallback$app_releaseFactory(ItemModule module,
      Provider<ItemDataProvider> itemDataProvider) {
    this.module = module;
    this.itemDataProvider = itemDataProvider;
  }

  @Override
  public SignOutCallback get() {
    return itemDataProviderSignOutCallback$app_release(module, itemDataProvider.get());
  }

  public static ItemModule_ItemDataProviderSignOutCallback$app_releaseFactory create(
      ItemModule module, Provider<ItemDataProvider> itemDataProvider) {
    return new ItemModule_ItemDataProviderSignOutCallback$app_releaseFactory(module, itemDataProvider);
  }

  public static SignOutCallback itemDataProviderSignOutCallback$app_release(ItemModule module,
      ItemDataProvider itemDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null SignOutCallback.
    return Preconditions.checkNotNullFromProvides(module.itemDataProviderSignOutCallback$app_release(itemDataProvider));
  }
}
