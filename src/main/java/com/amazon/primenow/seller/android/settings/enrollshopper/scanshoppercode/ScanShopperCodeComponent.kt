/*
 * Dagger graph scoped to this use case, built from a StoreComponent and ScanShopperCodeModule; the
 * store component must be passed to the builder before build, and inject fills the fragment's
 * presenter.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(
    dependencies = [
        StoreComponent::class
    ],
    modules = [
        ScanShopperCodeModule::class
    ]
)
interface ScanShopperCodeComponent {

    @Component.Builder
    interface Builder {

        fun storeComponent(storeComponent: StoreComponent): Builder

        fun build(): ScanShopperCodeComponent
    }

    fun inject(fragment: ScanShopperCodeFragment)
}
