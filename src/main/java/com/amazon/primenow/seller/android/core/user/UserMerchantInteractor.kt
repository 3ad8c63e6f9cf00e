/*
 * Declares merchant selection for the user, which also receives sign-out callbacks. Scanned and
 * unscanned selection return different result types, and only the unscanned path can report
 * REQUIRES_SCAN.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig

interface UserMerchantInteractor : SignOutCallback {
    enum class ScannedResult {
        SUCCESS,
        REQUIRES_ON_BOARDING
    }

    enum class Result {
        SUCCESS,
        REQUIRES_SCAN,
        REQUIRES_ON_BOARDING
    }

    val localMerchantConfig: MerchantConfig?
    val hasSelectedMerchant: Boolean

    suspend fun selectedMerchantConfig(): MerchantConfig?

    suspend fun selectMerchant(): UserMerchantInteractor.Result?

    suspend fun selectMerchant(merchantId: String): UserMerchantInteractor.Result

    suspend fun selectScannedMerchant(merchantId: String): UserMerchantInteractor.ScannedResult
}
