/*
 * Supplies a CountContainersNavigator by handing SlamContainersNavigationModule four values: a
 * navigation stack, a staging page provider, a staging navigation action and a bag-labeling flag
 * holder. The four providers are stored at construction and read only in get(). Each get()
 * resolves every provider once and routes the values through the static provide method. That
 * method calls the module and turns a null result into a NullPointerException. Nothing is cached
 * between calls.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.CountContainersNavigator;
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory implements Factory<CountContainersNavigator> {
  private final SlamContainersNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  private final Provider<StagingNavigationAction> stagingNavigationActionProvider;

  /**
   * Handed on as the ReadOnlySharedMutable holder rather than an unwrapped Boolean. The factory
   * never reads the flag itself.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> bagLabelingDisabledProvider;

  public SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagLabelingDisabledProvider) {
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.stagingNavigationActionProvider = stagingNavigationActionProvider;
    this.bagLabelingDisabledProvider = bagLabelingDisabledProvider;
  }

  @Override
  public CountContainersNavigator get() {
    // Providers are resolved left to right on every call. A provider that throws stops the call
    // before the module is reached.
    return provideCountContainersNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), stagingNavigationActionProvider.get(), bagLabelingDisabledProvider.get());
  }

  public static SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory create(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagLabelingDisabledProvider) {
    // Static equivalent of the constructor, with an identical argument list.
    return new SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, stagingNavigationActionProvider, bagLabelingDisabledProvider);
  }

  public static CountContainersNavigator provideCountContainersNavigator$app_release(
      SlamContainersNavigationModule instance,
      ProcurementWorkflowNavigationStack fragmentWorkflowNavigationStack,
      StagingFragmentPageProvider pageProvider,
      StagingNavigationAction stagingNavigationAction,
      ReadOnlySharedMutable<Boolean> bagLabelingDisabled) {
    // Lets a caller that already holds the four dependencies get the navigator without any
    // providers. The module's result is still null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCountContainersNavigator$app_release(fragmentWorkflowNavigationStack, pageProvider, stagingNavigationAction, bagLabelingDisabled));
  }
}
