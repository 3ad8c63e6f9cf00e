/*
 * Dagger component that builds a use-case-scoped graph from StoreComponent and ScanBagModule, then
 * injects it into ScanBagFragment; the builder needs storeComponent before build().
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(

    dependencies = [StoreComponent::class],
    modules = [ScanBagModule::class])
interface ScanBagComponent {
    @Component.Builder
    interface Builder {
        fun storeComponent(storeComponent: StoreComponent): Builder
        fun build(): ScanBagComponent
    }

    fun inject(scanBagFragment: ScanBagFragment)
}
