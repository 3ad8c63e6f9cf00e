/*
 * Supplies a VerifyContainersNavigator by passing a navigation stack, a staging page provider and
 * a staging navigation action to SlamContainersNavigationModule. The three providers are stored at
 * construction and resolved only in get(). get() then calls the module through the static provide
 * method, which rejects a null result. This navigator is itself a dependency of the
 * verify-containers presenter factory, which receives it through a provider.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory implements Factory<VerifyContainersNavigator> {
  private final SlamContainersNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  /**
   * Queried last in get(), after the stack and page providers.
   */
  private final Provider<StagingNavigationAction> stagingNavigationActionProvider;

  public SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider) {
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.stagingNavigationActionProvider = stagingNavigationActionProvider;
  }

  @Override
  public VerifyContainersNavigator get() {
    // Each call resolves all three providers afresh and asks the module again. No navigator is
    // reused across calls.
    return provideVerifyContainersNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), stagingNavigationActionProvider.get());
  }

  public static SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory create(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider) {
    // Static equivalent of the constructor, with the same three providers.
    return new SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, stagingNavigationActionProvider);
  }

  public static VerifyContainersNavigator provideVerifyContainersNavigator$app_release(
      SlamContainersNavigationModule instance,
      ProcurementWorkflowNavigationStack fragmentWorkflowNavigationStack,
      StagingFragmentPageProvider pageProvider,
      StagingNavigationAction stagingNavigationAction) {
    // Accepts ready-made dependencies and bypasses the providers. checkNotNullFromProvides still
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyContainersNavigator$app_release(fragmentWorkflowNavigationStack, pageProvider, stagingNavigationAction));
  }
}
