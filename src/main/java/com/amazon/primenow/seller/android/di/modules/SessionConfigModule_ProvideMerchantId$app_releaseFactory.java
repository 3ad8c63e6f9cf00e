/*
 * Returns the merchant id string straight from the session config module, with no injected inputs.
 * Each get() calls the module again and throws a NullPointerException if it returns null.
 */
package com.amazon.primenow.seller.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionConfigModule_ProvideMerchantId$app_releaseFactory implements Factory<String> {
  private final SessionConfigModule module;

  public SessionConfigModule_ProvideMerchantId$app_releaseFactory(SessionConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMerchantId$app_release(module);
  }

  public static SessionConfigModule_ProvideMerchantId$app_releaseFactory create(
      SessionConfigModule module) {
    return new SessionConfigModule_ProvideMerchantId$app_releaseFactory(module);
  }

  public static String provideMerchantId$app_release(SessionConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantId$app_release());
  }
}
