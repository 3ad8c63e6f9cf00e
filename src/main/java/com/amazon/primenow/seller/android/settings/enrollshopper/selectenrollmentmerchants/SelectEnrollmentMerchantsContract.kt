/*
 * Defines the link between the merchant selection screen and its presenter. Listener tracks the
 * merchants the rows have selected. View lets the presenter enable Continue and pass the selection
 * on to the scan step.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants

import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface SelectEnrollmentMerchantsContract {

    interface Listener {
        val selectedMerchants : List<Merchant>

        fun addMerchant(merchant: Merchant)

        fun removeMerchant(merchant: Merchant)
    }

    interface View : Presentable<View, SelectEnrollmentMerchantsPresenter>, ProgressDialogContract {

        fun toggleContinueButton(enable : Boolean)

        fun navigateToScanShopperCode(merchants: Array<Merchant>)

    }

    companion object {
        /**
         * The bundle key under which the fragment's merchant array is stored.
         */
        const val merchantsKey = "Merchants"
    }

}
