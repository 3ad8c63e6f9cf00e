/*
 * Declares the callbacks the presenter uses to report back to the activity which notification
 * check failed.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface PushNotificationHandlerContract: ProgressDialogContract {

    interface View {

        fun handleShopperNotLoggedIn()

        fun handleShopperUnavailable()

        fun handleInvalidMerchantId()
    }
}
