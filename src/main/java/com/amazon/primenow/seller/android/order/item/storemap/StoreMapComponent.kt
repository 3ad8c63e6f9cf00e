/*
 * Declares the Dagger subcomponent for the store-map screen. Its builder binds the map URL, the
 * item-not-found flag and an optional preselected replacement, then build() yields a component
 * that injects StoreMapFragment using StoreMapModule.
 */
package com.amazon.primenow.seller.android.order.item.storemap

import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope

import dagger.BindsInstance
import dagger.Subcomponent

import javax.inject.Named

@UseCaseScope
@Subcomponent(modules = [StoreMapModule::class])
interface StoreMapComponent {

    fun inject(fragment: StoreMapFragment)

    @Subcomponent.Builder
    interface Builder {

        fun build(): StoreMapComponent

        // These @Named qualifiers must match the ones StoreMapModule asks for, or Dagger cannot
        // tell these String and Boolean bindings apart from others.
        @BindsInstance
        fun mapLink(@Named("mapLink") url: String): StoreMapComponent.Builder

        @BindsInstance
        fun fromItemNotFound(@Named("fromItemNotFound") fromItemNotFound: Boolean): StoreMapComponent.Builder
        @BindsInstance
        fun preselectedReplacement(preselectedReplacement: PreselectedReplacement?): StoreMapComponent.Builder
    }
}
