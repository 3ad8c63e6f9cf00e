/*
 * Dagger component that builds the scan-weight graph on top of StoreComponent with
 * ScanWeightModule. The builder needs the store component before build. inject fills the
 * activity's presenter, with one presenter per component under UseCaseScope.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(
        dependencies = [StoreComponent::class],
        modules = [ScanWeightModule::class]
)
interface ScanWeightComponent {

    @Component.Builder
    interface Builder {
        fun storeComponent(storeComponent: StoreComponent): Builder
        fun build(): ScanWeightComponent
    }

    fun inject(activity: ScanWeightActivity)
}
