/*
 * Builds a PrintLabelsPresenter for Dagger. It resolves six dependencies, including two shared
 * Boolean holders, from their providers and passes them, with the SlamContainersModule instance,
 * to providePrintLabelsPresenter$app_release. The constructor and create only store the providers.
 * Each get call resolves every provider once more and invokes the module again. The static method
 * is the single place the module method is called, and a null result from it raises an exception.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory implements Factory<PrintLabelsPresenter> {
  /**
   * The module instance performs the construction, so any state in it is shared by every presenter
   * this factory builds.
   */
  private final SlamContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<PrintLabelsNavigator> printLabelsNavigatorProvider;

  private final Provider<ProcurementListIdentity> orderProcurementListIdProvider;

  /**
   * This holder and labelPrintingInstructionsEnabledProvider share the same type, so swapping
   * their positions in any call here would still compile and silently exchange the two settings.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * The presenter receives the holder, not a snapshot of its value, so later changes to the shared
   * flag remain visible to it.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> labelPrintingInstructionsEnabledProvider;

  public SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PrintLabelsNavigator> printLabelsNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> labelPrintingInstructionsEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.printLabelsNavigatorProvider = printLabelsNavigatorProvider;
    this.orderProcurementListIdProvider = orderProcurementListIdProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.labelPrintingInstructionsEnabledProvider = labelPrintingInstructionsEnabledProvider;
  }

  @Override
  public PrintLabelsPresenter get() {
    // Arguments are evaluated left to right, so the providers resolve in parameter order. An
    // exception from one prevents the later resolutions and the module call. The two Boolean
    // holders must stay in the order scanToBagEnabled, then labelPrintingInstructionsEnabled.
    return providePrintLabelsPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), printLabelsNavigatorProvider.get(), orderProcurementListIdProvider.get(), scanToBagEnabledProvider.get(), labelPrintingInstructionsEnabledProvider.get());
  }

  public static SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory create(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PrintLabelsNavigator> printLabelsNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> labelPrintingInstructionsEnabledProvider) {
    // Stores everything as given. A provider is first used only when get runs.
    return new SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, printLabelsNavigatorProvider, orderProcurementListIdProvider, scanToBagEnabledProvider, labelPrintingInstructionsEnabledProvider);
  }

  /**
   * The static form lets a caller with already-resolved dependencies build the presenter directly.
   */
  public static PrintLabelsPresenter providePrintLabelsPresenter$app_release(
      SlamContainersModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, PrintLabelsNavigator printLabelsNavigator,
      ProcurementListIdentity orderProcurementListId,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> labelPrintingInstructionsEnabled) {
    // checkNotNullFromProvides passes a non-null presenter through unchanged. It throws a
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrintLabelsPresenter$app_release(aggregateHolder, sessionConfigProvider, printLabelsNavigator, orderProcurementListId, scanToBagEnabled, labelPrintingInstructionsEnabled));
  }
}
