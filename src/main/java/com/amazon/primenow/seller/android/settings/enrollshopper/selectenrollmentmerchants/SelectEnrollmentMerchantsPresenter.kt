/*
 * Keeps the list of merchants checked on the selection screen, in the order they were added, and
 * drives the view's Continue button and navigation from that list.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants

import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.view.Presenter

class SelectEnrollmentMerchantsPresenter(private val presenter: Presenter<SelectEnrollmentMerchantsContract.View>) :
        Presenter<SelectEnrollmentMerchantsContract.View> by presenter,
        SelectEnrollmentMerchantsContract.Listener {

    override val selectedMerchants : MutableList<Merchant> = ArrayList()

    override fun addMerchant(merchant: Merchant) {
        // The check stops a merchant from being listed twice when a rebound row reports it as
        // checked again.
        if(!selectedMerchants.contains(merchant)) {
            selectedMerchants.add(merchant)
        }
        view {
            // Continue is enabled exactly while the list is non-empty. For example, adding one
            // merchant to an empty list enables it, and removing that merchant disables it.
            toggleContinueButton(selectedMerchants.isNotEmpty())
        }
    }

    override fun removeMerchant(merchant: Merchant) {
        selectedMerchants.remove(merchant)

        view {
            toggleContinueButton(selectedMerchants.isNotEmpty())
        }
    }

    fun onContinue() {
        view {
            navigateToScanShopperCode(selectedMerchants.toTypedArray())
        }
    }

}
