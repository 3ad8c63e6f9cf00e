/*
 * Supplies a StageContainersPresenter by resolving twelve providers and passing their values,
 * together with the stored StageContainersModule, to the module's provide method. Construction
 * only stores references. get() resolves every provider once per call in parameter order and
 * delegates to the static helper, which rejects a null presenter. Nothing is cached, so each get()
 * builds through the module again. Besides collaborators such as the container interactor, JSON
 * handler and navigator, the presenter receives Boolean ReadOnlySharedMutable holders, two
 * SharedMutable scanner overrides and a plain zone id string.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage;

import com.amazon.primenow.seller.android.core.container.StageContainersNavigator;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory implements Factory<StageContainersPresenter> {
  /**
   * Held directly, not through a Provider, so every get() call reaches this same module instance.
   */
  private final StageContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ContainerInteractable> interactorProvider;

  /**
   * Although this field's name ends in Provider like the others, its element type is
   * SessionConfigProvider. get() on it yields that object, which is passed to the module as
   * sessionConfig.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<StageContainersNavigator> stageContainersNavigatorProvider;

  /**
   * Four fields share the type ReadOnlySharedMutable<Boolean>: this one,
   * bagTemperatureSelectionEnabledProvider, hasExpectedContainersProvider and
   * accessoryScannerSupportedProvider. Swapping two of them in a call still compiles, so keep
   * their order aligned with the module method's parameters.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  /**
   * These two are typed SharedMutable rather than ReadOnlySharedMutable, so the presenter receives
   * a different holder type for the scanner overrides than for the Boolean flags.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  /**
   * Resolves to a plain String, so the zone id is fixed when get() runs, unlike the flags, which
   * arrive as holders.
   */
  private final Provider<String> zoneIdProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory(
      StageContainersModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> interactorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<StageContainersNavigator> stageContainersNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<String> zoneIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.interactorProvider = interactorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.stageContainersNavigatorProvider = stageContainersNavigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.zoneIdProvider = zoneIdProvider;
    this.hasExpectedContainersProvider = hasExpectedContainersProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public StageContainersPresenter get() {
    // Makes one call to each provider per get(), in the order the module method declares its
    // parameters.
    return provideStageContainersPresenter$app_release(module, aggregateHolderProvider.get(), interactorProvider.get(), sessionConfigProvider.get(), jsonHandlerProvider.get(), stageContainersNavigatorProvider.get(), scanToBagEnabledProvider.get(), bagTemperatureSelectionEnabledProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), zoneIdProvider.get(), hasExpectedContainersProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory create(
      StageContainersModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ContainerInteractable> interactorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<StageContainersNavigator> stageContainersNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<String> zoneIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // Works like the constructor: no resolution and no null checks, so a null provider fails only
    // on the first get().
    return new StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory(module, aggregateHolderProvider, interactorProvider, sessionConfigProvider, jsonHandlerProvider, stageContainersNavigatorProvider, scanToBagEnabledProvider, bagTemperatureSelectionEnabledProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, zoneIdProvider, hasExpectedContainersProvider, accessoryScannerSupportedProvider);
  }

  public static StageContainersPresenter provideStageContainersPresenter$app_release(
      StageContainersModule instance, TaskAggregateHolder aggregateHolder,
      ContainerInteractable interactor, SessionConfigProvider sessionConfig,
      JsonHandler jsonHandler, StageContainersNavigator stageContainersNavigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod, String zoneId,
      ReadOnlySharedMutable<Boolean> hasExpectedContainers,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // failed construction surfaces here at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideStageContainersPresenter$app_release(aggregateHolder, interactor, sessionConfig, jsonHandler, stageContainersNavigator, scanToBagEnabled, bagTemperatureSelectionEnabled, overrideDebugScannerEnabled, overrideScannerMethod, zoneId, hasExpectedContainers, accessoryScannerSupported));
  }
}
