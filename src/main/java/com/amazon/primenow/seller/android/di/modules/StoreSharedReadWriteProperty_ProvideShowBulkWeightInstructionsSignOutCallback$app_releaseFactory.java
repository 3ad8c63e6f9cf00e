/*
 * Builds a BaseSignOutCallback around the SharedMutable<Boolean> holder for bulk-weight
 * instructions. get() first resolves the holder from its provider. It then passes the holder with
 * the module to the static helper, which asks the module for the callback and fails fast on null.
 * The holder's type matches what the sibling bulk-weight factory returns.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructionsSignOutCallback$app_releaseFactory implements Factory<BaseSignOutCallback> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Source of the Boolean holder that the callback is built around; it is queried once per get()
   * call.
   */
  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsMutableProvider;

  public StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructionsSignOutCallback$app_releaseFactory(
      StoreSharedReadWriteProperty module,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsMutableProvider) {
    this.module = module;
    this.showBulkWeightInstructionsMutableProvider = showBulkWeightInstructionsMutableProvider;
  }

  @Override
  public BaseSignOutCallback get() {
    // The callback receives whatever holder instance the provider yields at this moment.
    return provideShowBulkWeightInstructionsSignOutCallback$app_release(module, showBulkWeightInstructionsMutableProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructionsSignOutCallback$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsMutableProvider) {
    return new StoreSharedReadWriteProperty_ProvideShowBulkWeightInstructionsSignOutCallback$app_releaseFactory(module, showBulkWeightInstructionsMutableProvider);
  }

  public static BaseSignOutCallback provideShowBulkWeightInstructionsSignOutCallback$app_release(
      StoreSharedReadWriteProperty instance, SharedMutable<Boolean> showBulkWeightInstructionsMutable) {
    // A null from the module becomes a NullPointerException here, not a null dependency further
    // down.
    return Preconditions.checkNotNullFromProvides(instance.provideShowBulkWeightInstructionsSignOutCallback$app_release(showBulkWeightInstructionsMutable));
  }
}
