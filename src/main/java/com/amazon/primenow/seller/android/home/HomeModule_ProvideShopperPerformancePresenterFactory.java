/*
 * Supplies a ShopperPerformancePresenter to the Dagger graph. It takes a SessionManager<Activity>
 * from its provider each time get() is called, passes it to HomeModule's
 * provideShopperPerformancePresenter, and null-checks the result.
 */
package com.amazon.primenow.seller.android.home;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideShopperPerformancePresenterFactory implements Factory<ShopperPerformancePresenter> {
  private final HomeModule module;

  /**
   * This provider is only queried inside get(), so constructing the factory does not obtain a
   * session manager.
   */
  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  public HomeModule_ProvideShopperPerformancePresenterFactory(HomeModule module,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ShopperPerformancePresenter get() {
    return provideShopperPerformancePresenter(module, sessionManagerProvider.get());
  }

  public static HomeModule_ProvideShopperPerformancePresenterFactory create(HomeModule module,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    return new HomeModule_ProvideShopperPerformancePresenterFactory(module, sessionManagerProvider);
  }

  public static ShopperPerformancePresenter provideShopperPerformancePresenter(HomeModule instance,
      SessionManager<Activity> sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideShopperPerformancePresenter(sessionManager));
  }
}
