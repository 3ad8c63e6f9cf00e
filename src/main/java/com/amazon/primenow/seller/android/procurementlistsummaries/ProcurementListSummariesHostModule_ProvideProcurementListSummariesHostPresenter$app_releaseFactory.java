/*
 * Builds a ProcurementListSummariesHostPresenter by taking six dependencies from their providers
 * and passing them to the module's provide method. The constructor and create only store the
 * module and the providers, so nothing is resolved until get runs. Each get call resolves every
 * provider and then delegates to the static helper. A caller that already holds the dependency
 * values can use that helper directly, and it rejects a null result from the module.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListSummariesHostModule_ProvideProcurementListSummariesHostPresenter$app_releaseFactory implements Factory<ProcurementListSummariesHostPresenter> {
  /**
   * Module instance whose provide method actually constructs the presenter; the factory keeps this
   * reference, so any state the module holds is shared with every get call.
   */
  private final ProcurementListSummariesHostModule module;

  private final Provider<TasksSearchInteractable> tasksSearchInteractorProvider;

  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

  /**
   * Shopper availability arrives in its writable SharedMutable form, unlike the current shopper
   * below, which arrives as a ReadOnlySharedMutable.
   */
  private final Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider;

  public ProcurementListSummariesHostModule_ProvideProcurementListSummariesHostPresenter$app_releaseFactory(
      ProcurementListSummariesHostModule module,
      Provider<TasksSearchInteractable> tasksSearchInteractorProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider) {
    // No provider is called or null-checked here, so building the factory never constructs any
    // dependency; a null provider only fails, with a NullPointerException, once get dereferences
    // it.
    this.module = module;
    this.tasksSearchInteractorProvider = tasksSearchInteractorProvider;
    this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.taskAggregateProvider = taskAggregateProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.currentShopperProvider = currentShopperProvider;
  }

  @Override
  public ProcurementListSummariesHostPresenter get() {
    // Each call asks all six providers for a value, in the module method's argument order, and
    // invokes the module again; any reuse of a presenter has to come from the providers or from a
    // wrapper around this factory.
    return provideProcurementListSummariesHostPresenter$app_release(module, tasksSearchInteractorProvider.get(), automaticTaskAssignmentInteractorProvider.get(), shopperAvailabilityProvider.get(), taskAggregateProvider.get(), sessionConfigProvider.get(), currentShopperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks and no caching.
   */
  public static ProcurementListSummariesHostModule_ProvideProcurementListSummariesHostPresenter$app_releaseFactory create(
      ProcurementListSummariesHostModule module,
      Provider<TasksSearchInteractable> tasksSearchInteractorProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider) {
    return new ProcurementListSummariesHostModule_ProvideProcurementListSummariesHostPresenter$app_releaseFactory(module, tasksSearchInteractorProvider, automaticTaskAssignmentInteractorProvider, shopperAvailabilityProvider, taskAggregateProvider, sessionConfigProvider, currentShopperProvider);
  }

  public static ProcurementListSummariesHostPresenter provideProcurementListSummariesHostPresenter$app_release(
      ProcurementListSummariesHostModule instance,
      TasksSearchInteractable tasksSearchInteractor,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractor,
      SharedMutable<ShopperAvailability> shopperAvailabilitySharedMutable,
      TaskAggregateProvider taskAggregateProvider, SessionConfigProvider sessionConfigProvider,
      ReadOnlySharedMutable<Shopper> currentShopper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null; a non-null result is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListSummariesHostPresenter$app_release(tasksSearchInteractor, automaticTaskAssignmentInteractor, shopperAvailabilitySharedMutable, taskAggregateProvider, sessionConfigProvider, currentShopper));
  }
}
