/*
 * Use-case-scoped Dagger subcomponent that injects the stage-containers fragment, built after
 * supplying a nullable zone id.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@Subcomponent(modules = [StageContainersModule::class])
@UseCaseScope
interface StageContainersComponent {

    fun inject(view: StageContainersFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): StageContainersComponent

        // Makes the zone id injectable under the qualifier the module reads.
        @BindsInstance
        fun zoneId(@Named("zoneId") zoneId: String?): Builder
    }

}
