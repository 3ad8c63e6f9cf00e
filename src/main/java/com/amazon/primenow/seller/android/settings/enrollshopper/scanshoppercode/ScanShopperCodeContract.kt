package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface ScanShopperCodeContract {

    companion object {

        /**
         * Bundle key shared by newInstance and the fragment's merchants property. If it is absent,
         * or the value under it is not an Array<Merchant>, the fragment throws
         * IllegalArgumentException the first time it reads the merchants.
         */
        val merchantsKey = "Merchants"

    }

    interface View : ProgressDialogContract, Presentable<View, ScanShopperCodePresenter> {

        /**
         * Displays an alert to inform the user that they have successfully been enrolled as a
         * shopper.
         */
        fun displayShopperEnrolledAlert()

        /**
         * Displays an alert to inform the user that an invalid token has been presented for
         * enrolling as a shopper.
         */
        fun displayInvalidTokenError()

        /**
         * Displays an alert to inform the user that an expired token has been presented for
         * enrolling as a shopper.
         */
        fun displayExpiredTokenError()

        /**
         * Displays an alert to inform the user that the provided merchants failed to be enrolled as shoppers
         */
        fun displayFailedMerchantsError(merchants: List<String>)

    }

}
