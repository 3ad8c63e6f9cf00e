/*
 * Supplies a SnowCentralKinesisRecordsFeatureGating object by handing an HTTP client, a JSON
 * handler and persistent storage to AppModule's provide method. get() asks each of the three
 * providers for a value and forwards them, with the module, to the static provide method. That
 * method invokes the module and turns a null result into a NullPointerException. create() is
 * shorthand for the constructor, which stores its arguments without checking them.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideSnowCentralKinesisRecordsFeatureGating$app_releaseFactory implements Factory<SnowCentralKinesisRecordsFeatureGating> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  public AppModule_ProvideSnowCentralKinesisRecordsFeatureGating$app_releaseFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  /**
   * Nothing is cached here, so every get() repeats the module call. The providers are asked left
   * to right, and a provider that throws stops the chain before the module is reached.
   */
  @Override
  public SnowCentralKinesisRecordsFeatureGating get() {
    return provideSnowCentralKinesisRecordsFeatureGating$app_release(module, okHttpClientProvider.get(), jsonHandlerProvider.get(), persistentStorageProvider.get());
  }

  public static AppModule_ProvideSnowCentralKinesisRecordsFeatureGating$app_releaseFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    return new AppModule_ProvideSnowCentralKinesisRecordsFeatureGating$app_releaseFactory(module, okHttpClientProvider, jsonHandlerProvider, persistentStorageProvider);
  }

  /**
   * Can be called directly with concrete values, bypassing the providers; the null check on the
   * module's result still applies.
   */
  public static SnowCentralKinesisRecordsFeatureGating provideSnowCentralKinesisRecordsFeatureGating$app_release(
      AppModule instance, OkHttpClient okHttpClient, JsonHandler jsonHandler,
      PersistentStorage persistentStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowCentralKinesisRecordsFeatureGating$app_release(okHttpClient, jsonHandler, persistentStorage));
  }
}
