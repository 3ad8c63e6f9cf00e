/*
 * Dagger subcomponent in use-case scope that injects EnterQuantityFragment using
 * EnterQuantityModule bindings. Its builder binds the nullable, name-qualified fulfillment item
 * external id and the WeightQuantityEnabled flags, which the module passes on.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@UseCaseScope
@Subcomponent(modules = [EnterQuantityModule::class])
interface EnterQuantityComponent {

    fun inject(enterQuantityFragment: EnterQuantityFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun fulfillmentItemExternalId(@Named("fulfillmentItemExternalId") fulfillmentItemExternalId: String?): Builder

        @BindsInstance
        fun weightQuantityEnabled(weightQuantityEnabled: WeightQuantityEnabled): Builder

        fun build(): EnterQuantityComponent
    }
}
