/*
 * Builds the presenter for the push-notification handler screen. It combines the view passed to
 * the module's constructor with the merchant id, the shopper id and the shared availability that
 * the store graph supplies.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

@Module
class PushReceiverModule(private val view: PushNotificationHandlerContract.View) {

    /**
     * UseCaseScope keeps one presenter for each PushReceiverIntentComponent instance.
     */
    @UseCaseScope
    @Provides
    internal fun providePushReceiverPresenter(
            shopper: ReadOnlySharedMutable<Shopper>,
            sessionConfigProvider: SessionConfigProvider,
            shopperAvailability: SharedMutable<ShopperAvailability>
    ): PushNotificationHandlerPresenter {
        // Reads the shared shopper once through property delegation, so the presenter gets the
        // shopper id as it was when the presenter was built.
        val shopper by shopper
        return PushNotificationHandlerPresenter(
                view,
                sessionConfigProvider.sessionConfig.merchantId,
                shopper.shopperId,
                shopperAvailability
        )
    }
}
