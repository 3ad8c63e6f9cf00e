/*
 * Dagger component for the push-notification handler screen; it takes bindings from
 * StoreComponent, adds the presenter from PushReceiverModule, and injects them into
 * PushNotificationHandlerActivity.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Component

@UseCaseScope
@Component(
        dependencies = [StoreComponent::class],
        modules = [
            PushReceiverModule::class
        ]
)
interface PushReceiverIntentComponent {

    fun inject(home: PushNotificationHandlerActivity)

    @Component.Builder
    interface Builder {
        fun build(): PushReceiverIntentComponent
        // Both storeComponent and pushReceiverModule must be set before build(), because the
        // module needs a constructor argument.
        fun storeComponent(component: StoreComponent): Builder
        fun pushReceiverModule(module: PushReceiverModule): Builder
    }
}
