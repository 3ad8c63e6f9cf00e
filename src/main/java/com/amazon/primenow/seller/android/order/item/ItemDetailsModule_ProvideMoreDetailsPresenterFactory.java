/*
 * Builds a MoreDetailsPresenter by handing the TaskAggregateHolder, SessionConfigProvider, current
 * TaskItem, a PreselectedReplacement and a MoreDetailsNavigator to ItemDetailsModule's
 * provideMoreDetailsPresenter. get() resolves the five providers and calls the static method,
 * which also checks the result for null. The constructor and create only store references. No
 * presenter is kept, so every get() goes back to the module.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsModule_ProvideMoreDetailsPresenterFactory implements Factory<MoreDetailsPresenter> {
  private final ItemDetailsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  /**
   * Its value reaches the module as the parameter named navigator in the static method.
   */
  private final Provider<MoreDetailsNavigator> moreDetailsNavigatorProvider;

  public ItemDetailsModule_ProvideMoreDetailsPresenterFactory(ItemDetailsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<MoreDetailsNavigator> moreDetailsNavigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
    this.moreDetailsNavigatorProvider = moreDetailsNavigatorProvider;
  }

  @Override
  public MoreDetailsPresenter get() {
    // Providers are asked in field order; a failing provider ends the call before the module runs.
    return provideMoreDetailsPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), procurementItemProvider.get(), preselectedReplacementProvider.get(), moreDetailsNavigatorProvider.get());
  }

  public static ItemDetailsModule_ProvideMoreDetailsPresenterFactory create(ItemDetailsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<MoreDetailsNavigator> moreDetailsNavigatorProvider) {
    return new ItemDetailsModule_ProvideMoreDetailsPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, procurementItemProvider, preselectedReplacementProvider, moreDetailsNavigatorProvider);
  }

  /**
   * Can be used without a factory instance once all five dependencies are resolved;
   * sessionConfigProvider here is the resolved object, not a javax Provider.
   */
  public static MoreDetailsPresenter provideMoreDetailsPresenter(ItemDetailsModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      TaskItem procurementItem, PreselectedReplacement preselectedReplacement,
      MoreDetailsNavigator navigator) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreDetailsPresenter(aggregateHolder, sessionConfigProvider, procurementItem, preselectedReplacement, navigator));
  }
}
