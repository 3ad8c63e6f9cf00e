/*
 * Builds a ReplaceItemPresenter by resolving twelve providers and passing their values, with the
 * AddReplacementModule instance, to the module's provideReplaceItemPresenter. Besides shared
 * services such as the task aggregate holder, marketplace, interactors and session config, the
 * inputs include values for a single replacement: a suggested Product, a list of recommended
 * Products and the RequestedItemCondition. The constructor or create only stores the providers.
 * get() resolves them all in argument order and delegates to the static helper, which null-checks
 * the module's result.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.productsearch.model.Product;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class AddReplacementModule_ProvideReplaceItemPresenterFactory implements Factory<ReplaceItemPresenter> {
  /**
   * The module that really constructs the presenter; this factory only gathers its arguments.
   */
  private final AddReplacementModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  /**
   * Takes the type that the RecommendationFeedbackInteractable factory in this package produces.
   */
  private final Provider<RecommendationFeedbackInteractable> recommendationFeedbackInteractorProvider;

  private final Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Supplies the single product handed to the presenter as the suggestion; this class never
   * inspects it.
   */
  private final Provider<Product> suggestedProductProvider;

  /**
   * Whatever list the provider returns is passed on unchanged, an empty one included; no filtering
   * or copying happens here.
   */
  private final Provider<List<Product>> recommendationsProvider;

  private final Provider<RequestedItemCondition> requestedItemConditionProvider;

  private final Provider<AddReplacementNavigator> addReplacementNavigatorProvider;

  /**
   * The same read-only Boolean holder type the weigh-later presenter receives.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Only assigns fields, so a missing binding shows up on the first get(), not here.
   */
  public AddReplacementModule_ProvideReplaceItemPresenterFactory(AddReplacementModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<Marketplace> marketplaceProvider, Provider<ItemInteractable> itemInteractorProvider,
      Provider<RecommendationFeedbackInteractable> recommendationFeedbackInteractorProvider,
      Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<Product> suggestedProductProvider, Provider<List<Product>> recommendationsProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<AddReplacementNavigator> addReplacementNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.recommendationFeedbackInteractorProvider = recommendationFeedbackInteractorProvider;
    this.replacementRecommendationInteractorProvider = replacementRecommendationInteractorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.suggestedProductProvider = suggestedProductProvider;
    this.recommendationsProvider = recommendationsProvider;
    this.requestedItemConditionProvider = requestedItemConditionProvider;
    this.addReplacementNavigatorProvider = addReplacementNavigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public ReplaceItemPresenter get() {
    return provideReplaceItemPresenter(module, aggregateHolderProvider.get(), marketplaceProvider.get(), itemInteractorProvider.get(), recommendationFeedbackInteractorProvider.get(), replacementRecommendationInteractorProvider.get(), sessionConfigProvider.get(), suggestedProductProvider.get(), recommendationsProvider.get(), requestedItemConditionProvider.get(), addReplacementNavigatorProvider.get(), scanToBagEnabledProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments and no added checks.
   */
  public static AddReplacementModule_ProvideReplaceItemPresenterFactory create(
      AddReplacementModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<Marketplace> marketplaceProvider, Provider<ItemInteractable> itemInteractorProvider,
      Provider<RecommendationFeedbackInteractable> recommendationFeedbackInteractorProvider,
      Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<Product> suggestedProductProvider, Provider<List<Product>> recommendationsProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<AddReplacementNavigator> addReplacementNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new AddReplacementModule_ProvideReplaceItemPresenterFactory(module, aggregateHolderProvider, marketplaceProvider, itemInteractorProvider, recommendationFeedbackInteractorProvider, replacementRecommendationInteractorProvider, sessionConfigProvider, suggestedProductProvider, recommendationsProvider, requestedItemConditionProvider, addReplacementNavigatorProvider, scanToBagEnabledProvider, lastItemWithActionProvider);
  }

  /**
   * Each parameter has a distinct type, so swapping two arguments fails to compile instead of
   * quietly passing the wrong value. checkNotNullFromProvides throws a NullPointerException if the
   * module returns null.
   */
  public static ReplaceItemPresenter provideReplaceItemPresenter(AddReplacementModule instance,
      TaskAggregateHolder aggregateHolder, Marketplace marketplace, ItemInteractable itemInteractor,
      RecommendationFeedbackInteractable recommendationFeedbackInteractor,
      ReplacementRecommendationInteractable replacementRecommendationInteractor,
      SessionConfigProvider sessionConfigProvider, Product suggestedProduct,
      List<Product> recommendations, RequestedItemCondition requestedItemCondition,
      AddReplacementNavigator addReplacementNavigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    return Preconditions.checkNotNullFromProvides(instance.provideReplaceItemPresenter(aggregateHolder, marketplace, itemInteractor, recommendationFeedbackInteractor, replacementRecommendationInteractor, sessionConfigProvider, suggestedProduct, recommendations, requestedItemCondition, addReplacementNavigator, scanToBagEnabled, lastItemWithAction));
  }
}
