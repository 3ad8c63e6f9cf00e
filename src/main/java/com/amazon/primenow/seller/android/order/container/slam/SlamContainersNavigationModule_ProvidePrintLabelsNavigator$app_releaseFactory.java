/*
 * Supplies a PrintLabelsNavigator from a navigation stack and a staging page provider, delegating
 * construction to SlamContainersNavigationModule. Both providers are stored at construction and
 * resolved in get(), stack first, then pages. The static provide method then calls the module and
 * turns a null result into a NullPointerException. No instance is kept between calls.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory implements Factory<PrintLabelsNavigator> {
  private final SlamContainersNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  public SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider) {
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
  }

  @Override
  public PrintLabelsNavigator get() {
    // Resolves both providers on each call. If the stack provider throws, the page provider is
    // never queried.
    return providePrintLabelsNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get());
  }

  public static SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory create(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider) {
    // Static equivalent of the constructor, with the same two providers.
    return new SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider);
  }

  public static PrintLabelsNavigator providePrintLabelsNavigator$app_release(
      SlamContainersNavigationModule instance,
      ProcurementWorkflowNavigationStack fragmentWorkflowNavigationStack,
      StagingFragmentPageProvider pageProvider) {
    // Usable without providers when a caller already holds a stack and page provider. The module's
    // result is still null-checked.
    return Preconditions.checkNotNullFromProvides(instance.providePrintLabelsNavigator$app_release(fragmentWorkflowNavigationStack, pageProvider));
  }
}
