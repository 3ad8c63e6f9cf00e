/*
 * Builds the AwsKinesisRecorder dependency from two inputs, a MarketplaceStore and the
 * Application, each drawn from its own provider and passed to the module's
 * provideAwsKinesisRecorder$app_release. Each get() call resolves both providers and invokes the
 * module method again; this class stores no recorder.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.dependencies.kinesis.AwsKinesisRecorder;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAwsKinesisRecorder$app_releaseFactory
    implements Factory<AwsKinesisRecorder> {
  private final AppModule module;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAwsKinesisRecorder$app_releaseFactory(AppModule module,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AwsKinesisRecorder get() {
    // Java evaluates arguments left to right, so the marketplace store is resolved before the
    // application, and an exception from the first provider means the second is never called.
    return provideAwsKinesisRecorder$app_release(module, marketplaceStoreProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvideAwsKinesisRecorder$app_releaseFactory create(AppModule module,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAwsKinesisRecorder$app_releaseFactory(module, marketplaceStoreProvider, applicationProvider);
  }

  public static AwsKinesisRecorder provideAwsKinesisRecorder$app_release(AppModule instance,
      MarketplaceStore marketplaceStore, Application application) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAwsKinesisRecorder$app_release(marketplaceStore, application));
  }
}
