/*
 * Dagger component for the phone number screens, scoped to UseCaseScope, that builds its graph
 * from PhoneNumberModule plus what StoreComponent exposes, and injects the update and verify
 * fragments.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@Component(modules = [PhoneNumberModule::class], dependencies = [StoreComponent::class])
@UseCaseScope
interface PhoneNumberComponent {

    fun inject(updatePhoneNumberFragment: UpdatePhoneNumberFragment)
    fun inject(verifyPhoneNumberFragment: VerifyPhoneNumberFragment)

    /**
     * storeComponent has to be set before build, because it is a declared dependency and Dagger's
     * builder rejects a missing one.
     */
    @Component.Builder
    interface Builder {
        fun storeComponent(storeComponent: StoreComponent): Builder
        fun build(): PhoneNumberComponent
    }
}
