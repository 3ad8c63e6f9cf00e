/*
 * Dagger singleton component built around one AALFragment passed in through its builder. It hands
 * out the fragment and the Bridge, and fills the @Inject fields of the fragment, bridge, PUPTech,
 * geolocation service, camera scanner and persistent storage from AALModule's providers.
 */
package com.amazon.aal.dagger

import com.amazon.aal.AALFragment
import com.amazon.aal.compatibility.Bridge
import com.amazon.aal.compatibility.puptech.PUPTech
import com.amazon.aal.feature.geolocation.GeolocationService
import com.amazon.aal.feature.scanner.CameraScanner
import com.amazon.aal.util.PersistentStorage
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AALModule::class])
interface AALComponent {
    fun getFragment(): AALFragment
    fun getBridge(): Bridge


    fun inject(aalFragment: AALFragment)
    fun inject(bridge: Bridge)
    fun inject(pupTech: PUPTech)

    fun inject(geolocationService: GeolocationService)

    fun inject(barcodeScanner: CameraScanner)

    fun inject(persistentStorage: PersistentStorage)

    @Component.Builder
    interface Builder {
        fun build(): AALComponent

        // The fragment must be bound before build(), because every fragment-derived provider in
        // AALModule takes it as input.
        @BindsInstance
        fun fragment(fragment: AALFragment): Builder
    }

}
