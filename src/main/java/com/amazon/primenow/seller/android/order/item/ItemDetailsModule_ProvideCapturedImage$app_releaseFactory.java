/*
 * Supplies a SharedMutable<Boolean> by delegating to ItemDetailsModule's
 * provideCapturedImage$app_release; get() and the static method give the same result, and the
 * static form needs no factory instance.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDetailsModule_ProvideCapturedImage$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final ItemDetailsModule module;

  public ItemDetailsModule_ProvideCapturedImage$app_releaseFactory(ItemDetailsModule module) {
    this.module = module;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideCapturedImage$app_release(module);
  }

  public static ItemDetailsModule_ProvideCapturedImage$app_releaseFactory create(
      ItemDetailsModule module) {
    return new ItemDetailsModule_ProvideCapturedImage$app_releaseFactory(module);
  }

  public static SharedMutable<Boolean> provideCapturedImage$app_release(ItemDetailsModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a consumer gets either a non-null holder or that exception.
    return Preconditions.checkNotNullFromProvides(module.provideCapturedImage$app_release());
  }
}
