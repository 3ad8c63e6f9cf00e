/*
 * Assembles a PickPreselectedItemPresenter through PreselectedReplacementModule from ten
 * dependencies. Among them are the requested item's condition, the preselected replacement, a
 * shared Boolean flag and a shared holder of the last task item with its action. The constructor
 * and create only store providers. get() resolves all ten on every call and passes them by
 * position to the static provide method, which calls the module and rejects a null result. The
 * condition and replacement are resolved through the same types the sibling navigator factory
 * uses.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory implements Factory<PickPreselectedItemPresenter> {
  /**
   * Module that performs the construction; the factory holds it for its whole lifetime.
   */
  private final PreselectedReplacementModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Condition of the originally requested item. Its type matches the one injected into the
   * preselected replacement navigator factory.
   */
  private final Provider<RequestedItemCondition> requestedItemConditionProvider;

  /**
   * Replacement chosen in advance for the item. Its type also feeds the navigator factory, so both
   * receive values from the same binding key.
   */
  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  /**
   * This presenter receives an AddReplacementNavigator, not the PreselectedReplacementNavigator
   * that the navigator factory builds.
   */
  private final Provider<AddReplacementNavigator> addReplacementNavigatorProvider;

  /**
   * Boolean flag inside a shared holder. Only the holder is handed over, so the presenter sees the
   * holder rather than a fixed true or false.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * Same holder type as in the item-not-found presenter factory, pairing a TaskItem with a
   * TaskItemAction.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  private final Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider;

  /**
   * Stores the eleven arguments unchanged. None of the providers is called here, so construction
   * cannot fail on a missing dependency.
   */
  public PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory(
      PreselectedReplacementModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<AddReplacementNavigator> addReplacementNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider,
      Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.requestedItemConditionProvider = requestedItemConditionProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
    this.addReplacementNavigatorProvider = addReplacementNavigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
    this.replacementRecommendationInteractorProvider = replacementRecommendationInteractorProvider;
  }

  @Override
  public PickPreselectedItemPresenter get() {
    // Dependencies are resolved in field order, from aggregate holder to recommendation
    // interactor. Each argument sits where the module method expects it. A reordering that happens
    // to keep the types aligned would still compile, so any change must keep these positions in
    // step.
    return providePickPreselectedItemPresenter(module, aggregateHolderProvider.get(), marketplaceProvider.get(), itemInteractorProvider.get(), sessionConfigProvider.get(), requestedItemConditionProvider.get(), preselectedReplacementProvider.get(), addReplacementNavigatorProvider.get(), scanToBagEnabledProvider.get(), lastItemWithActionProvider.get(), replacementRecommendationInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory create(
      PreselectedReplacementModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<AddReplacementNavigator> addReplacementNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider,
      Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider) {
    return new PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory(module, aggregateHolderProvider, marketplaceProvider, itemInteractorProvider, sessionConfigProvider, requestedItemConditionProvider, preselectedReplacementProvider, addReplacementNavigatorProvider, scanToBagEnabledProvider, lastItemWithActionProvider, replacementRecommendationInteractorProvider);
  }

  /**
   * Runs the module method with values already resolved. Preconditions.checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so the fragment's presenter field is
   * never set to null through this path.
   */
  public static PickPreselectedItemPresenter providePickPreselectedItemPresenter(
      PreselectedReplacementModule module, TaskAggregateHolder aggregateHolder,
      Marketplace marketplace, ItemInteractable itemInteractor, SessionConfigProvider sessionConfig,
      RequestedItemCondition requestedItemCondition,
      PreselectedReplacement preselectedReplacement, AddReplacementNavigator addReplacementNavigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction,
      ReplacementRecommendationInteractable replacementRecommendationInteractor) {
    return Preconditions.checkNotNullFromProvides(module.providePickPreselectedItemPresenter(aggregateHolder, marketplace, itemInteractor, sessionConfig, requestedItemCondition, preselectedReplacement, addReplacementNavigator, scanToBagEnabled, lastItemWithAction, replacementRecommendationInteractor));
  }
}
