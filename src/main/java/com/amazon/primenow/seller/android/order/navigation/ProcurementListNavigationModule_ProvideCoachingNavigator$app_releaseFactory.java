/*
 * Assembles a CoachingNavigator from five dependencies: a ProcurementWorkflowNavigationStack, a
 * CoachingPageProvider<FragmentNavigationPage<Object>>, a CoachingInteractable.TaskAggregate, a
 * Clock and a SharedMutable<Boolean>. get() resolves them in that order and passes them by
 * position through the static provide method to ProcurementListNavigationModule. The module's
 * result is null-checked before it is returned. The constructor and create only store references,
 * so no dependency is built until get() runs.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory implements Factory<CoachingNavigator> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * Its generic type must match the module parameter exactly,
   * CoachingPageProvider<FragmentNavigationPage<Object>>, or the wiring does not compile.
   */
  private final Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider;

  private final Provider<CoachingInteractable.TaskAggregate> interactorProvider;

  /**
   * Clock given to the module as its fourth argument.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Unlike the read-only Boolean inputs of other factories in this package, this is a
   * SharedMutable<Boolean>; it is passed to the module as the last argument.
   */
  private final Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider;

  public ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider,
      Provider<CoachingInteractable.TaskAggregate> interactorProvider,
      Provider<Clock> clockProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.pageProvider = pageProvider;
    this.interactorProvider = interactorProvider;
    this.clockProvider = clockProvider;
    this.overrideCoachingEnabledProvider = overrideCoachingEnabledProvider;
  }

  @Override
  public CoachingNavigator get() {
    // Resolves all five providers on each call, in field order; none is skipped or cached.
    return provideCoachingNavigator$app_release(module, stackProvider.get(), pageProvider.get(), interactorProvider.get(), clockProvider.get(), overrideCoachingEnabledProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider,
      Provider<CoachingInteractable.TaskAggregate> interactorProvider,
      Provider<Clock> clockProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider) {
    return new ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory(module, stackProvider, pageProvider, interactorProvider, clockProvider, overrideCoachingEnabledProvider);
  }

  /**
   * Usable with already-built arguments when no providers are at hand.
   */
  public static CoachingNavigator provideCoachingNavigator$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      CoachingPageProvider<FragmentNavigationPage<Object>> pageProvider,
      CoachingInteractable.TaskAggregate interactor, Clock clock,
      SharedMutable<Boolean> overrideCoachingEnabled) {
    // Any null returned by the module surfaces as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingNavigator$app_release(stack, pageProvider, interactor, clock, overrideCoachingEnabled));
  }
}
