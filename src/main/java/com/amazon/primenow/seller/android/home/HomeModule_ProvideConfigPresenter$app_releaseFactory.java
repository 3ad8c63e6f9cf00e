/*
 * Builds the ConfigPresenter by gathering seventeen dependencies and passing them all to
 * HomeModule. These are session config, persistent storage, the override service, marketplace, a
 * map of remote Boolean configs, eleven writable override holders, the stored current shopper and
 * the app version. The constructor and create() only store the providers. get() resolves every
 * provider in argument order and passes the values to the static build method, which calls the
 * module and rejects a null result. Because most override holders share the type
 * SharedMutable<Boolean>, only their position in each parameter list tells them apart.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.config.ConfigPresenter;
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.debug.OverrideConfigService;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class HomeModule_ProvideConfigPresenter$app_releaseFactory implements Factory<ConfigPresenter> {
  private final HomeModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<PersistentStorage> preferencesProvider;

  private final Provider<OverrideConfigService> canOverrideConfigServiceProvider;

  private final Provider<Marketplace> marketplaceProvider;

  /**
   * Remote Boolean configs keyed by RemoteBooleanConfig.Type; the map is passed through as it is,
   * so this class never checks which keys are present.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteBooleanConfigsProvider;

  /**
   * This field and the next ten hold the override values. Eight of them are
   * SharedMutable<Boolean>, so the compiler cannot catch two of them being swapped. Keep each one
   * in the same position in the constructor, create(), get() and the static build method.
   */
  private final Provider<SharedMutable<Boolean>> overrideStageByTemperatureValidationEnabledProvider;

  private final Provider<SharedMutable<Boolean>> overrideStagingEnabledProvider;

  private final Provider<SharedMutable<Boolean>> overrideAbandonEnabledProvider;

  private final Provider<SharedMutable<Boolean>> overrideStagingBypassEnabledProvider;

  /**
   * Unlike the Boolean overrides, this holder carries a ScanToBagMode value, so it cannot be
   * confused with them at compile time.
   */
  private final Provider<SharedMutable<ScanToBagMode>> overrideScanToBagModeProvider;

  private final Provider<SharedMutable<Boolean>> overrideInventoryWalkAuditProvider;

  private final Provider<SharedMutable<Boolean>> overrideInventoryWalkUpdateQuantityProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider;

  /**
   * This holder carries a ScannerMethod value, the only other non-Boolean override besides the
   * scan-to-bag mode.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  /**
   * The current shopper comes as a ReadOnlySharedMutable, so the presenter gets a view of it but
   * not a setter through this type.
   */
  private final Provider<ReadOnlySharedMutable<Shopper>> storedCurrentShopperProvider;

  private final Provider<AppVersion> currentAppVersionProvider;

  /**
   * The constructor only stores the providers and resolves none of them. No dependency is built
   * until get() is called.
   */
  public HomeModule_ProvideConfigPresenter$app_releaseFactory(HomeModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PersistentStorage> preferencesProvider,
      Provider<OverrideConfigService> canOverrideConfigServiceProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteBooleanConfigsProvider,
      Provider<SharedMutable<Boolean>> overrideStageByTemperatureValidationEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideAbandonEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingBypassEnabledProvider,
      Provider<SharedMutable<ScanToBagMode>> overrideScanToBagModeProvider,
      Provider<SharedMutable<Boolean>> overrideInventoryWalkAuditProvider,
      Provider<SharedMutable<Boolean>> overrideInventoryWalkUpdateQuantityProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Shopper>> storedCurrentShopperProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.canOverrideConfigServiceProvider = canOverrideConfigServiceProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.remoteBooleanConfigsProvider = remoteBooleanConfigsProvider;
    this.overrideStageByTemperatureValidationEnabledProvider = overrideStageByTemperatureValidationEnabledProvider;
    this.overrideStagingEnabledProvider = overrideStagingEnabledProvider;
    this.overrideAbandonEnabledProvider = overrideAbandonEnabledProvider;
    this.overrideStagingBypassEnabledProvider = overrideStagingBypassEnabledProvider;
    this.overrideScanToBagModeProvider = overrideScanToBagModeProvider;
    this.overrideInventoryWalkAuditProvider = overrideInventoryWalkAuditProvider;
    this.overrideInventoryWalkUpdateQuantityProvider = overrideInventoryWalkUpdateQuantityProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideCoachingEnabledProvider = overrideCoachingEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.storedCurrentShopperProvider = storedCurrentShopperProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  @Override
  public ConfigPresenter get() {
    // Arguments are evaluated left to right, so sessionConfigProvider is resolved first and
    // currentAppVersionProvider last. Each call resolves all seventeen providers again and builds
    // a new presenter through the module, because this factory caches nothing. If an argument is
    // placed in the wrong slot among the same-typed Boolean overrides, the code still compiles but
    // a different flag is wired in.
    return provideConfigPresenter$app_release(module, sessionConfigProvider.get(), preferencesProvider.get(), canOverrideConfigServiceProvider.get(), marketplaceProvider.get(), remoteBooleanConfigsProvider.get(), overrideStageByTemperatureValidationEnabledProvider.get(), overrideStagingEnabledProvider.get(), overrideAbandonEnabledProvider.get(), overrideStagingBypassEnabledProvider.get(), overrideScanToBagModeProvider.get(), overrideInventoryWalkAuditProvider.get(), overrideInventoryWalkUpdateQuantityProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideCoachingEnabledProvider.get(), overrideScannerMethodProvider.get(), storedCurrentShopperProvider.get(), currentAppVersionProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor. It takes the same eighteen
   * arguments in the same order, the module followed by the seventeen providers.
   */
  public static HomeModule_ProvideConfigPresenter$app_releaseFactory create(HomeModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PersistentStorage> preferencesProvider,
      Provider<OverrideConfigService> canOverrideConfigServiceProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteBooleanConfigsProvider,
      Provider<SharedMutable<Boolean>> overrideStageByTemperatureValidationEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideAbandonEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingBypassEnabledProvider,
      Provider<SharedMutable<ScanToBagMode>> overrideScanToBagModeProvider,
      Provider<SharedMutable<Boolean>> overrideInventoryWalkAuditProvider,
      Provider<SharedMutable<Boolean>> overrideInventoryWalkUpdateQuantityProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideCoachingEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Shopper>> storedCurrentShopperProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    return new HomeModule_ProvideConfigPresenter$app_releaseFactory(module, sessionConfigProvider, preferencesProvider, canOverrideConfigServiceProvider, marketplaceProvider, remoteBooleanConfigsProvider, overrideStageByTemperatureValidationEnabledProvider, overrideStagingEnabledProvider, overrideAbandonEnabledProvider, overrideStagingBypassEnabledProvider, overrideScanToBagModeProvider, overrideInventoryWalkAuditProvider, overrideInventoryWalkUpdateQuantityProvider, overrideDebugScannerEnabledProvider, overrideCoachingEnabledProvider, overrideScannerMethodProvider, storedCurrentShopperProvider, currentAppVersionProvider);
  }

  /**
   * Can be called directly with values that are already resolved, without any Provider wrappers.
   * The parameter order matches the module's own method exactly, and the code passes each value
   * straight through.
   */
  public static ConfigPresenter provideConfigPresenter$app_release(HomeModule instance,
      SessionConfigProvider sessionConfigProvider, PersistentStorage preferences,
      OverrideConfigService canOverrideConfigService, Marketplace marketplace,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteBooleanConfigs,
      SharedMutable<Boolean> overrideStageByTemperatureValidationEnabled,
      SharedMutable<Boolean> overrideStagingEnabled,
      SharedMutable<Boolean> overrideAbandonEnabled,
      SharedMutable<Boolean> overrideStagingBypassEnabled,
      SharedMutable<ScanToBagMode> overrideScanToBagMode,
      SharedMutable<Boolean> overrideInventoryWalkAudit,
      SharedMutable<Boolean> overrideInventoryWalkUpdateQuantity,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<Boolean> overrideCoachingEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Shopper> storedCurrentShopper, AppVersion currentAppVersion) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // presenter therefore fails here, when it is built, and not later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigPresenter$app_release(sessionConfigProvider, preferences, canOverrideConfigService, marketplace, remoteBooleanConfigs, overrideStageByTemperatureValidationEnabled, overrideStagingEnabled, overrideAbandonEnabled, overrideStagingBypassEnabled, overrideScanToBagMode, overrideInventoryWalkAudit, overrideInventoryWalkUpdateQuantity, overrideDebugScannerEnabled, overrideCoachingEnabled, overrideScannerMethod, storedCurrentShopper, currentAppVersion));
  }
}
