/*
 * A Dagger module that provides the user-scoped push-notification pieces: a network-backed
 * notifications service, the listener presenter and the registration handler. It also contributes
 * that same handler to the set of sign-out callbacks.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.pushnotifications.SnowCentralPushNotificationsService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class NotificationListenerModule {
    @Provides
    @UserScope
    internal fun providePushNotificationsService(networkClient: NetworkClient): PushNotificationsService {
        return SnowCentralPushNotificationsService(networkClient)
    }

    /** Provides a presenter used by the background service to control its actions. */
    @Provides @UserScope
    internal fun provideNotificationListenerPresenter(pushNotificationCallback: PushNotificationCallback, jsonHandler: JsonHandler): FirebaseListenerPresenter {
        // Each presenter gets its own new PresenterDelegate, but it is built only once per user
        // component.
        return FirebaseListenerPresenter(PresenterDelegate(), pushNotificationCallback, jsonHandler)
    }

    /** Provides a handler used by the background service used to provide the FCM registration id. */
    @UserScope
    @Provides
    internal fun provideFirebaseInstancePresenter(
        persistentStorage: PersistentStorage,
        pushNotificationsService: PushNotificationsService,
        marketplace: Marketplace
    ): PushNotificationRegistrationHandler {
        // Only the marketplace's country code is passed to the handler, not the marketplace
        // itself.
        return PushNotificationRegistrationHandler(persistentStorage,
            pushNotificationsService, marketplace.countryCode)
    }

    /** Provides the registration handler as a sign-out callback. */
    @Provides
    @IntoSet
    internal fun provideNotificationSignOutCallback(handler: PushNotificationRegistrationHandler): SignOutCallback {
        // The provider is unscoped, but the handler it returns is user-scoped, so the sign-out set
        // holds the same instance that the listener service uses.
        return handler
    }
}
