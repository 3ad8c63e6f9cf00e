/*
 * Assembles a ScanToBagUndirectedPresenter from thirteen dependencies: the task aggregate holder,
 * the session config, container and item interactors, a preselected replacement, a navigator, the
 * TaskItem being handled, three read-only feature flags, two writable scanner overrides and the
 * accessory-scanner flag. Like the other factories here, it stores Providers only. On each get(),
 * it resolves every one and passes them in a fixed order through a static helper to
 * PickOrderItemModule, whose result must not be null. Among the factories shown, it is the only
 * one needing a ContainerInteractable and a PreselectedReplacement.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory implements Factory<ScanToBagUndirectedPresenter> {
  private final PickOrderItemModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ContainerInteractable> containerInteractorProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  /**
   * Resolved like every other dependency on each get(); only the presenter the module returns is
   * null-checked here, not the values passed into it.
   */
  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  private final Provider<ScanToBagUndirectedNavigator> navigatorProvider;

  /**
   * A Provider of a single TaskItem, so the presenter is built for whichever item this Provider
   * yields at the moment get() runs; the module method receives it as item.
   */
  private final Provider<TaskItem> procurementItemProvider;

  /**
   * Four fields share the type Provider<ReadOnlySharedMutable<Boolean>>, so the compiler cannot
   * catch two of them being swapped; their order in the constructor, create, get() and the helper
   * must be kept identical.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider;

  /**
   * Writable override holders, unlike the read-only flags above; they are forwarded as holders, so
   * no override value is read or fixed here.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  /**
   * Only assigns the fourteen references, module included; no Provider is called until get().
   */
  public PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<ScanToBagUndirectedNavigator> navigatorProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.containerInteractorProvider = containerInteractorProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
    this.navigatorProvider = navigatorProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
    this.temperatureComplianceEnabledProvider = temperatureComplianceEnabledProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanToBagUndirectedPresenter get() {
    // The thirteen Providers resolve left to right, from aggregate holder to
    // accessoryScannerSupported; an exception from any one skips the rest and the module call, so
    // a later Provider's side effects never happen in that case.
    return provideScanToBagUndirectedPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), containerInteractorProvider.get(), itemInteractorProvider.get(), preselectedReplacementProvider.get(), navigatorProvider.get(), procurementItemProvider.get(), scanToBagEnabledProvider.get(), bagTemperatureSelectionEnabledProvider.get(), temperatureComplianceEnabledProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory create(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<ScanToBagUndirectedNavigator> navigatorProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, containerInteractorProvider, itemInteractorProvider, preselectedReplacementProvider, navigatorProvider, procurementItemProvider, scanToBagEnabledProvider, bagTemperatureSelectionEnabledProvider, temperatureComplianceEnabledProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  /**
   * Lets callers with already resolved values build the presenter without Providers; the three
   * Boolean flag parameters after item, followed by accessoryScannerSupported, must keep this
   * order because their types alone cannot tell them apart.
   */
  public static ScanToBagUndirectedPresenter provideScanToBagUndirectedPresenter$app_release(
      PickOrderItemModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, ContainerInteractable containerInteractor,
      ItemInteractable itemInteractor, PreselectedReplacement preselectedReplacement,
      ScanToBagUndirectedNavigator navigator, TaskItem item,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled,
      ReadOnlySharedMutable<Boolean> temperatureComplianceEnabled,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // A null presenter from the module becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanToBagUndirectedPresenter$app_release(aggregateHolder, sessionConfigProvider, containerInteractor, itemInteractor, preselectedReplacement, navigator, item, scanToBagEnabled, bagTemperatureSelectionEnabled, temperatureComplianceEnabled, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
