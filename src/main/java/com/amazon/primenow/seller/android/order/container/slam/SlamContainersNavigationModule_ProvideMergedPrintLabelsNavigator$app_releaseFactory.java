/*
 * Supplies a MergedPrintLabelsNavigator from a single staging navigation action, delegating
 * construction to SlamContainersNavigationModule. get() resolves the one provider, calls the
 * module through the static method and rejects a null result. Nothing is cached between calls.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory implements Factory<MergedPrintLabelsNavigator> {
  private final SlamContainersNavigationModule module;

  private final Provider<StagingNavigationAction> stagingNavigationActionProvider;

  public SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory(
      SlamContainersNavigationModule module,
      Provider<StagingNavigationAction> stagingNavigationActionProvider) {
    this.module = module;
    this.stagingNavigationActionProvider = stagingNavigationActionProvider;
  }

  @Override
  public MergedPrintLabelsNavigator get() {
    // The provider is queried on each call, not at construction.
    return provideMergedPrintLabelsNavigator$app_release(module, stagingNavigationActionProvider.get());
  }

  public static SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory create(
      SlamContainersNavigationModule module,
      Provider<StagingNavigationAction> stagingNavigationActionProvider) {
    return new SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory(module, stagingNavigationActionProvider);
  }

  public static MergedPrintLabelsNavigator provideMergedPrintLabelsNavigator$app_release(
      SlamContainersNavigationModule instance, StagingNavigationAction stagingNavigationAction) {
    // Lets a caller pass a staging navigation action directly, bypassing the provider. A null from
    // the module still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMergedPrintLabelsNavigator$app_release(stagingNavigationAction));
  }
}
