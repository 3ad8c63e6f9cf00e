/*
 * Builds an ItemFeedbackPresenter by taking six dependencies from their Providers and passing
 * them, with the ItemDetailsModule, to the module's provideItemFeedbackPresenter. The factory
 * holds only the module and the providers and keeps no presenter, so each get() call reaches the
 * module again and any caching is up to the caller. The static create and
 * provideItemFeedbackPresenter let wiring code build the factory or the presenter without calling
 * the constructor.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.navigation.BackNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsModule_ProvideItemFeedbackPresenterFactory implements Factory<ItemFeedbackPresenter> {
  /**
   * Module instance whose provideItemFeedbackPresenter method builds the presenter; it is called
   * on every get().
   */
  private final ItemDetailsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<StoreMapLink> storeMapLinkProvider;

  private final Provider<ItemFeedbackService> itemFeedbackServiceProvider;

  private final Provider<BackNavigator> navigatorProvider;

  /**
   * Only stores the references and calls no provider, so dependencies are first resolved when
   * get() runs.
   */
  public ItemDetailsModule_ProvideItemFeedbackPresenterFactory(ItemDetailsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider, Provider<StoreMapLink> storeMapLinkProvider,
      Provider<ItemFeedbackService> itemFeedbackServiceProvider,
      Provider<BackNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.storeMapLinkProvider = storeMapLinkProvider;
    this.itemFeedbackServiceProvider = itemFeedbackServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ItemFeedbackPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order;
    // a provider that throws stops the call before the module is reached.
    return provideItemFeedbackPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), procurementItemProvider.get(), storeMapLinkProvider.get(), itemFeedbackServiceProvider.get(), navigatorProvider.get());
  }

  public static ItemDetailsModule_ProvideItemFeedbackPresenterFactory create(ItemDetailsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider, Provider<StoreMapLink> storeMapLinkProvider,
      Provider<ItemFeedbackService> itemFeedbackServiceProvider,
      Provider<BackNavigator> navigatorProvider) {
    return new ItemDetailsModule_ProvideItemFeedbackPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, procurementItemProvider, storeMapLinkProvider, itemFeedbackServiceProvider, navigatorProvider);
  }

  public static ItemFeedbackPresenter provideItemFeedbackPresenter(ItemDetailsModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      TaskItem procurementItem, StoreMapLink storeMapLink, ItemFeedbackService itemFeedbackService,
      BackNavigator navigator) {
    // The parameter sessionConfigProvider here is the resolved SessionConfigProvider object, not a
    // javax Provider; a null return from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemFeedbackPresenter(aggregateHolder, sessionConfigProvider, procurementItem, storeMapLink, itemFeedbackService, navigator));
  }
}
