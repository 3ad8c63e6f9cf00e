/*
 * Supplies a StagingInformationPresenter by resolving the task aggregate holder and the session
 * config provider, passing both to the PickItemsModule method, then rejecting a null result. As in
 * the other factories here, construction only stores references, and all work happens in get() or
 * the static helper.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory implements Factory<StagingInformationPresenter> {
  private final PickItemsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory(
      PickItemsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public StagingInformationPresenter get() {
    // Both providers are resolved afresh on each call, holder first, and their values go straight
    // to the static helper.
    return provideStagingInformationPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get());
  }

  public static PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory create(
      PickItemsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider);
  }

  /**
   * Callable directly with resolved values, bypassing the providers.
   */
  public static StagingInformationPresenter provideStagingInformationPresenter$app_release(
      PickItemsModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the presenter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideStagingInformationPresenter$app_release(aggregateHolder, sessionConfigProvider));
  }
}
