/*
 * Dagger module that supplies the objects one signed-in session shares, each kept as a single
 * instance for the component's lifetime. Dagger wires them together: the OkHttp client asks for a
 * PersistedCookieJar, and this module builds that jar from the "storedCookies" named set of
 * strings. The session timer and sign-out handler get their Android context from the injected
 * application. Nothing here needs a call order, because Dagger builds each object the first time
 * it is needed.
 */
package com.amazon.primenow.seller.android.di.modules

import android.app.Application
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.core.common.MainThreadExecutor
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.dependencies.camera.Camera2Impl
import com.amazon.primenow.seller.android.dependencies.camera.ICamera
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.SnowCookieJar
import com.amazon.primenow.seller.android.utils.timer.PersistedSnowTimer
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import android.content.Context
import okhttp3.OkHttpClient

/**
 * Types to be injected during a signed in session.
 */
@Module
class SessionModule {
    @Provides
    @Singleton
    internal fun provideOkHttp(cookieJar: PersistedCookieJar): OkHttpClient {
        // Redirects are followed, including a switch between HTTP and HTTPS. Retry on connection
        // failure is off, so a failed connection reaches the caller instead of being replayed
        // quietly. The one-minute ping interval applies to HTTP/2 and web socket connections.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(false)
            .cookieJar(cookieJar)
            .pingInterval(1, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    fun provideCookieJar(@Named("storedCookies") storedCookies: SharedMutable<Set<String>>): PersistedCookieJar {
        // The jar is built on the shared "storedCookies" binding, so whatever supplies that set
        // decides where the cookie strings live.
        return SnowCookieJar(storedCookies)
    }

    @Provides
    @Named("mapSession")
    @Singleton
    internal fun provideMAPSessionTimer(application: Application): SnowTimer {
        // MODE_PRIVATE keeps the "timer" preferences file readable only by this app. The timer's
        // name matches the Dagger qualifier "mapSession".
        val sharedPreferences = application.getSharedPreferences("timer", Context.MODE_PRIVATE)
        return PersistedSnowTimer("mapSession", sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun providePhoneNumberStore(persistentStorage: PersistentStorage) =
        PhoneNumberStore(persistentStorage)

    @Provides
    @Singleton
    internal fun provideICamera(): ICamera {
        return Camera2Impl()
    }

    @Provides
    @Named("cameraBarcodeExecutor")
    @Singleton
    internal fun provideCameraBarcodeExecutor(): Executor {
        // With one thread, barcode tasks run one at a time in the order they are submitted. Every
        // injection site shares this thread, and this module never shuts it down.
        return Executors.newSingleThreadExecutor()
    }

    @Provides
    @Singleton
    internal fun provideSignOutHandler(
        application: MainApplication,
        mainThreadExecutor: MainThreadExecutor,
        persistentStorage: PersistentStorage
    ): SignOutHandler {
        // This provider takes MainApplication rather than the plain Application used by the timer
        // provider.
        return SignOutHandler(application, mainThreadExecutor, persistentStorage)
    }
}
