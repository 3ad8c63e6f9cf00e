/*
 * Provides the component's singletons. Gson, Bridge, storage, the geolocation service and the
 * scanner are created directly, while Activity, WebView, navigator and configuration are read from
 * the bound fragment. Because each provider is @Singleton, the value from the first lookup is kept
 * for the life of the component.
 */
package com.amazon.aal.dagger

import android.app.Activity
import android.webkit.WebView
import com.amazon.aal.AALFragment
import com.amazon.aal.R
import com.amazon.aal.compatibility.Bridge
import com.amazon.aal.compatibility.ContainerConfiguration
import com.amazon.aal.compatibility.ContainerNavigator
import com.amazon.aal.compatibility.puptech.PUPTech
import com.amazon.aal.feature.geolocation.GeolocationService
import com.amazon.aal.feature.scanner.CameraScanner
import com.amazon.aal.util.PersistentStorage
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AALModule() {
    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Singleton
    @Provides
    fun provideBridge() : Bridge {
        return Bridge()
    }

    @Singleton
    @Provides
    fun providePUPTech(bridge: Bridge): PUPTech{
        // PUPTech is taken from the bridge singleton rather than built, so injecting either one
        // reaches the same PUPTech object.
        return bridge.pupTech
    }

    @Singleton
    @Provides
    fun provideActivity(fragment: AALFragment): Activity{
        // requireActivity throws if the fragment is not attached at the first lookup.
        return fragment.requireActivity()
    }

    @Singleton
    @Provides
    fun provideWebView(fragment: AALFragment) : WebView{
        // requireView throws if the fragment has no view yet, so the first WebView lookup must
        // come after the view exists; that lookup's result is then cached.
        return fragment.requireView().findViewById(R.id.webview)
    }

    @Singleton
    @Provides
    fun provideContainerNavigator(fragment: AALFragment): ContainerNavigator?{
        // Nullable; whatever the fragment holds at the first lookup is kept, even if the
        // fragment's value changes later.
        return fragment.containerNavigator
    }

    @Singleton
    @Provides
    fun provideContainerConfiguration(fragment: AALFragment): ContainerConfiguration?{
        return fragment.containerConfiguration
    }

    @Singleton
    @Provides
    fun providePersistentStorage(): PersistentStorage{
        return PersistentStorage()
    }

    @Singleton
    @Provides
    fun provideGeolocationClient(activity: Activity): FusedLocationProviderClient {
        // The client is tied to the cached Activity.
        return LocationServices.getFusedLocationProviderClient(activity)
    }

    @Singleton
    @Provides
    fun provideLocationService(): GeolocationService {
        return GeolocationService()
    }

    @Singleton
    @Provides
    fun provideBarcodeScanner(): CameraScanner {
        return CameraScanner()
    }
}
