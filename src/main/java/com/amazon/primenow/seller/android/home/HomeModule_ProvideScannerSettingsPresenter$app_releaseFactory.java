/*
 * Creates the ScannerSettingsPresenter for Dagger. It keeps a provider for the session config and
 * one for each of three SharedMutable holders, for a Boolean, a ScannerMethod and an
 * AccessoryDeviceType. On each get() it resolves all four in order and passes them to the module,
 * which returns the presenter after a null check. The holders are passed as objects, so the module
 * receives the same holder instances its providers return rather than a snapshot of their values.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideScannerSettingsPresenter$app_releaseFactory implements Factory<ScannerSettingsPresenter> {
    private final HomeModule module;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    /**
     * Holder of a Boolean flag, distinct by type argument from the other two holders, so the three
     * cannot be swapped without a compile error.
     */
    private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

    private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

    /**
     * Holder of the paired AccessoryDeviceType; it is passed through like the other holders and
     * nothing reads it in this class.
     */
    private final Provider<SharedMutable<AccessoryDeviceType>> currentlyPairedAccessoryProvider;

    public HomeModule_ProvideScannerSettingsPresenter$app_releaseFactory(HomeModule module,
        Provider<SessionConfigProvider> sessionConfigProvider,
        Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
        Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
        Provider<SharedMutable<AccessoryDeviceType>> currentlyPairedAccessoryProvider) {
        this.module = module;
        this.sessionConfigProvider = sessionConfigProvider;
        this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
        this.overrideScannerMethodProvider = overrideScannerMethodProvider;
        this.currentlyPairedAccessoryProvider = currentlyPairedAccessoryProvider;
    }

    @Override
    public ScannerSettingsPresenter get() {
        // Resolves the session config first and the paired-accessory holder last; a throw from any
        // provider stops the remaining ones from being asked.
        return provideScannerSettingsPresenter$app_release(module,
                sessionConfigProvider.get(),
                overrideDebugScannerEnabledProvider.get(),
                overrideScannerMethodProvider.get(),
                currentlyPairedAccessoryProvider.get());
    }

    public static HomeModule_ProvideScannerSettingsPresenter$app_releaseFactory create(HomeModule module,
            Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
            Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
            Provider<SharedMutable<AccessoryDeviceType>> currentlyPairedAccessoryProvider) {
        return new HomeModule_ProvideScannerSettingsPresenter$app_releaseFactory(module,
                sessionConfigProvider,
                overrideDebugScannerEnabledProvider,
                overrideScannerMethodProvider,
                currentlyPairedAccessoryProvider);
    }

    public static ScannerSettingsPresenter provideScannerSettingsPresenter$app_release(HomeModule instance,
            SessionConfigProvider sessionConfigProvider,
            SharedMutable<Boolean> overrideDebugScannerEnabled,
            SharedMutable<ScannerMethod> overrideScannerMethod,
            SharedMutable<AccessoryDeviceType> currentlyPairedAccessory) {
        // checkNotNullFromProvides rejects a null result with a NullPointerException, so injected
        // ScannerSettingsPresenter references are never null.
        return Preconditions.checkNotNullFromProvides(instance.provideScannerSettingsPresenter$app_release(sessionConfigProvider,
                overrideDebugScannerEnabled,
                overrideScannerMethod,
                currentlyPairedAccessory));
    }
}
