/*
 * Builds the StageContainersNavigator by passing the procurement workflow navigation stack, a
 * StagingFragmentPageProvider and a ScanContainerNavigator to StagingNavigationModule. The
 * constructor keeps the module and three providers. get() resolves them at call time and hands
 * them in that order to the static provide method. That method calls the module and throws if the
 * module returns null. Its three dependency types are the same as those of the
 * ManageContainersNavigator factory.
 */
package com.amazon.primenow.seller.android.order.container;

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.container.StageContainersNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory implements Factory<StageContainersNavigator> {
  private final StagingNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  /**
   * The ScanContainerNavigator factory in this package builds this type, and that factory itself
   * needs a DirectedBagSlotNavigationAction.
   */
  private final Provider<ScanContainerNavigator> scanContainerNavigatorProvider;

  public StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory(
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
   * Runs the module method anew on each call; no result is stored.
   */
  @Override
  public StageContainersNavigator get() {
    return provideStageContainersNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), scanContainerNavigatorProvider.get());
  }

  public static StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory create(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<ScanContainerNavigator> scanContainerNavigatorProvider) {
    return new StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, scanContainerNavigatorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise returns the module's result
   * unchanged.
   */
  public static StageContainersNavigator provideStageContainersNavigator$app_release(
      StagingNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
      StagingFragmentPageProvider pageProvider,
      ScanContainerNavigator scanContainerNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideStageContainersNavigator$app_release(navigationStack, pageProvider, scanContainerNavigator));
  }
}
