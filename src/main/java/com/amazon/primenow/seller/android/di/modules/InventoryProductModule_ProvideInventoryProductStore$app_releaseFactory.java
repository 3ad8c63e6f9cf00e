/*
 * Gives Dagger an InventoryProductStore built by InventoryProductModule with no other
 * dependencies. get goes straight to the static provide method, which calls the module's
 * no-argument method and throws if it returns null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryProductModule_ProvideInventoryProductStore$app_releaseFactory implements Factory<InventoryProductStore> {
  private final InventoryProductModule module;

  public InventoryProductModule_ProvideInventoryProductStore$app_releaseFactory(
      InventoryProductModule module) {
    this.module = module;
  }

  @Override
  public InventoryProductStore get() {
    // Because this class holds no instance, each call asks the module again. Whether the same
    // store comes back depends on the module, not this factory.
    return provideInventoryProductStore$app_release(module);
  }

  public static InventoryProductModule_ProvideInventoryProductStore$app_releaseFactory create(
      InventoryProductModule module) {
    return new InventoryProductModule_ProvideInventoryProductStore$app_releaseFactory(module);
  }

  public static InventoryProductStore provideInventoryProductStore$app_release(
      InventoryProductModule module) {
    // Throws a NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(module.provideInventoryProductStore$app_release());
  }
}
