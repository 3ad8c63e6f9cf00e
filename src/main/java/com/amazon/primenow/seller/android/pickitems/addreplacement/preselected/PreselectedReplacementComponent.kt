/*
 * Declares a Dagger subcomponent in UseCaseScope that injects the two preselected-replacement
 * fragments, with its bindings supplied by PreselectedReplacementModule.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@Subcomponent(
        modules = [PreselectedReplacementModule::class]
)
@UseCaseScope
interface PreselectedReplacementComponent {
    fun inject(preselectedReplacementFragment: PreselectedReplacementFragment)
    fun inject(pickPreselectedItemFragment: PickPreselectedItemFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fulfillmentItemExternalId(@Named("fulfillmentItemExternalId")
                                      fulfillmentItemExternalId: String?): Builder
        @BindsInstance
        fun requestedItemCondition(requestedItemCondition: RequestedItemCondition): Builder
        @BindsInstance
        fun preselectedReplacement(preselectedReplacement: PreselectedReplacement): Builder

        fun build(): PreselectedReplacementComponent
    }
}
