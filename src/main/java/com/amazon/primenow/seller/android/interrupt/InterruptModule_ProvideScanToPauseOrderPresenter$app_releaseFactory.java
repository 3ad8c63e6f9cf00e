/*
 * Wires a ScanToPauseOrderPresenter from ten inputs: task state, the container and
 * automatic-task-assignment interactors, session config, the pause navigator, and five holders for
 * scanning flags and settings. get() resolves every provider and passes the values by position to
 * InterruptModule, which builds the presenter, and a null result is rejected. The flag and setting
 * inputs are passed as holder objects, not as Boolean or ScannerMethod values read at injection
 * time, so the presenter is handed the holders themselves.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory implements Factory<ScanToPauseOrderPresenter> {
  private final InterruptModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ContainerInteractable> containerInteractorProvider;

  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ScanToPauseOrderNavigator> navigatorProvider;

  /**
   * This has the same type as the bag-temperature and accessory-scanner providers, so position is
   * the only thing that tells these three inputs apart.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  /**
   * The two override inputs are typed SharedMutable, whereas the other three flag inputs are
   * ReadOnlySharedMutable.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  /**
   * The only input that carries a ScannerMethod rather than a Boolean.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  /**
   * Only stores the eleven references and resolves nothing, so building the factory has no side
   * effects on any collaborator.
   */
  public InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory(
      InterruptModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ScanToPauseOrderNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.containerInteractorProvider = containerInteractorProvider;
    this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanToPauseOrderPresenter get() {
    // The scan-to-bag, bag-temperature and accessory-scanner arguments share the type
    // ReadOnlySharedMutable<Boolean>. Swapping any two of them would still compile but would give
    // the presenter the wrong flag, so keep this order in line with the module method.
    return provideScanToPauseOrderPresenter$app_release(module, aggregateHolderProvider.get(), containerInteractorProvider.get(), automaticTaskAssignmentInteractorProvider.get(), sessionConfigProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get(), bagTemperatureSelectionEnabledProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory create(
      InterruptModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ScanToPauseOrderNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // The same positional rule applies here: the three same-typed Boolean providers would be mixed
    // up without any compile error if the order of these arguments changed.
    return new InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory(module, aggregateHolderProvider, containerInteractorProvider, automaticTaskAssignmentInteractorProvider, sessionConfigProvider, navigatorProvider, scanToBagEnabledProvider, bagTemperatureSelectionEnabledProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  public static ScanToPauseOrderPresenter provideScanToPauseOrderPresenter$app_release(
      InterruptModule instance, TaskAggregateHolder aggregateHolder,
      ContainerInteractable containerInteractor,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractor,
      SessionConfigProvider sessionConfigProvider, ScanToPauseOrderNavigator navigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // All ten resolved values are forwarded in the order of the module method's parameters, and a
    // null presenter causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanToPauseOrderPresenter$app_release(aggregateHolder, containerInteractor, automaticTaskAssignmentInteractor, sessionConfigProvider, navigator, scanToBagEnabled, bagTemperatureSelectionEnabled, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
