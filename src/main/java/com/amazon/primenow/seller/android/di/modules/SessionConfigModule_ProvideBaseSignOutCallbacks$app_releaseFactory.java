/*
 * Supplies the set of BaseSignOutCallback objects that the session config module builds from five
 * inputs: a store setup manager, an item data provider, a task aggregate provider, a shopper
 * availability interactor and a manual task assignment interactor. get() pulls all five from their
 * providers in declaration order and passes them to the static provide method, which calls the
 * module and rejects a null set. The set comes whole from the module; this class neither adds to
 * it nor merges it with anything. Nothing is cached, so each get() calls the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.store.StoreSetupManager;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * The bound type is the whole Set, so a consumer injects one Set of BaseSignOutCallback and gets
 * exactly what the module returned.
 */
public final class SessionConfigModule_ProvideBaseSignOutCallbacks$app_releaseFactory implements Factory<Set<BaseSignOutCallback>> {
  private final SessionConfigModule module;

  private final Provider<StoreSetupManager> storeSetupManagerProvider;

  private final Provider<ItemDataProvider> itemDataProvider;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractableProvider;

  private final Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractableProvider;

  public SessionConfigModule_ProvideBaseSignOutCallbacks$app_releaseFactory(
      SessionConfigModule module, Provider<StoreSetupManager> storeSetupManagerProvider,
      Provider<ItemDataProvider> itemDataProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractableProvider,
      Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractableProvider) {
    this.module = module;
    this.storeSetupManagerProvider = storeSetupManagerProvider;
    this.itemDataProvider = itemDataProvider;
    this.taskAggregateProvider = taskAggregateProvider;
    this.shopperAvailabilityInteractableProvider = shopperAvailabilityInteractableProvider;
    this.manualTaskAssignmentInteractableProvider = manualTaskAssignmentInteractableProvider;
  }

  @Override
  public Set<BaseSignOutCallback> get() {
    // The five provider calls happen left to right before the module is reached. An exception in
    // any of them aborts the call and no set is returned.
    return provideBaseSignOutCallbacks$app_release(module, storeSetupManagerProvider.get(), itemDataProvider.get(), taskAggregateProvider.get(), shopperAvailabilityInteractableProvider.get(), manualTaskAssignmentInteractableProvider.get());
  }

  public static SessionConfigModule_ProvideBaseSignOutCallbacks$app_releaseFactory create(
      SessionConfigModule module, Provider<StoreSetupManager> storeSetupManagerProvider,
      Provider<ItemDataProvider> itemDataProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractableProvider,
      Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractableProvider) {
    return new SessionConfigModule_ProvideBaseSignOutCallbacks$app_releaseFactory(module, storeSetupManagerProvider, itemDataProvider, taskAggregateProvider, shopperAvailabilityInteractableProvider, manualTaskAssignmentInteractableProvider);
  }

  public static Set<BaseSignOutCallback> provideBaseSignOutCallbacks$app_release(
      SessionConfigModule instance, StoreSetupManager storeSetupManager,
      ItemDataProvider itemDataProvider, TaskAggregateProvider taskAggregateProvider,
      ShopperAvailabilityInteractable shopperAvailabilityInteractable,
      ManualTaskAssignmentInteractable manualTaskAssignmentInteractable) {
    // Only a null set is rejected here; a set of any size returned by the module passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseSignOutCallbacks$app_release(storeSetupManager, itemDataProvider, taskAggregateProvider, shopperAvailabilityInteractable, manualTaskAssignmentInteractable));
  }
}
