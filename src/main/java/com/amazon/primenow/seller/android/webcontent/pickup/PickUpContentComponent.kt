/*
 * Dagger subcomponent, scoped per use case, that injects the pick-up fragment using a
 * PickUpContentEntity handed in through its builder.
 */
package com.amazon.primenow.seller.android.webcontent.pickup

import com.amazon.primenow.seller.android.core.tasks.model.PickUpContentEntity
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(modules = [PickUpContentModule::class])
interface PickUpContentComponent {
    fun inject(view: PickUpContentFragment)

    @Subcomponent.Builder
    interface Builder {
        // Binding the entity here lets PickUpContentModule take it as a parameter; Dagger's
        // build() throws if this setter was never called.
        @BindsInstance
        fun pickUpContentEntity(pickUpContentEntity: PickUpContentEntity): Builder
        fun build(): PickUpContentComponent
    }
}
