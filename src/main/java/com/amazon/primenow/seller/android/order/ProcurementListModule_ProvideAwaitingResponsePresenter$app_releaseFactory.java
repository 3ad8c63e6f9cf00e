/*
 * Builds the AwaitingResponsePresenter by handing six dependencies to ProcurementListModule's
 * provide method: the task aggregate holder, the procurement list and contact customer
 * interactables, the session config provider, the awaiting response navigator and a read only
 * shared Boolean for scan to bag. get() resolves all six from their providers in that order on
 * each call and passes them through the static helper, which rejects a null presenter. create
 * builds the factory from providers, while the static helper accepts values that are already
 * resolved.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideAwaitingResponsePresenter$app_releaseFactory implements Factory<AwaitingResponsePresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ProcurementListInteractable> procurementListInteractableProvider;

  private final Provider<ContactCustomerInteractable> contactCustomerInteractorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<AwaitingResponseNavigator> navigatorProvider;

  /**
   * The presenter receives this holder object rather than its Boolean value, so it gets a
   * reference, not a copy of the flag taken when the presenter is built.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * The module is kept as a plain reference, not a provider, so every get() calls the same module
   * object while the six dependencies are resolved again each time.
   */
  public ProcurementListModule_ProvideAwaitingResponsePresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ProcurementListInteractable> procurementListInteractableProvider,
      Provider<ContactCustomerInteractable> contactCustomerInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AwaitingResponseNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.procurementListInteractableProvider = procurementListInteractableProvider;
    this.contactCustomerInteractorProvider = contactCustomerInteractorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
  }

  /**
   * A provider that throws stops creation before the module method runs, and providers after it in
   * the argument list are never asked.
   */
  @Override
  public AwaitingResponsePresenter get() {
    return provideAwaitingResponsePresenter$app_release(module, aggregateHolderProvider.get(), procurementListInteractableProvider.get(), contactCustomerInteractorProvider.get(), sessionConfigProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get());
  }

  public static ProcurementListModule_ProvideAwaitingResponsePresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ProcurementListInteractable> procurementListInteractableProvider,
      Provider<ContactCustomerInteractable> contactCustomerInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AwaitingResponseNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider) {
    return new ProcurementListModule_ProvideAwaitingResponsePresenter$app_releaseFactory(module, aggregateHolderProvider, procurementListInteractableProvider, contactCustomerInteractorProvider, sessionConfigProvider, navigatorProvider, scanToBagEnabledProvider);
  }

  public static AwaitingResponsePresenter provideAwaitingResponsePresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      ProcurementListInteractable procurementListInteractable,
      ContactCustomerInteractable contactCustomerInteractor,
      SessionConfigProvider sessionConfigProvider, AwaitingResponseNavigator navigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAwaitingResponsePresenter$app_release(aggregateHolder, procurementListInteractable, contactCustomerInteractor, sessionConfigProvider, navigator, scanToBagEnabled));
  }
}
