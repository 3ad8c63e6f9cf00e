/*
 * Supplies the ItemDataStore from ItemModule. The store needs no other dependency, so the factory
 * holds only the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.procurementlist.ItemDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemModule_ItemDataStore$app_releaseFactory implements Factory<ItemDataStore> {
  private final ItemModule module;

  public ItemModule_ItemDataStore$app_releaseFactory(ItemModule module) {
    this.module = module;
  }

  @Override
  public ItemDataStore get() {
    return itemDataStore$app_release(module);
  }

  public static ItemModule_ItemDataStore$app_releaseFactory create(ItemModule module) {
    return new ItemModule_ItemDataStore$app_releaseFactory(module);
  }

  public static ItemDataStore itemDataStore$app_release(ItemModule module) {
    // The module is called on every request. A null return raises a NullPointerException instead
    // of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.itemDataStore$app_release());
  }
}
