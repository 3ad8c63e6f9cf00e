/*
 * Declares a standalone Dagger component that injects the full-screen web app activity from two
 * modules plus whatever StoreComponent exposes.
 */
package com.amazon.primenow.seller.android.di.components

import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity
import com.amazon.primenow.seller.android.di.modules.WebAppModule
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.order.ProcurementListModule

import dagger.Component

@ProcurementListScope
@Component(modules = arrayOf(WebAppModule::class, ProcurementListModule::class), dependencies = arrayOf(StoreComponent::class))
interface WebAppComponent {

    @Component.Builder
    interface Builder {

        /**
         * This setter is required: the generated build() throws IllegalStateException if no
         * StoreComponent was set.
         */
        fun storeComponent(storeComponent: StoreComponent): Builder

        fun build(): WebAppComponent
    }

    fun inject(activity: FullScreenWebAppActivity)

}
