/*
 * Builds the app-wide lifecycle wiring: a LifecycleHandler bound to MainApplication, plus a Dagger
 * multibound set of LifecycleCallback objects. That set holds callbacks for logging, scanner
 * listeners, merchant inactivity, view presenters, progress dialogs, the listener service
 * reference and push notifications. Each contribution except the push one is a singleton on its
 * own. The push callback is a singleton exposed as PushNotificationCallback, and that same object
 * is cast and added to the set, so both bindings share one instance. The inactivity callback gets
 * the same timer instance as the named "CoreTimer" binding.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.application.lifecycle.FirebaseListenerServiceLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleHandler
import com.amazon.primenow.seller.android.application.lifecycle.LoggerAppLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.MerchantInactivityLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.ProgressDialogLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.PushNotificationLifecycleCallback
import com.amazon.primenow.seller.android.application.lifecycle.ViewPresenterLifecycleCallback
import com.amazon.primenow.seller.android.common.scanner.ScanViewListenerLifecycle
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference
import com.amazon.primenow.seller.android.scan.BarcodeScanner
import com.amazon.primenow.seller.android.scan.accessories.AccessoryScanner
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
class LifecycleModule {

    @Provides
    @Singleton
    fun provideLifecycleHandler(application: MainApplication): LifecycleHandler {
        return LifecycleHandler(application)
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideLoggerAppLifecycleCallback(
        mobileLogRecorder: LogRecorder,
        marketplaceStore: MarketplaceStore
    ): LifecycleCallback {
        return LoggerAppLifecycleCallback(mobileLogRecorder, marketplaceStore)
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideScanViewListenerLifecycle(
        barcodeScanner: BarcodeScanner,
        accessoryScanner: AccessoryScanner
    ): LifecycleCallback {
        return ScanViewListenerLifecycle(barcodeScanner, accessoryScanner)
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideMerchantInactivityLifecycleCallback(
        @Named("shouldSetupShopper") shouldSetupShopper: SharedMutable<Boolean>,
        @Named("CoreTimer") coreTimer: CoreTimer,
        @Named("lastUserActivity") lastUserActivity: SharedMutable<Long>
    ): LifecycleCallback {
        // Maximum idle time before the merchant is treated as inactive
        return MerchantInactivityLifecycleCallback(
            coreTimer,
            shouldSetupShopper,
            lastUserActivity,
            TimeInterval(8L, TimeUnit.HOURS)
        )
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideViewPresenterLifecycleFragmentCallback(): LifecycleCallback {
        return ViewPresenterLifecycleCallback()
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideProgressDialogLifecycleCallback(): LifecycleCallback {
        return ProgressDialogLifecycleCallback()
    }

    /**
     * The timer is a singleton under the "CoreTimer" qualifier, so the inactivity callback and any
     * other injection with that name share one instance.
     */
    @Provides
    @Named("CoreTimer")
    @Singleton
    internal fun provideCoreTimer(): CoreTimer {
        return CoreTimer("Core Timer")
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideFirebaseListenerServiceLifecycleCallback(
        firebaseServiceReference: FirebaseServiceReference
    ): LifecycleCallback {
        return FirebaseListenerServiceLifecycleCallback(firebaseServiceReference)
    }

    /**
     * Binding under the PushNotificationCallback type lets other classes inject the same singleton
     * that the lifecycle set receives below.
     */
    @Provides
    @Singleton
    fun providePushNotificationCallback(): PushNotificationCallback {
        return PushNotificationLifecycleCallback()
    }

    /**
     * This method has no scope of its own, but its argument is the singleton from above, so the
     * set holds that object. The cast throws ClassCastException if the PushNotificationCallback
     * binding ever returns something that is not a LifecycleCallback.
     */
    @Provides
    @IntoSet
    fun providePushNotificationLifecycleCallback(pushNotificationLifecycleCallback: PushNotificationCallback): LifecycleCallback {
        return pushNotificationLifecycleCallback as LifecycleCallback
    }
}
