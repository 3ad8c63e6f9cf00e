/*
 * Builds a SealContainersPresenter for Dagger. It resolves nine dependencies from their providers
 * and passes them, with the SlamContainersModule instance, to
 * provideSealContainersPresenter$app_release. Five of those dependencies are
 * ReadOnlySharedMutable<Boolean> holders with identical types, so their meaning rests entirely on
 * argument position. The constructor and create only store the providers. Each get call resolves
 * all nine again and calls the module again. The static method is the single call site of the
 * module method, and it rejects a null presenter.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.SealContainersNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory implements Factory<SealContainersPresenter> {
  /**
   * The module instance does the construction. Any state it keeps is shared by every presenter
   * built here.
   */
  private final SlamContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<SealContainersNavigator> sealContainersNavigatorProvider;

  private final Provider<ProcurementListIdentity> orderProcurementListIdProvider;

  /**
   * This field and the four Boolean-holder providers after it share one type. The compiler cannot
   * catch a reordering among them, so keep the sequence scanToBag, countBags,
   * bagTemperatureSelection, hasInvoiceQRCodeGeneration, digitalInvoice consistent in every
   * constructor, create and method signature.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> countBagsEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasInvoiceQRCodeGenerationProvider;

  /**
   * Each holder is passed to the presenter as the holder itself, so the presenter can observe
   * later changes rather than the value at build time.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> digitalInvoiceEnabledProvider;

  public SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SealContainersNavigator> sealContainersNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> countBagsEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasInvoiceQRCodeGenerationProvider,
      Provider<ReadOnlySharedMutable<Boolean>> digitalInvoiceEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.sealContainersNavigatorProvider = sealContainersNavigatorProvider;
    this.orderProcurementListIdProvider = orderProcurementListIdProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.countBagsEnabledProvider = countBagsEnabledProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
    this.hasInvoiceQRCodeGenerationProvider = hasInvoiceQRCodeGenerationProvider;
    this.digitalInvoiceEnabledProvider = digitalInvoiceEnabledProvider;
  }

  @Override
  public SealContainersPresenter get() {
    // Java evaluates these arguments left to right, so the nine providers resolve in parameter
    // order. If one throws, the remaining providers and the module call are skipped and no
    // presenter is produced.
    return provideSealContainersPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), sealContainersNavigatorProvider.get(), orderProcurementListIdProvider.get(), scanToBagEnabledProvider.get(), countBagsEnabledProvider.get(), bagTemperatureSelectionEnabledProvider.get(), hasInvoiceQRCodeGenerationProvider.get(), digitalInvoiceEnabledProvider.get());
  }

  public static SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory create(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SealContainersNavigator> sealContainersNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> countBagsEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasInvoiceQRCodeGenerationProvider,
      Provider<ReadOnlySharedMutable<Boolean>> digitalInvoiceEnabledProvider) {
    // Works the same as the constructor. It stores the module and providers and resolves none of
    // them, so the order of the five Boolean providers here must match the constructor's.
    return new SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, sealContainersNavigatorProvider, orderProcurementListIdProvider, scanToBagEnabledProvider, countBagsEnabledProvider, bagTemperatureSelectionEnabledProvider, hasInvoiceQRCodeGenerationProvider, digitalInvoiceEnabledProvider);
  }

  /**
   * The static form builds a presenter from already-resolved values without going through any
   * provider. It is also what get delegates to.
   */
  public static SealContainersPresenter provideSealContainersPresenter$app_release(
      SlamContainersModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, SealContainersNavigator sealContainersNavigator,
      ProcurementListIdentity orderProcurementListId,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> countBagsEnabled,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled,
      ReadOnlySharedMutable<Boolean> hasInvoiceQRCodeGeneration,
      ReadOnlySharedMutable<Boolean> digitalInvoiceEnabled) {
    // Returns the module's presenter unchanged when it is non-null. If the module method returns
    // null, it throws a NullPointerException, so a null presenter never reaches the injected
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSealContainersPresenter$app_release(aggregateHolder, sessionConfigProvider, sealContainersNavigator, orderProcurementListId, scanToBagEnabled, countBagsEnabled, bagTemperatureSelectionEnabled, hasInvoiceQRCodeGeneration, digitalInvoiceEnabled));
  }
}
