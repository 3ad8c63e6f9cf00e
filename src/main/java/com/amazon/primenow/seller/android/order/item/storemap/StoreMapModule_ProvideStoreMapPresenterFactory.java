/*
 * Builds a StoreMapPresenter through StoreMapModule for Dagger. The factory holds the module and
 * ten providers, including the task aggregate, task item, map link, navigator, item-not-found flag
 * and preselected replacement. It also holds providers for shopper feedback, item location
 * interactor, session manager and session config. Each get() resolves all ten in field order and
 * forwards them to the static provideStoreMapPresenter, which calls the module and fails on null.
 * The navigator provider can be the StoreMapModule navigator factory, which links the two
 * factories.
 */
package com.amazon.primenow.seller.android.order.item.storemap;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable;
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMapModule_ProvideStoreMapPresenterFactory implements Factory<StoreMapPresenter> {
  private final StoreMapModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<TaskItem> procurementItemProvider;

  /**
   * A plain String binding, so its value depends on how the component binds String for this graph.
   */
  private final Provider<String> mapLinkProvider;

  /**
   * Resolving this may build a fresh navigator each time, because the navigator factory calls the
   * module on every get().
   */
  private final Provider<StoreMapNavigator> navigatorProvider;

  /**
   * Boxed here but the module takes a primitive boolean. get() auto-unboxes the value, so a null
   * from this provider throws a NullPointerException before the module is called.
   */
  private final Provider<Boolean> fromItemNotFoundProvider;

  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  /**
   * Passed through as a read-only shared mutable, so the presenter can read the flag but does not
   * receive a way to set it through this type.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> shopperFeedbackProvider;

  private final Provider<ItemLocationInteractable> itemLocationInteractorProvider;

  /**
   * Typed with android.app.Activity, tying this presenter's session manager to Activity-based
   * sessions.
   */
  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreMapModule_ProvideStoreMapPresenterFactory(StoreMapModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<TaskItem> procurementItemProvider, Provider<String> mapLinkProvider,
      Provider<StoreMapNavigator> navigatorProvider,
      Provider<Boolean> fromItemNotFoundProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<ReadOnlySharedMutable<Boolean>> shopperFeedbackProvider,
      Provider<ItemLocationInteractable> itemLocationInteractorProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.mapLinkProvider = mapLinkProvider;
    this.navigatorProvider = navigatorProvider;
    this.fromItemNotFoundProvider = fromItemNotFoundProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
    this.shopperFeedbackProvider = shopperFeedbackProvider;
    this.itemLocationInteractorProvider = itemLocationInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public StoreMapPresenter get() {
    // Ten providers are resolved per call in field order, then passed on positionally. A provider
    // that throws stops the build, and none of the remaining providers are resolved.
    return provideStoreMapPresenter(module, aggregateHolderProvider.get(), procurementItemProvider.get(), mapLinkProvider.get(), navigatorProvider.get(), fromItemNotFoundProvider.get(), preselectedReplacementProvider.get(), shopperFeedbackProvider.get(), itemLocationInteractorProvider.get(), sessionManagerProvider.get(), sessionConfigProvider.get());
  }

  /**
   * Same arguments and order as the constructor, so wiring code can create the factory without
   * calling new.
   */
  public static StoreMapModule_ProvideStoreMapPresenterFactory create(StoreMapModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<TaskItem> procurementItemProvider, Provider<String> mapLinkProvider,
      Provider<StoreMapNavigator> navigatorProvider,
      Provider<Boolean> fromItemNotFoundProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<ReadOnlySharedMutable<Boolean>> shopperFeedbackProvider,
      Provider<ItemLocationInteractable> itemLocationInteractorProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new StoreMapModule_ProvideStoreMapPresenterFactory(module, aggregateHolderProvider, procurementItemProvider, mapLinkProvider, navigatorProvider, fromItemNotFoundProvider, preselectedReplacementProvider, shopperFeedbackProvider, itemLocationInteractorProvider, sessionManagerProvider, sessionConfigProvider);
  }

  /**
   * Several parameters share types with nothing to tell them apart by type alone, so argument
   * order must match the module method exactly. Note that fromItemNotFound is already a primitive
   * here.
   */
  public static StoreMapPresenter provideStoreMapPresenter(StoreMapModule instance,
      TaskAggregateHolder aggregateHolder, TaskItem procurementItem, String mapLink,
      StoreMapNavigator navigator, boolean fromItemNotFound,
      PreselectedReplacement preselectedReplacement, ReadOnlySharedMutable<Boolean> shopperFeedback,
      ItemLocationInteractable itemLocationInteractor,
      SessionManager<Activity> sessionManager, SessionConfigProvider sessionConfigProvider) {
    // The module's result passes through checkNotNullFromProvides, so a null presenter is reported
    // as a NullPointerException here rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreMapPresenter(aggregateHolder, procurementItem, mapLink, navigator, fromItemNotFound, preselectedReplacement, shopperFeedback, itemLocationInteractor, sessionManager, sessionConfigProvider));
  }
}
