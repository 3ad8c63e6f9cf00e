/*
 * A Dagger module providing one Singleton-scoped PushNotificationCenter, so every injection site
 * shares the same pending state.
 */
package com.amazon.primenow.seller.android.pushnotifications

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PushNotificationCenterModule {

    @Provides
    @Singleton
    internal fun providePushNotificationCenter(): PushNotificationCenter = PushNotificationCenter()
}
