/*
 * Builds a ManageContainersPresenter by resolving eleven dependencies from their Providers and
 * passing them, in a fixed order, to the ProcurementListModule's provider method. The constructor
 * and the static create method only store the Providers. Nothing is resolved until get is called,
 * and each get call resolves every Provider and invokes the module method again. Both get and
 * direct callers go through the static provide method, so a null result from the module is
 * rejected on either path.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideManageContainersPresenter$app_releaseFactory implements Factory<ManageContainersPresenter> {
  /**
   * The module whose provider method actually constructs the presenter; this factory only gathers
   * the arguments for it.
   */
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ContainerInteractable> interactorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ManageContainersNavigator> navigatorProvider;

  /**
   * Five of the Providers share the type Provider<ReadOnlySharedMutable<Boolean>>, so the compiler
   * cannot tell them apart. Their positions in the constructor, in create and in get must match
   * the module method's parameters, or a flag would silently carry another flag's value.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  /**
   * This Provider and overrideScannerMethodProvider are the only ones typed SharedMutable rather
   * than ReadOnlySharedMutable. The module method's parameters use the same split, so changing the
   * type on one side means changing it on the other.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public ProcurementListModule_ProvideManageContainersPresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> interactorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ManageContainersNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.interactorProvider = interactorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.hasExpectedContainersProvider = hasExpectedContainersProvider;
    this.isFullyShortedProvider = isFullyShortedProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ManageContainersPresenter get() {
    // The Providers are resolved left to right before the module method runs, so an exception from
    // any one of them stops the call before a presenter is built.
    return provideManageContainersPresenter$app_release(module, aggregateHolderProvider.get(), interactorProvider.get(), sessionConfigProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get(), bagTemperatureSelectionEnabledProvider.get(), overrideDebugScannerEnabledProvider.get(), hasExpectedContainersProvider.get(), isFullyShortedProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  /**
   * Returns a new factory on every call. It holds only the module and the Providers it is given,
   * so two factories built from the same arguments behave the same.
   */
  public static ProcurementListModule_ProvideManageContainersPresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> interactorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ManageContainersNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new ProcurementListModule_ProvideManageContainersPresenter$app_releaseFactory(module, aggregateHolderProvider, interactorProvider, sessionConfigProvider, navigatorProvider, scanToBagEnabledProvider, bagTemperatureSelectionEnabledProvider, overrideDebugScannerEnabledProvider, hasExpectedContainersProvider, isFullyShortedProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  /**
   * Takes values that are already resolved rather than Providers, so callers can reach the module
   * method without a factory instance.
   */
  public static ManageContainersPresenter provideManageContainersPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      ContainerInteractable interactor, SessionConfigProvider sessionConfigProvider,
      ManageContainersNavigator navigator, ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      ReadOnlySharedMutable<Boolean> hasExpectedContainers,
      ReadOnlySharedMutable<Boolean> isFullyShorted,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // checkNotNullFromProvides returns a non-null presenter unchanged and throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManageContainersPresenter$app_release(aggregateHolder, interactor, sessionConfigProvider, navigator, scanToBagEnabled, bagTemperatureSelectionEnabled, overrideDebugScannerEnabled, hasExpectedContainers, isFullyShorted, overrideScannerMethod, accessoryScannerSupported));
  }
}
