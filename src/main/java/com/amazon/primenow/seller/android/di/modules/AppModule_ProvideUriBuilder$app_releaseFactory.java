/*
 * Supplies a UriBuilder by calling AppModule's no-argument provide method on every get(), with no
 * other dependencies. A null result from the module raises NullPointerException in
 * checkNotNullFromProvides.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.utils.UriBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUriBuilder$app_releaseFactory implements Factory<UriBuilder> {
  private final AppModule module;

  public AppModule_ProvideUriBuilder$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Keeps no result, so each call reaches the module again.
   */
  @Override
  public UriBuilder get() {
    return provideUriBuilder$app_release(module);
  }

  public static AppModule_ProvideUriBuilder$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideUriBuilder$app_releaseFactory(module);
  }

  public static UriBuilder provideUriBuilder$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUriBuilder$app_release());
  }
}
