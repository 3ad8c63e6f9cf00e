/*
 * Supplies application-wide singletons to Dagger: the Application, storage, JSON handling, a
 * clock, main-thread execution, scanners, image fetching, markdown parsing and a chain of log
 * recorders. Every provider is @Singleton, so the including component calls each one at most once
 * and reuses the result. Some providers build on others here, such as storage using the JSON
 * handler and the log recorder using the two recorders below. SharedMutable<Marketplace>,
 * OkHttpClient and SessionManager<Activity> must come from elsewhere in the graph.
 */
package com.amazon.primenow.seller.android.di.modules

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.AndroidMainThreadExecutor
import com.amazon.primenow.seller.android.common.utils.SystemClockWrapper
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.common.MainThreadExecutor
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.utils.UriBuilder
import com.amazon.primenow.seller.android.dependencies.gson.GsonHandler
import com.amazon.primenow.seller.android.dependencies.kinesis.AwsKinesisRecorder
import com.amazon.primenow.seller.android.dependencies.kinesis.MobileKinesisRecorder
import com.amazon.primenow.seller.android.dependencies.kinesis.SnowCentralKinesisRecorder
import com.amazon.primenow.seller.android.dependencies.kinesis.SnowCentralKinesisRecordsFeatureGatingImpl
import com.amazon.primenow.seller.android.dependencies.markdown.MarkdownToHtmlParserImpl
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherComponent
import com.amazon.primenow.seller.android.dependencies.preferences.PersistentAppStorage
import com.amazon.primenow.seller.android.marketplace.MarketplaceManager
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference
import com.amazon.primenow.seller.android.scan.BarcodeScanner
import com.amazon.primenow.seller.android.scan.HoneywellDataCollector
import com.amazon.primenow.seller.android.scan.NoOpBarcodeScanner
import com.amazon.primenow.seller.android.scan.ZebraBarcodeScanner
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner
import com.amazon.primenow.seller.android.scan.accessories.RingScanner
import com.amazon.primenow.seller.android.utils.AndroidUriBuilder

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Declaring ImageFetcherComponent as a subcomponent lets Dagger inject its Builder, which
 * provideImageFetcher needs.
 */
@Module(subcomponents = [ImageFetcherComponent::class])
class AppModule {

    @Provides
    @Singleton
    internal fun provideApplication(application: MainApplication): Application {
        return application
    }

    @Provides
    @IntoSet
    @Singleton
    internal fun provideApplicationSignOutCallback(application: MainApplication): SignOutCallback {
        return application;
    }

    @Provides
    @Singleton
    internal fun providePersistentStorage(application: Application, jsonHandler: JsonHandler): PersistentStorage {
        return PersistentAppStorage(application, jsonHandler)
    }

    @Provides
    @Singleton
    internal fun provideMainLooperHandler() = Handler(Looper.getMainLooper())

    @Provides
    @Singleton
    internal fun provideCurrentAppVersion() = AppVersion("9.12.0/210035")

    @Provides
    @Singleton
    internal fun provideMainThreadExecutor(hanlder: Handler) : MainThreadExecutor {
        return AndroidMainThreadExecutor(hanlder)
    }

    @Provides
    @Singleton
    fun provideMarketplaceStore(currentMarketplace: SharedMutable<Marketplace>) : MarketplaceStore {
        return MarketplaceManager(currentMarketplace)
    }

    @Provides
    @Singleton
    internal fun provideClock() : Clock {
        return SystemClockWrapper()
    }

    @Provides
    @Singleton
    internal fun provideJsonHandler() : JsonHandler {
        return GsonHandler()
    }

    @Provides
    @Singleton
    internal fun provideImageFetcher(imageFetcherComponent: ImageFetcherComponent.Builder) : ImageFetcher {
        // Builds a new ImageFetcherComponent and keeps only its fetcher. Because this provider is
        // a singleton, that subcomponent graph is built once.
        return imageFetcherComponent.build().imageFetcher();
    }

    @Provides
    @Singleton
    internal fun provideBarcodeScanner(application: Application): BarcodeScanner {
        // An exact, case-sensitive match on the device maker string picks a hardware-specific
        // scanner. Any other maker, including a name that differs only in case or spacing, gets
        // NoOpBarcodeScanner.
        return when (Build.MANUFACTURER) {
            "Zebra Technologies" -> ZebraBarcodeScanner(application)
            "Honeywell" -> HoneywellDataCollector(application)
            else -> NoOpBarcodeScanner()
        }
    }

    @Provides
    @Singleton
    internal fun provideRingScanner(application: Application): AccessoryScanner {
        return RingScanner(application)
    }

    @Provides
    @Singleton
    internal fun provideMobileLogRecorder(
            marketplaceStore: MarketplaceStore, persistentStorage: PersistentStorage,
            awsKinesisRecorder: AwsKinesisRecorder,
            snowCentralKinesisRecorder: SnowCentralKinesisRecorder,
            jsonHandler: JsonHandler,
            snowCentralKinesisRecordsFeatureGating: SnowCentralKinesisRecordsFeatureGating): LogRecorder {
        val logRecorder = MobileKinesisRecorder(marketplaceStore, persistentStorage, awsKinesisRecorder, snowCentralKinesisRecorder, jsonHandler, snowCentralKinesisRecordsFeatureGating)
        // Side effect: the static Logger.recorder is assigned only when Dagger first builds
        // LogRecorder, so the assignment happens only once something requests that binding.
        Logger.recorder = logRecorder
        return logRecorder
    }
    
    @Provides
    @Singleton
    internal fun provideAwsKinesisRecorder(marketplaceStore: MarketplaceStore, application: Application) : AwsKinesisRecorder {
        return AwsKinesisRecorder(marketplaceStore, application)
    }

    @Provides
    @Singleton
    internal fun provideSnowCentralKinesisRecorder(marketplaceStore: MarketplaceStore, okHttpClient: OkHttpClient, jsonHandler: JsonHandler, sessionManager: SessionManager<Activity>,
            persistentStorage: PersistentStorage) : SnowCentralKinesisRecorder {
        // This recorder also needs the session manager and the HTTP client, neither of which this
        // module provides.
        return SnowCentralKinesisRecorder(marketplaceStore, okHttpClient, jsonHandler, sessionManager,  persistentStorage )
    }

    @Provides
    @Singleton
    internal fun provideSnowCentralKinesisRecordsFeatureGating(okHttpClient: OkHttpClient, jsonHandler: JsonHandler, persistentStorage: PersistentStorage) : SnowCentralKinesisRecordsFeatureGating {
        // The gating object shares the same HTTP client, JSON handler and storage singletons as
        // the recorders above.
        return SnowCentralKinesisRecordsFeatureGatingImpl(okHttpClient, jsonHandler, persistentStorage)
    }

    @Provides
    @Singleton
    internal fun provideUriBuilder(): UriBuilder {
        return AndroidUriBuilder()
    }

    @Provides
    @Singleton
    internal fun provideFirebaseServiceReference() : FirebaseServiceReference{
        return FirebaseServiceReference()
    }

    @Provides
    @Singleton
    internal fun provideMarkdownToHtmlParser() : MarkdownToHtmlParser {
        return MarkdownToHtmlParserImpl()
    }
}
