/*
 * Assembles the LogRecorder from six dependencies: the MarketplaceStore, PersistentStorage,
 * AwsKinesisRecorder, SnowCentralKinesisRecorder, JsonHandler and
 * SnowCentralKinesisRecordsFeatureGating. get() resolves each of the six providers in turn and
 * passes the results, in that order, to the module's provideMobileLogRecorder$app_release, whose
 * non-null result it returns. The constructor and create only store the providers, so none of the
 * six inputs is built until the first get(), and each later get() resolves them all again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.dependencies.kinesis.AwsKinesisRecorder;
import com.amazon.primenow.seller.android.dependencies.kinesis.SnowCentralKinesisRecorder;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMobileLogRecorder$app_releaseFactory
    implements Factory<LogRecorder> {
  private final AppModule module;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<AwsKinesisRecorder> awsKinesisRecorderProvider;

  private final Provider<SnowCentralKinesisRecorder> snowCentralKinesisRecorderProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<SnowCentralKinesisRecordsFeatureGating> snowCentralKinesisRecordsFeatureGatingProvider;

  /**
   * Providers are matched by position, but each has a distinct type argument, so passing two of
   * them in the wrong slots fails to compile rather than wiring the wrong dependency.
   */
  public AppModule_ProvideMobileLogRecorder$app_releaseFactory(AppModule module,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<AwsKinesisRecorder> awsKinesisRecorderProvider,
      Provider<SnowCentralKinesisRecorder> snowCentralKinesisRecorderProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SnowCentralKinesisRecordsFeatureGating> snowCentralKinesisRecordsFeatureGatingProvider) {
    this.module = module;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.awsKinesisRecorderProvider = awsKinesisRecorderProvider;
    this.snowCentralKinesisRecorderProvider = snowCentralKinesisRecorderProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.snowCentralKinesisRecordsFeatureGatingProvider = snowCentralKinesisRecordsFeatureGatingProvider;
  }

  @Override
  public LogRecorder get() {
    // Arguments are evaluated left to right, so the marketplace store is resolved first and the
    // feature gating last; if one provider throws, the providers after it are never called and no
    // recorder is made.
    return provideMobileLogRecorder$app_release(module, marketplaceStoreProvider.get(), persistentStorageProvider.get(), awsKinesisRecorderProvider.get(), snowCentralKinesisRecorderProvider.get(), jsonHandlerProvider.get(), snowCentralKinesisRecordsFeatureGatingProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and only wraps them.
   */
  public static AppModule_ProvideMobileLogRecorder$app_releaseFactory create(AppModule module,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<AwsKinesisRecorder> awsKinesisRecorderProvider,
      Provider<SnowCentralKinesisRecorder> snowCentralKinesisRecorderProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SnowCentralKinesisRecordsFeatureGating> snowCentralKinesisRecordsFeatureGatingProvider) {
    return new AppModule_ProvideMobileLogRecorder$app_releaseFactory(module, marketplaceStoreProvider, persistentStorageProvider, awsKinesisRecorderProvider, snowCentralKinesisRecorderProvider, jsonHandlerProvider, snowCentralKinesisRecordsFeatureGatingProvider);
  }

  public static LogRecorder provideMobileLogRecorder$app_release(AppModule instance,
      MarketplaceStore marketplaceStore, PersistentStorage persistentStorage,
      AwsKinesisRecorder awsKinesisRecorder,
      SnowCentralKinesisRecorder snowCentralKinesisRecorder, JsonHandler jsonHandler,
      SnowCentralKinesisRecordsFeatureGating snowCentralKinesisRecordsFeatureGating) {
    // Callers that already hold all six inputs can use this method directly; it still throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileLogRecorder$app_release(marketplaceStore, persistentStorage, awsKinesisRecorder, snowCentralKinesisRecorder, jsonHandler, snowCentralKinesisRecordsFeatureGating));
  }
}
