/*
 * Supplies a SealContainersNavigator by passing SlamContainersNavigationModule six values: a
 * navigation stack, a staging page provider, a staging navigation action, two Boolean flag holders
 * and a back navigation action. Construction only stores the six providers. Each get() resolves
 * them in declared order and routes them through the static provide method. That method calls the
 * module and throws a NullPointerException if it returns null. Nothing is cached, so each get()
 * reaches the module again.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.SealContainersNavigator;
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory implements Factory<SealContainersNavigator> {
  private final SlamContainersNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  private final Provider<StagingNavigationAction> stagingNavigationActionProvider;

  /**
   * Handed on as a ReadOnlySharedMutable holder, not an unwrapped Boolean. The factory never reads
   * the flag's value.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * Same type as the scan-to-bag holder above. Its position in the argument list is what tells the
   * two apart, so swapping the two providers would compile but wire the flags wrongly.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> verifyBagScreenEnabledProvider;

  private final Provider<BackNavigationAction> backNavigationActionProvider;

  public SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> verifyBagScreenEnabledProvider,
      Provider<BackNavigationAction> backNavigationActionProvider) {
    // Stores references only. No provider is invoked and nothing is null-checked here.
    this.module = module;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.stagingNavigationActionProvider = stagingNavigationActionProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.verifyBagScreenEnabledProvider = verifyBagScreenEnabledProvider;
    this.backNavigationActionProvider = backNavigationActionProvider;
  }

  @Override
  public SealContainersNavigator get() {
    // Java evaluates these six arguments left to right, so the providers are queried in field
    // order. The first one to throw aborts the call before the module is reached.
    return provideSealContainersNavigator$app_release(module, fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), stagingNavigationActionProvider.get(), scanToBagEnabledProvider.get(), verifyBagScreenEnabledProvider.get(), backNavigationActionProvider.get());
  }

  public static SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory create(
      SlamContainersNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<StagingNavigationAction> stagingNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> verifyBagScreenEnabledProvider,
      Provider<BackNavigationAction> backNavigationActionProvider) {
    // Static equivalent of the constructor, taking the same six providers in the same order.
    return new SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory(module, fragmentWorkflowNavigationStackProvider, pageProvider, stagingNavigationActionProvider, scanToBagEnabledProvider, verifyBagScreenEnabledProvider, backNavigationActionProvider);
  }

  public static SealContainersNavigator provideSealContainersNavigator$app_release(
      SlamContainersNavigationModule instance,
      ProcurementWorkflowNavigationStack fragmentWorkflowNavigationStack,
      StagingFragmentPageProvider pageProvider,
      StagingNavigationAction stagingNavigationAction,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> verifyBagScreenEnabled,
      BackNavigationAction backNavigationAction) {
    // Direct path for callers holding all six dependencies. The two Boolean holders must be passed
    // in scan-to-bag then verify-bag order, and the module's result is still null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideSealContainersNavigator$app_release(fragmentWorkflowNavigationStack, pageProvider, stagingNavigationAction, scanToBagEnabled, verifyBagScreenEnabled, backNavigationAction));
  }
}
