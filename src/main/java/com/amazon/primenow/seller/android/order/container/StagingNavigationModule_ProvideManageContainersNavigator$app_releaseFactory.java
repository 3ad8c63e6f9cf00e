/*
 * Builds the ManageContainersNavigator by passing the procurement workflow navigation stack, a
 * StagingFragmentPageProvider and a ScanContainerNavigator to StagingNavigationModule. The
 * constructor stores the module and three providers. get() resolves them at call time, in that
 * order, and hands them to the static provide method. That method calls the module and throws if
 * the module returns null. The ScanContainerNavigator it needs is the type built by the
 * ScanContainerNavigator factory in this package.
 */
package com.amazon.primenow.seller.android.order.container;

import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator;
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory implements Factory<ManageContainersNavigator> {
  private final StagingNavigationModule module;

  /**
   * Resolved first in get(), then the page provider, then the scan container navigator.
   */
  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  private final Provider<ScanContainerNavigator> scanContainerNavigatorProvider;

  public StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<ScanContainerNavigator> scanContainerNavigatorProvider) {
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.scanContainerNavigatorProvider = scanContainerNavigatorProvider;
  }

  /**
   * Nothing is cached: every call runs the module method with freshly resolved dependencies.
   */
  @Override
  public ManageContainersNavigator get() {
    return provideManageContainersNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), scanContainerNavigatorProvider.get());
  }

  public static StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory create(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<ScanContainerNavigator> scanContainerNavigatorProvider) {
    return new StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, scanContainerNavigatorProvider);
  }

  /**
   * Callers with concrete values can use this without the factory; a null from the module surfaces
   * as NullPointerException.
   */
  public static ManageContainersNavigator provideManageContainersNavigator$app_release(
      StagingNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
      StagingFragmentPageProvider pageProvider,
      ScanContainerNavigator scanContainerNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideManageContainersNavigator$app_release(navigationStack, pageProvider, scanContainerNavigator));
  }
}
