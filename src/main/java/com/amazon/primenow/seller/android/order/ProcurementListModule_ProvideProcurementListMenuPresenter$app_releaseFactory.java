/*
 * Builds a ProcurementListMenuPresenter by resolving six dependencies from their Providers and
 * passing them to the ProcurementListModule's provider method. The dependencies are the task
 * aggregate holder, the session config, automatic and manual task-assignment interactors, a shared
 * ShopperAvailability holder and a navigator. The constructor and the static create method only
 * store the Providers. Each get call resolves every Provider and invokes the module method again,
 * so any reuse of objects comes from the Providers or the module, not from this factory.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideProcurementListMenuPresenter$app_releaseFactory implements Factory<ProcurementListMenuPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  /**
   * This is the Provider of a SessionConfigProvider, not the SessionConfigProvider itself; get
   * calls it once per request.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * The automatic and manual assignment interactors have different types, so swapping their
   * positions would not compile. The module method receives both.
   */
  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

  private final Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider;

  /**
   * The field holds a Provider<SharedMutable<ShopperAvailability>>. The static method below reuses
   * the same name for the resolved SharedMutable, so within that method the name does not refer to
   * a Provider.
   */
  private final Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<ProcurementListMenuNavigator> navigatorProvider;

  public ProcurementListModule_ProvideProcurementListMenuPresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ProcurementListMenuNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
    this.manualTaskAssignmentInteractorProvider = manualTaskAssignmentInteractorProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProcurementListMenuPresenter get() {
    // Arguments are resolved left to right and must stay in the module method's parameter order.
    // An exception from any Provider stops the call before the module runs.
    return provideProcurementListMenuPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), automaticTaskAssignmentInteractorProvider.get(), manualTaskAssignmentInteractorProvider.get(), shopperAvailabilityProvider.get(), navigatorProvider.get());
  }

  /**
   * Returns a new factory each call, holding only the module and Providers passed in; nothing is
   * resolved until get.
   */
  public static ProcurementListModule_ProvideProcurementListMenuPresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ProcurementListMenuNavigator> navigatorProvider) {
    return new ProcurementListModule_ProvideProcurementListMenuPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, automaticTaskAssignmentInteractorProvider, manualTaskAssignmentInteractorProvider, shopperAvailabilityProvider, navigatorProvider);
  }

  /**
   * Lets callers with already-resolved values build the presenter directly. Here
   * shopperAvailabilityProvider is the SharedMutable itself, passed straight to the module.
   */
  public static ProcurementListMenuPresenter provideProcurementListMenuPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractor,
      ManualTaskAssignmentInteractable manualTaskAssignmentInteractor,
      SharedMutable<ShopperAvailability> shopperAvailabilityProvider,
      ProcurementListMenuNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // neither get nor a direct call yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListMenuPresenter$app_release(aggregateHolder, sessionConfigProvider, automaticTaskAssignmentInteractor, manualTaskAssignmentInteractor, shopperAvailabilityProvider, navigator));
  }
}
