/*
 * Builds a ScanIdsPresenter on request by pulling a task aggregate holder, session config, task
 * item and preselected replacement from their providers and handing them to
 * ItemDetailsModule.provideScanIdsPresenter. The constructor and create only store the module and
 * providers. Each get resolves all four and funnels them through the static
 * provideScanIdsPresenter, which rejects a null result.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsModule_ProvideScanIdsPresenterFactory implements Factory<ScanIdsPresenter> {
  /**
   * Module whose provideScanIdsPresenter builds the presenter; it is held for the factory's whole
   * life and used on every get.
   */
  private final ItemDetailsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  public ItemDetailsModule_ProvideScanIdsPresenterFactory(ItemDetailsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
  }

  @Override
  public ScanIdsPresenter get() {
    // Providers are asked left to right, in argument order, each time get runs, so nothing is
    // cached here; if any provider throws, the module method is never reached.
    return provideScanIdsPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), procurementItemProvider.get(), preselectedReplacementProvider.get());
  }

  public static ItemDetailsModule_ProvideScanIdsPresenterFactory create(
      ItemDetailsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider) {
    return new ItemDetailsModule_ProvideScanIdsPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, procurementItemProvider, preselectedReplacementProvider);
  }

  /**
   * Static so callers already holding plain values can build the presenter without a factory. The
   * parameter named sessionConfigProvider is a SessionConfigProvider value, not a Provider like
   * the field of the same name.
   */
  public static ScanIdsPresenter provideScanIdsPresenter(ItemDetailsModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      TaskItem procurementItem, PreselectedReplacement preselectedReplacement) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanIdsPresenter(aggregateHolder, sessionConfigProvider, procurementItem, preselectedReplacement));
  }
}
