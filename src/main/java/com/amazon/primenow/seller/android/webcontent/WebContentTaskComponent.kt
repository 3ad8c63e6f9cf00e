/*
 * Dagger subcomponent, scoped to one use case, whose builder takes a web content task entity and
 * which injects the task fragment with objects built from it.
 */
package com.amazon.primenow.seller.android.webcontent

import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(modules = [WebContentTaskModule::class])
interface WebContentTaskComponent {

    fun inject(view: WebContentTaskFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WebContentTaskComponent?

        @BindsInstance
        fun webContentEntity(entity: WebContentTaskEntity): Builder?
    }
}
