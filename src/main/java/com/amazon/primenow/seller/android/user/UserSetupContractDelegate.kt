/*
 * Default implementations of every UserSetupContract.View method, each forwarding to the activity
 * returned by activity(). A fragment that mixes this in sends its navigation and merchant error
 * handling to its host, so the flow is driven from a single place. The cast is unchecked: it
 * throws if activity() returns null or if the host does not implement UserSetupContract.View.
 */
package com.amazon.primenow.seller.android.user

import androidx.fragment.app.FragmentActivity
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface UserSetupContractDelegate : UserSetupContract.View {

    fun activity(): FragmentActivity?

    fun userSetupContract(): UserSetupContract.View =
        activity() as UserSetupContract.View

    override fun navigateToShopperCode() {
        userSetupContract().navigateToShopperCode()
    }

    override fun navigateToStoreSetup() {
        userSetupContract().navigateToStoreSetup()
    }

    override fun navigateToScanStore() {
        userSetupContract().navigateToScanStore()
    }

    override fun navigateToSelectMerchant() {
        userSetupContract().navigateToSelectMerchant()
    }

    override fun handleMerchantOnboardError(retry: () -> Unit) {
        userSetupContract().handleMerchantOnboardError(retry)
    }

    override fun handleMerchantSelectionError(error: ErrorResponse?, retry: () -> Unit) {
        userSetupContract().handleMerchantSelectionError(error, retry)
    }

    override fun handleMerchantListError(retry: () -> Unit) {
        userSetupContract().handleMerchantListError(retry)
    }
}
