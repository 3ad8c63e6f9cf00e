/*
 * Supplies the SharedMutable<Boolean> from
 * ItemDetailsModule.provideShortItemForDoNotReplace$app_release, a provision with no other
 * dependencies, so only the module is stored.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final ItemDetailsModule module;

  public ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory(
      ItemDetailsModule module) {
    this.module = module;
  }

  @Override
  public SharedMutable<Boolean> get() {
    // Each get calls the module method again; whether that yields a fresh or a shared
    // SharedMutable is up to the module.
    return provideShortItemForDoNotReplace$app_release(module);
  }

  public static ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory create(
      ItemDetailsModule module) {
    return new ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory(module);
  }

  public static SharedMutable<Boolean> provideShortItemForDoNotReplace$app_release(
      ItemDetailsModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideShortItemForDoNotReplace$app_release());
  }
}
