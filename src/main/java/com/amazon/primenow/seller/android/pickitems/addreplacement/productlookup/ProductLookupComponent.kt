/*
 * Dagger component in UseCaseScope that takes bindings from StoreComponent and ProductLookupModule
 * to inject ProductLookupActivity. Both builder setters must be called before build, because the
 * module has constructor arguments and cannot be created by Dagger.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(
    dependencies = [StoreComponent::class],
    modules = [ProductLookupModule::class]
)
interface ProductLookupComponent {

    fun inject(activity: ProductLookupActivity)

    @Component.Builder
    interface Builder {
        fun storeComponent(storeComponent: StoreComponent): Builder

        fun productLookupModule(productLookupModule: ProductLookupModule): Builder
        fun build(): ProductLookupComponent
    }

}
