/*
 * Handles the shopper-code scanning screen. It exposes scanner settings read from shared stores
 * and session feature flags, and turns a scanned code into an authorization request.
 * handleScannedCode shows a progress dialog and then suspends until the authorization service
 * calls back. It then shows an enrolled message, a failed-merchants message or a token error,
 * dismisses the dialog and resumes. View calls go through the delegated Presenter.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode

import com.amazon.primenow.seller.android.core.authorization.FailedMerchantIdList
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ScanShopperCodePresenter(
    presenter: Presenter<ScanShopperCodeContract.View>,
    private val service: ShopperAuthorizationService,
    private val sessionConfigProvider: SessionConfigProvider,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : Presenter<ScanShopperCodeContract.View> by presenter {

    val expandedScanInstructionsEnabled: Boolean
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)

    /**
     * Reads through to the shared override store on each access; a null value counts as disabled
     * in isDebugScannerEnabled.
     */
    private val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled
    val isDebugScannerEnabled: Boolean
        get() = debugScannerEnabled == true

    /**
     * In this getter the name refers to the delegated property declared below, not the constructor
     * parameter, so it follows the current shared value.
     */
    val isIntegratedScannerEnabled: Boolean
        get() = selectedScanningMethod == ScannerMethod.INTEGRATED

    val selectedScanningMethod: ScannerMethod by selectedScanningMethod

    val accessoryScannerSupported: Boolean by accessoryScannerSupported

    /**
     * Sends the merchants' ids in array order. Every outcome resumes with ScanFeedback.NONE, so
     * results reach the user only through view messages.
     */
    suspend fun handleScannedCode(code: String, merchants: Array<Merchant>): ScanFeedback {
        view { showProgressDialog() }
        return suspendCoroutine {
            service.authorizeShopper(
                code,
                merchants.map { it.id },
                object : ServiceCallbackWithResponse<FailedMerchantIdList> {
                    override fun onSuccess(successResponse: FailedMerchantIdList) {
                        val failedMerchants = successResponse.failedMerchantIdList
                        if (failedMerchants.isNotEmpty()){
                            // Show merchant names where known, falling back to the id
                            val merchantNames = merchants.associate { merchant -> merchant.id to merchant.name }
                            // For example, failed ids A and B, where only A belongs to a merchant
                            // named Main, are shown as Main and B.
                            view { displayFailedMerchantsError(failedMerchants.map { id -> merchantNames[id] ?: id }) }
                        } else {
                            view { displayShopperEnrolledAlert() }
                        }
                        view { dismissProgressDialog() }
                        // Resuming after the dialog is dismissed lets the suspended caller
                        // continue only once the screen is settled.
                        it.resume(ScanFeedback.NONE)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        view {
                            // Only an expired token gets its own message; every other error type
                            // shows the invalid-token message.
                            if (errorResponse.type == ErrorResponse.Type.EXPIRED_AUTHORIZATION_TOKEN) {
                                displayExpiredTokenError()
                            } else {
                                displayInvalidTokenError()
                            }
                            dismissProgressDialog()
                            it.resume(ScanFeedback.NONE)
                        }
                    }
                }
            )
        }
    }
}
