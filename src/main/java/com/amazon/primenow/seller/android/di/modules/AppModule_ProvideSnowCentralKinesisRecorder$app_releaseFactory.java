/*
 * Supplies a SnowCentralKinesisRecorder to the dependency graph by delegating construction to
 * AppModule. get() pulls one value from each of the five held providers and passes them, with the
 * module, to the static provide method. That method calls the module's own provide method and
 * rejects a null result. create() builds the same factory as the constructor. The static provide
 * method can also be called directly with ready-made values, skipping the providers.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.dependencies.kinesis.SnowCentralKinesisRecorder;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideSnowCentralKinesisRecorder$app_releaseFactory implements Factory<SnowCentralKinesisRecorder> {
  /**
   * Module instance that does the actual construction; it is stored without a null check, so a
   * null module only fails, with NullPointerException, on the first get().
   */
  private final AppModule module;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  public AppModule_ProvideSnowCentralKinesisRecorder$app_releaseFactory(AppModule module,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order marketplace
   * store, HTTP client, JSON handler, session manager, storage. If one throws, the later ones are
   * not asked and the module is never reached. This factory caches nothing, so whether repeated
   * calls share a recorder depends on the module and the providers.
   */
  @Override
  public SnowCentralKinesisRecorder get() {
    return provideSnowCentralKinesisRecorder$app_release(module, marketplaceStoreProvider.get(), okHttpClientProvider.get(), jsonHandlerProvider.get(), sessionManagerProvider.get(), persistentStorageProvider.get());
  }

  public static AppModule_ProvideSnowCentralKinesisRecorder$app_releaseFactory create(
      AppModule module, Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    return new AppModule_ProvideSnowCentralKinesisRecorder$app_releaseFactory(module, marketplaceStoreProvider, okHttpClientProvider, jsonHandlerProvider, sessionManagerProvider, persistentStorageProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a caller
   * of this method never receives null.
   */
  public static SnowCentralKinesisRecorder provideSnowCentralKinesisRecorder$app_release(
      AppModule instance, MarketplaceStore marketplaceStore, OkHttpClient okHttpClient,
      JsonHandler jsonHandler, SessionManager<Activity> sessionManager,
      PersistentStorage persistentStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowCentralKinesisRecorder$app_release(marketplaceStore, okHttpClient, jsonHandler, sessionManager, persistentStorage));
  }
}
