/*
 * Supplies a DirectedBagSlotPresenter by forwarding to PickItemsModule. On each get call the
 * aggregate holder and the session config provider are taken from their providers, aggregate
 * holder first. Both are passed with the module to the static
 * provideDirectedBagSlotPresenter$app_release, which calls the module method and rejects a null
 * result. The constructor and create only store the module and the two providers.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory implements Factory<DirectedBagSlotPresenter> {
  private final PickItemsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory(PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public DirectedBagSlotPresenter get() {
    // Both values are drawn fresh on every call, so two get calls can yield presenters built on
    // different holders if the providers are unscoped.
    return provideDirectedBagSlotPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get());
  }

  public static PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory create(
      PickItemsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider);
  }

  public static DirectedBagSlotPresenter provideDirectedBagSlotPresenter$app_release(
      PickItemsModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides returns the presenter or throws a NullPointerException with a
    // message naming a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectedBagSlotPresenter$app_release(aggregateHolder, sessionConfigProvider));
  }
}
