/*
 * Supplies an android.os.Handler through the module's provideMainLooperHandler$app_release; this
 * factory has no other inputs and stores only the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainLooperHandler$app_releaseFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideMainLooperHandler$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideMainLooperHandler$app_release(module);
  }

  public static AppModule_ProvideMainLooperHandler$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideMainLooperHandler$app_releaseFactory(module);
  }

  public static Handler provideMainLooperHandler$app_release(AppModule instance) {
    // The module is called anew on each request, and a null Handler is turned into a
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMainLooperHandler$app_release());
  }
}
