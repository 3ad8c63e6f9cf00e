/*
 * Checks a notification against the session's shopper and merchant IDs and the current
 * availability. It invokes onValid when all checks pass, or the one View callback for the first
 * check that fails.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import kotlin.properties.ReadOnlyProperty

class PushNotificationHandlerPresenter(private val view: PushNotificationHandlerContract.View,
                                       private val merchantId: String,
                                       private val shopperId: String,
                                       shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>)  {

    /**
     * Delegation reads the supplied property on every access, so each validation sees current
     * availability rather than a value captured at construction.
     */
    private val shopperAvailability: ShopperAvailability by shopperAvailability

    private val isShopperAvailable: Boolean
        get() = shopperAvailability.isAvailable

    fun validateStateForNotification(notificationShopperId: String,
                                     notificationMerchantId: String,
                                     onValid: () -> Unit = {}) {
        // Checks run in the order shopper, merchant, availability; for example, matching IDs with
        // an unavailable shopper call handleShopperUnavailable and skip onValid.
        when (notificationShopperId) {
            shopperId -> {
                when (merchantId) {
                    notificationMerchantId -> {
                        if (isShopperAvailable) {
                            onValid()
                        } else {
                            view.handleShopperUnavailable()
                        }
                    }
                    else -> {
                        view.handleInvalidMerchantId()
                    }
                }
            }
            else -> {
                view.handleShopperNotLoggedIn()
            }
        }
    }
}
