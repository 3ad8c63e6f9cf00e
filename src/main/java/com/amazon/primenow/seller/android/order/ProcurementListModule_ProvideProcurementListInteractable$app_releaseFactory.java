/*
 * Builds a ProcurementListInteractable from four dependencies: a ProcurementListIdentity, an
 * ItemService, a LocalItemManager and a SubstitutionPreferenceInteractable. Each is resolved from
 * its Provider and passed to the ProcurementListModule's provider method. The ItemService and
 * LocalItemManager supplied here are of the same types that other factories in this package
 * produce. The constructor and create only store the Providers, and every get call resolves all
 * four and runs the module method again.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.LocalItemManager;
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable;
import com.amazon.primenow.seller.android.core.procurementlist.ItemService;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideProcurementListInteractable$app_releaseFactory implements Factory<ProcurementListInteractable> {
  private final ProcurementListModule module;

  /**
   * Resolves the ProcurementListIdentity handed to the module as its first argument. The field
   * name differs from the type but refers to the same value.
   */
  private final Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

  private final Provider<ItemService> serviceProvider;

  /**
   * Yields the LocalItemManager. If this Provider delegates to the LocalItemManager factory, each
   * get here may trigger a TaskAggregateStore lookup as well.
   */
  private final Provider<LocalItemManager> itemManagerProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  public ProcurementListModule_ProvideProcurementListInteractable$app_releaseFactory(
      ProcurementListModule module,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<ItemService> serviceProvider, Provider<LocalItemManager> itemManagerProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider) {
    this.module = module;
    this.aggregateProcurementListIdProvider = aggregateProcurementListIdProvider;
    this.serviceProvider = serviceProvider;
    this.itemManagerProvider = itemManagerProvider;
    this.substitutionPreferenceInteractorProvider = substitutionPreferenceInteractorProvider;
  }

  @Override
  public ProcurementListInteractable get() {
    // The four Providers are resolved left to right before the module is called, so an exception
    // in any of them means no interactable is built. The order must match the module method's
    // parameters.
    return provideProcurementListInteractable$app_release(module, aggregateProcurementListIdProvider.get(), serviceProvider.get(), itemManagerProvider.get(), substitutionPreferenceInteractorProvider.get());
  }

  public static ProcurementListModule_ProvideProcurementListInteractable$app_releaseFactory create(
      ProcurementListModule module,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<ItemService> serviceProvider, Provider<LocalItemManager> itemManagerProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider) {
    return new ProcurementListModule_ProvideProcurementListInteractable$app_releaseFactory(module, aggregateProcurementListIdProvider, serviceProvider, itemManagerProvider, substitutionPreferenceInteractorProvider);
  }

  /**
   * Accepts the four resolved values directly; get delegates here, so the null check below covers
   * both paths.
   */
  public static ProcurementListInteractable provideProcurementListInteractable$app_release(
      ProcurementListModule instance, ProcurementListIdentity aggregateProcurementListId,
      ItemService service, LocalItemManager itemManager,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractor) {
    // checkNotNullFromProvides returns the interactable unchanged when it is non-null and throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListInteractable$app_release(aggregateProcurementListId, service, itemManager, substitutionPreferenceInteractor));
  }
}
