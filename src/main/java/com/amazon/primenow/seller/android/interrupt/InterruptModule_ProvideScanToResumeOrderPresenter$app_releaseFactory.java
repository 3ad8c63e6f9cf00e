/*
 * Wires a ScanToResumeOrderPresenter from nine inputs: task state, a container interactor, session
 * config, a ScanContainerNavigator, and five holders for scanning flags and settings. Unlike the
 * pause presenter, it takes no automatic-task-assignment interactor and uses a
 * ScanContainerNavigator instead of a ScanToPauseOrderNavigator. get() resolves each provider left
 * to right and passes the values by position to InterruptModule, and a null result is rejected.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory implements Factory<ScanToResumeOrderPresenter> {
  private final InterruptModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ContainerInteractable> interactorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * The navigator here is a ScanContainerNavigator, the same type the pause-order navigator
   * factory takes as one of its inputs.
   */
  private final Provider<ScanContainerNavigator> navigatorProvider;

  /**
   * This shares the type ReadOnlySharedMutable<Boolean> with the bag-temperature and
   * accessory-scanner inputs, so only argument position tells them apart.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  /**
   * The only input that carries a ScannerMethod; the other setting inputs carry Booleans.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory(
      InterruptModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> interactorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ScanContainerNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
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
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanToResumeOrderPresenter get() {
    // The three ReadOnlySharedMutable<Boolean> arguments can be swapped without a compile error,
    // so their order must match the module method's parameters exactly.
    return provideScanToResumeOrderPresenter$app_release(module, aggregateHolderProvider.get(), interactorProvider.get(), sessionConfigProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get(), bagTemperatureSelectionEnabledProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory create(
      InterruptModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> interactorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ScanContainerNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // Constructor arguments follow field order, and the three same-typed Boolean providers would
    // be silently swapped if this order changed.
    return new InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory(module, aggregateHolderProvider, interactorProvider, sessionConfigProvider, navigatorProvider, scanToBagEnabledProvider, bagTemperatureSelectionEnabledProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  public static ScanToResumeOrderPresenter provideScanToResumeOrderPresenter$app_release(
      InterruptModule instance, TaskAggregateHolder aggregateHolder,
      ContainerInteractable interactor, SessionConfigProvider sessionConfigProvider,
      ScanContainerNavigator navigator, ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // Passes all nine values to the module in its parameter order and raises NullPointerException
    // if the presenter returned is null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanToResumeOrderPresenter$app_release(aggregateHolder, interactor, sessionConfigProvider, navigator, scanToBagEnabled, bagTemperatureSelectionEnabled, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
