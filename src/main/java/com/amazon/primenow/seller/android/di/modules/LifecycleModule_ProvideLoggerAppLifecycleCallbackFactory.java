/*
 * Builds the logger app LifecycleCallback from a LogRecorder and a MarketplaceStore through
 * LifecycleModule. get() pulls both from their providers and passes them to the static method,
 * which calls the module and rejects a null result. Callers that already hold both objects can
 * call that static method directly and skip the providers.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideLoggerAppLifecycleCallbackFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  /**
   * Typed as the LogRecorder interface, so whichever recorder is bound to LogRecorder is what the
   * module receives.
   */
  private final Provider<LogRecorder> mobileLogRecorderProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  public LifecycleModule_ProvideLoggerAppLifecycleCallbackFactory(LifecycleModule module,
      Provider<LogRecorder> mobileLogRecorderProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider) {
    this.module = module;
    this.mobileLogRecorderProvider = mobileLogRecorderProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
  }

  @Override
  public LifecycleCallback get() {
    // The recorder is resolved before the marketplace store, following Java's left-to-right
    // argument evaluation. If the first lookup fails, the second is skipped.
    return provideLoggerAppLifecycleCallback(module, mobileLogRecorderProvider.get(), marketplaceStoreProvider.get());
  }

  public static LifecycleModule_ProvideLoggerAppLifecycleCallbackFactory create(
      LifecycleModule module, Provider<LogRecorder> mobileLogRecorderProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider) {
    return new LifecycleModule_ProvideLoggerAppLifecycleCallbackFactory(module, mobileLogRecorderProvider, marketplaceStoreProvider);
  }

  public static LifecycleCallback provideLoggerAppLifecycleCallback(LifecycleModule module,
      LogRecorder mobileLogRecorder, MarketplaceStore marketplaceStore) {
    return Preconditions.checkNotNullFromProvides(module.provideLoggerAppLifecycleCallback(mobileLogRecorder, marketplaceStore));
  }
}
