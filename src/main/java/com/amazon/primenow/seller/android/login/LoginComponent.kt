/*
 * Declares the Dagger subcomponent, scoped per use case, that injects the two login fragments.
 */
package com.amazon.primenow.seller.android.login

import android.app.Activity
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.login.ssologin.SSOLoginWebFragment
import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(modules = [LoginModule::class])
interface LoginComponent {

    fun inject(fragment: LoginFragment)

    fun inject(fragment: SSOLoginWebFragment)

    @Subcomponent.Builder
    interface Builder {
        // Binds the caller's Activity into the graph so LoginModule can request it; build() fails
        // if it was never set.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): LoginComponent
    }
}
