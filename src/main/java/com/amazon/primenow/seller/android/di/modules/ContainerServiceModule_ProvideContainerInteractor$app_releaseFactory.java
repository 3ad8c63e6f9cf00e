/*
 * Assembles a ContainerInteractable from four inputs held as Providers: a ContainerService, a
 * TaskAggregateStore, a ProcurementListIdentity and a LocalContainerProvider. get resolves them in
 * that order and passes them with ContainerServiceModule to the static provide method, which calls
 * the module and throws if it returns null. The container service input can come from the sibling
 * factory that builds ContainerService from a NetworkClient.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.container.ContainerService;
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory implements Factory<ContainerInteractable> {
  private final ContainerServiceModule module;

  private final Provider<ContainerService> serviceProvider;

  private final Provider<TaskAggregateStore> storeProvider;

  /**
   * Resolved on every get, so each interactor is built with whatever identity this Provider
   * supplies at that moment, not one fixed when the factory was created.
   */
  private final Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

  /**
   * Despite its name, this field holds a javax.inject.Provider that yields a
   * LocalContainerProvider, not the LocalContainerProvider itself.
   */
  private final Provider<LocalContainerProvider> localContainerProvider;

  public ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory(
      ContainerServiceModule module, Provider<ContainerService> serviceProvider,
      Provider<TaskAggregateStore> storeProvider,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<LocalContainerProvider> localContainerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.aggregateProcurementListIdProvider = aggregateProcurementListIdProvider;
    this.localContainerProvider = localContainerProvider;
  }

  @Override
  public ContainerInteractable get() {
    // Arguments are evaluated left to right: service, store, identity, then local container
    // provider. A failure in an earlier lookup skips the later ones. Each call goes back to the
    // module, and nothing is kept between calls.
    return provideContainerInteractor$app_release(module, serviceProvider.get(), storeProvider.get(), aggregateProcurementListIdProvider.get(), localContainerProvider.get());
  }

  public static ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory create(
      ContainerServiceModule module, Provider<ContainerService> serviceProvider,
      Provider<TaskAggregateStore> storeProvider,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<LocalContainerProvider> localContainerProvider) {
    // Only stores the five arguments; no Provider is queried until get.
    return new ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory(module, serviceProvider, storeProvider, aggregateProcurementListIdProvider, localContainerProvider);
  }

  public static ContainerInteractable provideContainerInteractor$app_release(
      ContainerServiceModule module, ContainerService service, TaskAggregateStore store,
      ProcurementListIdentity aggregateProcurementListId,
      LocalContainerProvider localContainerProvider) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideContainerInteractor$app_release(service, store, aggregateProcurementListId, localContainerProvider));
  }
}
