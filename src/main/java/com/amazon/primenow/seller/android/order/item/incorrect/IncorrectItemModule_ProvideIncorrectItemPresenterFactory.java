/*
 * Builds an IncorrectItemPresenter through IncorrectItemModule for Dagger. The factory keeps the
 * module and five providers: task aggregate holder, session config, task item, product image item
 * and navigator. Each get() resolves all five in that order and forwards them with the module to
 * the static provideIncorrectItemPresenter. That method calls the module and fails on a null
 * result. The navigator provider can be backed by the IncorrectItemModule navigator factory, which
 * chains the two factories.
 */
package com.amazon.primenow.seller.android.order.item.incorrect;

import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncorrectItemModule_ProvideIncorrectItemPresenterFactory implements Factory<IncorrectItemPresenter> {
  private final IncorrectItemModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Yields the TaskItem that the module receives as procurementItem, so the presenter works on
   * whatever item this binding supplies.
   */
  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<ProductImageItem> productImageItemProvider;

  private final Provider<IncorrectItemNavigator> navigatorProvider;

  public IncorrectItemModule_ProvideIncorrectItemPresenterFactory(IncorrectItemModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<ProductImageItem> productImageItemProvider,
      Provider<IncorrectItemNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.productImageItemProvider = productImageItemProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IncorrectItemPresenter get() {
    // All five providers are resolved on every call, in constructor order. If any provider throws,
    // no presenter is built and the exception propagates out of get().
    return provideIncorrectItemPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), procurementItemProvider.get(), productImageItemProvider.get(), navigatorProvider.get());
  }

  /**
   * Takes exactly the constructor's arguments; it exists so wiring code can build the factory
   * without calling new.
   */
  public static IncorrectItemModule_ProvideIncorrectItemPresenterFactory create(
      IncorrectItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<ProductImageItem> productImageItemProvider,
      Provider<IncorrectItemNavigator> navigatorProvider) {
    return new IncorrectItemModule_ProvideIncorrectItemPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, procurementItemProvider, productImageItemProvider, navigatorProvider);
  }

  /**
   * Parameter order must match the module method's order; swapping two arguments of the same type
   * would compile but give the presenter the wrong values.
   */
  public static IncorrectItemPresenter provideIncorrectItemPresenter(IncorrectItemModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      TaskItem procurementItem, ProductImageItem productImageItem,
      IncorrectItemNavigator navigator) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideIncorrectItemPresenter(aggregateHolder, sessionConfigProvider, procurementItem, productImageItem, navigator));
  }
}
