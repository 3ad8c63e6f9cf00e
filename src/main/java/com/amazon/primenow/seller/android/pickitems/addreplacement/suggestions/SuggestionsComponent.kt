/*
 * Declares the Dagger subcomponent that injects SuggestionsFragment within a use-case scope. The
 * suggested products and the requested item condition are bound through the builder, so both must
 * be supplied before build().
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(modules = [SuggestionsModule::class])
interface SuggestionsComponent {

    fun inject(suggestionsFragment: SuggestionsFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun products(products: List<Product>): Builder

        @BindsInstance
        fun requestedItemCondition(requestedItemCondition: RequestedItemCondition): Builder

        fun build(): SuggestionsComponent
    }
}
