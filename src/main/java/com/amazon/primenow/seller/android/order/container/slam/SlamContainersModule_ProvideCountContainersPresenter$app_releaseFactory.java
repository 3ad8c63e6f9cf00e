/*
 * Builds a CountContainersPresenter for Dagger. It resolves four dependencies from their providers
 * and passes them, with the SlamContainersModule instance, to the module's
 * provideCountContainersPresenter$app_release. Construction through the constructor or create only
 * stores the providers. Each get call resolves all four again and invokes the module anew. The
 * static method is the single call site of the module method, and it rejects a null result.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.CountContainersNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory implements Factory<CountContainersPresenter> {
  /**
   * The module instance performs construction. Any state it keeps is shared by every presenter
   * this factory builds.
   */
  private final SlamContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<CountContainersNavigator> countContainersNavigatorProvider;

  /**
   * The identity is resolved fresh on each get, so a presenter captures whatever the binding
   * returns at that moment.
   */
  private final Provider<ProcurementListIdentity> orderProcurementListIdProvider;

  public SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<CountContainersNavigator> countContainersNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.countContainersNavigatorProvider = countContainersNavigatorProvider;
    this.orderProcurementListIdProvider = orderProcurementListIdProvider;
  }

  @Override
  public CountContainersPresenter get() {
    // Providers are resolved left to right in parameter order. A failure in one stops the later
    // ones and the module call.
    return provideCountContainersPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), countContainersNavigatorProvider.get(), orderProcurementListIdProvider.get());
  }

  public static SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory create(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<CountContainersNavigator> countContainersNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider) {
    // Works the same as the constructor. It only stores the module and providers and resolves
    // nothing.
    return new SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, countContainersNavigatorProvider, orderProcurementListIdProvider);
  }

  public static CountContainersPresenter provideCountContainersPresenter$app_release(
      SlamContainersModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, CountContainersNavigator countContainersNavigator,
      ProcurementListIdentity orderProcurementListId) {
    // Throws a NullPointerException if the module method returns null. Otherwise it returns that
    // presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCountContainersPresenter$app_release(aggregateHolder, sessionConfigProvider, countContainersNavigator, orderProcurementListId));
  }
}
