/*
 * Makes the home screen's SignOutCallback for Dagger. get() resolves the StoreSetupManager
 * provider and passes it to the module's provideHomePresenterSignOutCallback$app_release method,
 * and a null result is rejected.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.store.StoreSetupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
    private final HomeModule module;

    private final Provider<StoreSetupManager> storeSetupManagerProvider;

    public HomeModule_ProvideHomePresenterSignOutCallback$app_releaseFactory(HomeModule module, Provider<StoreSetupManager> storeSetupManagerProvider) {
        this.module = module;
        this.storeSetupManagerProvider = storeSetupManagerProvider;
    }

    @Override
    public SignOutCallback get() {
        // The StoreSetupManager is fetched fresh on each call, and no callback is cached, so every
        // get() asks the module for a new one.
        return provideHomePresenterSignOutCallback$app_release(module, storeSetupManagerProvider.get());
    }

    public static HomeModule_ProvideHomePresenterSignOutCallback$app_releaseFactory create(HomeModule module,
        Provider<StoreSetupManager> storeSetupManagerProvider) {
        return new HomeModule_ProvideHomePresenterSignOutCallback$app_releaseFactory(module, storeSetupManagerProvider);
    }

    public static SignOutCallback provideHomePresenterSignOutCallback$app_release(HomeModule instance,
        StoreSetupManager storeSetupManager) {
        // A null from the module raises a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideHomePresenterSignOutCallback$app_release(storeSetupManager));
    }
}
