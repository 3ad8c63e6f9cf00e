/*
 * Builds the DirectedBagSlotNavigationAction by calling StagingNavigationModule with the
 * procurement workflow navigation stack and a page provider whose pages are
 * FragmentNavigationPage<Object>. get() resolves both providers when called and passes them in
 * that order to the static provide method. That method calls the module and throws if the module
 * returns null. The resulting action is the type that the ScanContainerNavigator factory in this
 * package takes as input.
 */
package com.amazon.primenow.seller.android.order.container;

import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory implements Factory<DirectedBagSlotNavigationAction> {
  private final StagingNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * The type argument must match exactly, because Java generics are invariant. A provider of a
   * page provider with any other page type will not compile here.
   */
  private final Provider<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> directedBagSlotPageProvider;

  public StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> directedBagSlotPageProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.directedBagSlotPageProvider = directedBagSlotPageProvider;
  }

  /**
   * Each call asks the module again; this factory keeps no reference to earlier results.
   */
  @Override
  public DirectedBagSlotNavigationAction get() {
    return provideDirectedBagSlotNavigationAction$app_release(module, navigationStackProvider.get(), directedBagSlotPageProvider.get());
  }

  public static StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory create(
      StagingNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> directedBagSlotPageProvider) {
    return new StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory(module, navigationStackProvider, directedBagSlotPageProvider);
  }

  /**
   * Direct entry point for callers that hold concrete values; a null from the module becomes a
   * NullPointerException here.
   */
  public static DirectedBagSlotNavigationAction provideDirectedBagSlotNavigationAction$app_release(
      StagingNavigationModule instance, ProcurementWorkflowNavigationStack navigationStack,
      DirectedBagSlotPageProvider<FragmentNavigationPage<Object>> directedBagSlotPageProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectedBagSlotNavigationAction$app_release(navigationStack, directedBagSlotPageProvider));
  }
}
