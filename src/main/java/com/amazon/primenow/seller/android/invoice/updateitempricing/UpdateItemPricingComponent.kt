/*
 * A Dagger subcomponent, scoped per use case, whose builder takes the item identity and builds the
 * pricing presenter through UpdateItemPricingModule for injection into UpdateItemPricingFragment.
 */
package com.amazon.primenow.seller.android.invoice.updateitempricing

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope

import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(modules = [UpdateItemPricingModule::class])
interface UpdateItemPricingComponent {
    fun inject(view: UpdateItemPricingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): UpdateItemPricingComponent

        // Call this before build(), because the module's presenter provider needs the identity.
        @BindsInstance
        fun fulfillmentItemIdentity(fulfillmentItemIdentity: FulfillmentItemIdentity): Builder
    }
}
