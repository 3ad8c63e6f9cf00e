/*
 * Declares the Dagger subcomponent, in use-case scope, that injects ReplaceItemFragment. Its
 * builder takes the suggested product and the recommendation list, both of which may be null, and
 * the requested item condition. These become injectable within the subcomponent before build
 * creates it.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [AddReplacementModule::class])
@UseCaseScope
interface AddReplacementComponent {

    fun inject(fragment: ReplaceItemFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun suggestedProduct(suggestedProduct: Product?): Builder

        @BindsInstance
        fun recommendations(recommendations: List<Product>?): Builder

        @BindsInstance
        fun requestedItemCondition(requestedItemCondition: RequestedItemCondition): Builder

        fun build(): AddReplacementComponent
    }
}
