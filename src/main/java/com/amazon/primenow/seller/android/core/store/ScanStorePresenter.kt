/*
 * Turns a scanned QR payload into a merchant ID, selects that merchant and routes the view to
 * store setup or shopper-code entry, offering retry callbacks on failure. handleScanCode parses
 * the code right away and returns scan feedback together with a deferred suspend action from
 * setStore, which does the selection work when the caller runs it. View calls go through the
 * delegated Presenter, and background work is started with launch.
 */
package com.amazon.primenow.seller.android.core.store

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ScanMerchantQRCodeEvent
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.user.MerchantOnboardError
import com.amazon.primenow.seller.android.core.user.MerchantSelectionError
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

import kotlinx.coroutines.launch

class ScanStorePresenter(
    private val presenter: Presenter<UserSetupContract.ScanStoreView>,
    private val userAccountInteractor: UserAccountInteractor,
    private val userMerchantInteractor: UserMerchantInteractor,
    private val digitalInvoiceAccessInteractor: DigitalInvoiceAccessInteractor,
    private val jsonHandler: JsonHandler,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>
) : Presenter<UserSetupContract.ScanStoreView> by presenter {

    /**
     * Read through the shared mutable on every access, so changes made elsewhere are seen without
     * re-creating the presenter.
     */
    private val debugScannerEnabled by overrideDebugScannerEnabled

    val selectedScanningMethod: ScannerMethod by selectedScanningMethod

    val shopperName: String?
        get() = userAccountInteractor.name

    fun isDebugScannerEnabled() = debugScannerEnabled == true

    fun isIntegratedScannerEnabled() = selectedScanningMethod == ScannerMethod.INTEGRATED

    /**
     * A parsed ID gives POSITIVE feedback plus the pending setStore action. Any parse failure
     * shows the scan error at once and returns NEGATIVE with no follow-up action.
     */
    fun handleScanCode(scanCode: String): OnScanFeedback {
        return parseMerchantQRCode(scanCode)?.let {
            OnScanFeedback(ScanFeedback.POSITIVE, setStore(it))
        } ?: run {
            view { displayScanError() }
            OnScanFeedback(ScanFeedback.NEGATIVE)
        }
    }

    /**
     * The lambda selects the merchant only when it is invoked. The two specific error types are
     * caught before the general Exception, so each reaches its own view handler. Every retry
     * builds and launches a fresh setStore action for the same ID. Results other than the two
     * handled ones do nothing. The lambda always ends with NONE, because the outcome is shown
     * through navigation or error handling instead.
     */
    fun setStore(merchantId: String): suspend () -> ScanFeedback = suspend {
        try {
            when (userMerchantInteractor.selectScannedMerchant(merchantId)) {
                UserMerchantInteractor.ScannedResult.SUCCESS -> view { navigateToStoreSetup() }
                UserMerchantInteractor.ScannedResult.REQUIRES_ON_BOARDING -> view { navigateToShopperCode() }
                else -> {}
            }
        } catch (error: MerchantOnboardError) { view { handleMerchantOnboardError { launch { setStore(merchantId)() } } }
        } catch (error: MerchantSelectionError) { view { handleMerchantSelectionError(error.errorResponse) { launch { setStore(merchantId)() } } }
        } catch (error: Exception) { view { handleMerchantListError { launch { setStore(merchantId)() } } } }

        ScanFeedback.NONE
    }

    private fun parseMerchantQRCode(scanCode: String): String? {
        return try {
            // A payload without merchantId deserializes to null, so the whole parse yields null.
            jsonHandler.fromJson(scanCode, MerchantQRCode::class.java).merchantId?.let {
                // The match must cover the whole ID, with at most 64 ASCII letters or digits. For
                // example, "abc-1" finds no match, which leads to NEGATIVE feedback.
                Regex("^[0-9a-zA-Z]{0,64}+\$").find(it)?.value
            }
        } catch (e: Exception) {
            // The raw code and the current scanning method are logged before the scan is treated
            // as unreadable.
            Logger.log(ScanMerchantQRCodeEvent(scanCode, scanCode, selectedScanningMethod, ErrorResponse(e)))
            null
        }
    }

    fun onSelectStoreButtonClicked() {
        view { navigateToSelectMerchant() }
    }

    fun configureDeliveryAssociateDeclarationView(showDeliveryAssociateDeclarationView: () -> Unit) {
        // Runs asynchronously. The callback fires only when the interactor reports access enabled.
        // On an exception the error is logged and the view stays hidden.
        launch {
            try {
                val shouldDisplay = digitalInvoiceAccessInteractor.isDigitalInvoiceAccessEnabledForDeliveryAssociate()
                if (shouldDisplay) {
                    showDeliveryAssociateDeclarationView()
                }
            } catch (exception: Exception) {
                Logger.error("configureDeliveryAssociateDeclarationView encountered a problem: $exception")
            }
        }
    }

    /**
     * Expected JSON shape of the QR payload. The field is nullable, so a missing key does not fail
     * parsing.
     */
    private class MerchantQRCode(val merchantId: String?)
}
