/*
 * Builds the MainThreadExecutor by taking a Handler from its provider and passing it to the
 * module's provideMainThreadExecutor$app_release. Handler and executor are both looked up again on
 * every get(), and nothing is retained between calls.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.os.Handler;

import com.amazon.primenow.seller.android.core.common.MainThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMainThreadExecutor$app_releaseFactory
    implements Factory<MainThreadExecutor> {
  private final AppModule module;

  /**
   * Supplies the Handler the executor is built around; which Handler arrives is decided by the
   * binding behind this provider.
   */
  private final Provider<Handler> hanlderProvider;

  public AppModule_ProvideMainThreadExecutor$app_releaseFactory(AppModule module,
      Provider<Handler> hanlderProvider) {
    this.module = module;
    this.hanlderProvider = hanlderProvider;
  }

  @Override
  public MainThreadExecutor get() {
    return provideMainThreadExecutor$app_release(module, hanlderProvider.get());
  }

  public static AppModule_ProvideMainThreadExecutor$app_releaseFactory create(AppModule module,
      Provider<Handler> hanlderProvider) {
    return new AppModule_ProvideMainThreadExecutor$app_releaseFactory(module, hanlderProvider);
  }

  public static MainThreadExecutor provideMainThreadExecutor$app_release(AppModule instance,
      Handler hanlder) {
    // Rejects a null executor with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadExecutor$app_release(hanlder));
  }
}
