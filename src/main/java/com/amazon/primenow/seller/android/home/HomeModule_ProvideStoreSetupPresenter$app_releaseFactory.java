/*
 * Produces a StoreSetupPresenter by taking a StoreSetupManager from its provider and passing it to
 * HomeModule's provideStoreSetupPresenter$app_release. A null result is rejected.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.store.StoreSetupManager;
import com.amazon.primenow.seller.android.core.store.StoreSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideStoreSetupPresenter$app_releaseFactory implements Factory<StoreSetupPresenter> {
  private final HomeModule module;

  private final Provider<StoreSetupManager> storeSetupManagerProvider;

  public HomeModule_ProvideStoreSetupPresenter$app_releaseFactory(HomeModule module,
      Provider<StoreSetupManager> storeSetupManagerProvider) {
    this.module = module;
    this.storeSetupManagerProvider = storeSetupManagerProvider;
  }

  @Override
  public StoreSetupPresenter get() {
    // The manager is requested only when get() runs, so building this factory does not construct a
    // StoreSetupManager.
    return provideStoreSetupPresenter$app_release(module, storeSetupManagerProvider.get());
  }

  public static HomeModule_ProvideStoreSetupPresenter$app_releaseFactory create(HomeModule module,
      Provider<StoreSetupManager> storeSetupManagerProvider) {
    // create() only wraps the public constructor; the two ways of building the factory behave the
    // same.
    return new HomeModule_ProvideStoreSetupPresenter$app_releaseFactory(module, storeSetupManagerProvider);
  }

  public static StoreSetupPresenter provideStoreSetupPresenter$app_release(HomeModule instance,
      StoreSetupManager storeSetupManager) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreSetupPresenter$app_release(storeSetupManager));
  }
}
