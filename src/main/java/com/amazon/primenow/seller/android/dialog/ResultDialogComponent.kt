/*
 * Dagger component that binds one ResultDialogArguments instance and injects it into a
 * ResultDialogFragment.
 */
package com.amazon.primenow.seller.android.dialog

import com.amazon.primenow.seller.android.di.scopes.UseCaseScope

import dagger.BindsInstance
import dagger.Component

@Component
@UseCaseScope
interface ResultDialogComponent {
    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(), since the arguments have no other provider in this
         * component.
         */
        @BindsInstance
        fun args(args: ResultDialogArguments): Builder

        fun build(): ResultDialogComponent
    }

    fun inject(view: ResultDialogFragment)
}
