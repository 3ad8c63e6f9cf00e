/*
 * Produces a SuggestionsPresenter by passing seven resolved dependencies to
 * SuggestionsModule.providesSuggestionsPresenter and rejecting a null result. The inputs are the
 * task aggregate holder, the session config, the item interactor, the requested item condition, a
 * list of products, the suggestions navigator, and a shared observable slot holding a TaskItem
 * paired with a TaskItemAction. Each dependency stays behind a Provider until get() runs, and
 * every get() resolves all seven in argument order. The static provider method can be called
 * directly when the values are already at hand.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.productsearch.model.Product;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class SuggestionsModule_ProvidesSuggestionsPresenterFactory implements Factory<SuggestionsPresenter> {
  /**
   * The module instance, held as-is; its method decides how the presenter is assembled from the
   * arguments.
   */
  private final SuggestionsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> interactorProvider;

  private final Provider<RequestedItemCondition> requestedItemConditionProvider;

  /**
   * Resolved again on each get(); whether the same list comes back depends on how this Provider is
   * bound, not on this class.
   */
  private final Provider<List<Product>> productsProvider;

  private final Provider<SuggestionsNavigator> navigatorProvider;

  /**
   * A slot typed as a pair of TaskItem and TaskItemAction. The EnterQuantityPresenter factory
   * takes the same slot type, so both presenters receive one shared object when both bindings
   * resolve to the same instance.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  public SuggestionsModule_ProvidesSuggestionsPresenterFactory(SuggestionsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> interactorProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<List<Product>> productsProvider, Provider<SuggestionsNavigator> navigatorProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.interactorProvider = interactorProvider;
    this.requestedItemConditionProvider = requestedItemConditionProvider;
    this.productsProvider = productsProvider;
    this.navigatorProvider = navigatorProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public SuggestionsPresenter get() {
    // Resolves all seven providers left to right on every call and builds through the module
    // again; no presenter is cached here.
    return providesSuggestionsPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), interactorProvider.get(), requestedItemConditionProvider.get(), productsProvider.get(), navigatorProvider.get(), lastItemWithActionProvider.get());
  }

  public static SuggestionsModule_ProvidesSuggestionsPresenterFactory create(SuggestionsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> interactorProvider,
      Provider<RequestedItemCondition> requestedItemConditionProvider,
      Provider<List<Product>> productsProvider, Provider<SuggestionsNavigator> navigatorProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new SuggestionsModule_ProvidesSuggestionsPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, interactorProvider, requestedItemConditionProvider, productsProvider, navigatorProvider, lastItemWithActionProvider);
  }

  public static SuggestionsPresenter providesSuggestionsPresenter(SuggestionsModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      ItemInteractable interactor, RequestedItemCondition requestedItemCondition,
      List<Product> products, SuggestionsNavigator navigator,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    // Throws NullPointerException when the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesSuggestionsPresenter(aggregateHolder, sessionConfigProvider, interactor, requestedItemCondition, products, navigator, lastItemWithAction));
  }
}
