/*
 * Fills two injected fields of a ShopperPerformanceFragment: the SSL manager and the presenter.
 * Both providers are supplied at construction, and each injectMembers call fetches a fresh value
 * from each. The SSL manager is set through the static helper of WebFragment_MembersInjector, and
 * the presenter is set through the local injectPresenter.
 */
package com.amazon.primenow.seller.android.shopperperformance;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopperPerformanceFragment_MembersInjector implements MembersInjector<ShopperPerformanceFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<ShopperPerformancePresenter> presenterProvider;

  public ShopperPerformanceFragment_MembersInjector(Provider<SSLManager> sslManagerProvider,
      Provider<ShopperPerformancePresenter> presenterProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopperPerformanceFragment> create(
      Provider<SSLManager> sslManagerProvider,
      Provider<ShopperPerformancePresenter> presenterProvider) {
    return new ShopperPerformanceFragment_MembersInjector(sslManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopperPerformanceFragment instance) {
    // Handing the fragment to WebFragment_MembersInjector means it must fit that injector's target
    // type. The SSL manager is assigned before the presenter, and if its provider throws, the
    // presenter is left unset.
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShopperPerformanceFragment instance,
      ShopperPerformancePresenter presenter) {
    instance.presenter = presenter;
  }
}
