/*
 * Assembles an ItemNotFoundReasonPresenter from seven dependencies through
 * ItemNotFoundReasonModule. The constructor only stores one provider per dependency. get()
 * resolves all seven on every call, in the order the fields are declared, and passes them by
 * position to the static provide method. That method delegates to the module and checks the result
 * for null. This presenter type is the one ItemNotFoundReasonFragment_MembersInjector writes into
 * the fragment. The navigator argument has the type built by the navigator factory beside this
 * one.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigator;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory implements Factory<ItemNotFoundReasonPresenter> {
  /**
   * Module whose provide method receives the seven resolved values and returns the presenter.
   */
  private final ItemNotFoundReasonModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<Marketplace> marketplaceProvider;

  /**
   * Yields the same navigator type that
   * ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory produces.
   */
  private final Provider<ItemNotFoundReasonNavigator> navigatorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  /**
   * Mutable, observable holder of a TaskItem paired with a TaskItemAction. The same holder type is
   * also injected into the preselected-item presenter's factory.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Providers are stored, not invoked, so no dependency is resolved until get() runs.
   */
  public ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory(
      ItemNotFoundReasonModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider, Provider<Marketplace> marketplaceProvider,
      Provider<ItemNotFoundReasonNavigator> navigatorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.navigatorProvider = navigatorProvider;
    this.substitutionPreferenceInteractorProvider = substitutionPreferenceInteractorProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public ItemNotFoundReasonPresenter get() {
    // Provider values are read left to right. Adding a dependency means extending the fields, the
    // constructor, create, this call and the provide method, all at the same position.
    return provideItemNotFoundReasonPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), itemInteractorProvider.get(), marketplaceProvider.get(), navigatorProvider.get(), substitutionPreferenceInteractorProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the module and providers in the same order.
   */
  public static ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory create(
      ItemNotFoundReasonModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider, Provider<Marketplace> marketplaceProvider,
      Provider<ItemNotFoundReasonNavigator> navigatorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, itemInteractorProvider, marketplaceProvider, navigatorProvider, substitutionPreferenceInteractorProvider, lastItemWithActionProvider);
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, instead of passing null on to the
   * fragment.
   */
  public static ItemNotFoundReasonPresenter provideItemNotFoundReasonPresenter(
      ItemNotFoundReasonModule module, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfig, ItemInteractable itemInteractor,
      Marketplace marketplace, ItemNotFoundReasonNavigator navigator,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractor,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    return Preconditions.checkNotNullFromProvides(module.provideItemNotFoundReasonPresenter(aggregateHolder, sessionConfig, itemInteractor, marketplace, navigator, substitutionPreferenceInteractor, lastItemWithAction));
  }
}
