/*
 * Builds, within the store scope, the two presenters that react to interruption pushes. Both are
 * built from the same pair of bindings: the automatic task assignment interactor and the
 * observable shopper availability. They therefore see whatever instances the graph supplies for
 * those two types.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.dependencies.fcm.TaskInterruptPresenter
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import com.amazon.primenow.seller.android.interrupt.InterruptPushReceiverPresenter
import dagger.Module
import dagger.Provides

@Module
class InterruptionPushReceiverModule {

    @StoreScope
    @Provides
    internal fun provideInterruptPushReceiverPresenter(
            automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
            shopperAvailability: ObservableSharedMutable<ShopperAvailability>
    ): InterruptPushReceiverPresenter {
        return InterruptPushReceiverPresenter(
                automaticTaskAssignmentInteractor,
                shopperAvailability
        )
    }

    /**
     * TaskInterruptPresenter gets its own binding because it is a different class from
     * InterruptPushReceiverPresenter, even though both take identical arguments.
     */
    @StoreScope
    @Provides
    internal fun provideTaskInterruptPresenter(
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        shopperAvailability: ObservableSharedMutable<ShopperAvailability>
    ): TaskInterruptPresenter {
        return TaskInterruptPresenter(
            automaticTaskAssignmentInteractor,
            shopperAvailability
        )
    }
}
