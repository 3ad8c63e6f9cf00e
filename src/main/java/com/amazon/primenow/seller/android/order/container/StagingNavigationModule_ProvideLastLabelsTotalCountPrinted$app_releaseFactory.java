/*
 * Supplies a SharedMutable<Integer> from StagingNavigationModule. It needs no other dependencies,
 * so the factory holds only the module. Each get() calls the module method again and throws if it
 * returns null. Whether callers share one value depends on what the module returns.
 */
package com.amazon.primenow.seller.android.order.container;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StagingNavigationModule_ProvideLastLabelsTotalCountPrinted$app_releaseFactory implements Factory<SharedMutable<Integer>> {
  private final StagingNavigationModule module;

  public StagingNavigationModule_ProvideLastLabelsTotalCountPrinted$app_releaseFactory(
      StagingNavigationModule module) {
    this.module = module;
  }

  @Override
  public SharedMutable<Integer> get() {
    return provideLastLabelsTotalCountPrinted$app_release(module);
  }

  public static StagingNavigationModule_ProvideLastLabelsTotalCountPrinted$app_releaseFactory create(
      StagingNavigationModule module) {
    return new StagingNavigationModule_ProvideLastLabelsTotalCountPrinted$app_releaseFactory(module);
  }

  /**
   * Takes only the module instance because the module method has no parameters.
   */
  public static SharedMutable<Integer> provideLastLabelsTotalCountPrinted$app_release(
      StagingNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastLabelsTotalCountPrinted$app_release());
  }
}
