/*
 * Supplies a CoachingNavigator by handing a ProcurementWorkflowNavigationStack, a coaching page
 * provider, a CoachingInteractable.TaskItem, a Clock and an override flag to
 * ItemDetailsModule.provideProcurementItemCoachingNavigator$app_release. Each get() resolves the
 * five providers and routes through the static method of the same name, which refuses a null
 * result.
 */
package com.amazon.primenow.seller.android.order.item;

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

public final class ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory implements Factory<CoachingNavigator> {
  private final ItemDetailsModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider;

  /**
   * Typed with the nested CoachingInteractable.TaskItem rather than with CoachingInteractable
   * itself, so only a binding for that nested type satisfies this dependency.
   */
  private final Provider<CoachingInteractable.TaskItem> interactorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider;

  public ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory(
      ItemDetailsModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider,
      Provider<CoachingInteractable.TaskItem> interactorProvider, Provider<Clock> clockProvider,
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
    return provideProcurementItemCoachingNavigator$app_release(module, stackProvider.get(), pageProvider.get(), interactorProvider.get(), clockProvider.get(), overrideCoachingEnabledProvider.get());
  }

  public static ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory create(
      ItemDetailsModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> pageProvider,
      Provider<CoachingInteractable.TaskItem> interactorProvider, Provider<Clock> clockProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider) {
    // Returns a new factory on each call; like the constructor, it only stores the module and the
    // five providers and asks none of them for a value.
    return new ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory(module, stackProvider, pageProvider, interactorProvider, clockProvider, overrideCoachingEnabledProvider);
  }

  public static CoachingNavigator provideProcurementItemCoachingNavigator$app_release(
      ItemDetailsModule instance, ProcurementWorkflowNavigationStack stack,
      CoachingPageProvider<FragmentNavigationPage<Object>> pageProvider,
      CoachingInteractable.TaskItem interactor, Clock clock,
      SharedMutable<Boolean> overrideCoachingEnabled) {
    // Throws a NullPointerException if the module method returns null, so callers of get() can
    // rely on a non-null CoachingNavigator.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementItemCoachingNavigator$app_release(stack, pageProvider, interactor, clock, overrideCoachingEnabled));
  }
}
