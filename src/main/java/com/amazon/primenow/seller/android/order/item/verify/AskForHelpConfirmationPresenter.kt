/*
 * Lets a worker confirm an item-not-found report by scanning a code, which is parsed as a
 * TeamMemberCode and sent with the item's merchant SKU to the product service for verification.
 * handleScanCode parses the code, calls the service, logs the outcome and then either advances
 * through the navigator or asks for a rescan. The invalidScannedCodeFailures counter carries over
 * between scans, so repeated invalid-code errors eventually let the flow advance anyway. View
 * calls go to the delegated presenter.
 */
package com.amazon.primenow.seller.android.order.item.verify

import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ItemNotFoundVerificationScanEvent
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.TeamMemberCode
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.InvalidArgumentException
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Scanner settings are read through property delegates over shared mutables, so each read returns
 * the current shared value rather than a copy taken at construction.
 */
class AskForHelpConfirmationPresenter(
    private val presenter: Presenter<ItemDetailsContract.AskForHelpConfirmationView>,
    val procurementItem: TaskItem,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val productService: ProductService,
    private val jsonHandler: JsonHandler,
    private val navigator: AskForHelpConfirmationNavigator,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : OrderHolderPresenter(procurementItem.procurementListId),
    Presenter<ItemDetailsContract.AskForHelpConfirmationView> by presenter {

    private val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled
    /**
     * A null shared value counts as disabled.
     */
    val isDebugScannerEnabled get() = debugScannerEnabled == true
    val isIntegratedScannerEnabled get() = selectedScannerMethod == ScannerMethod.INTEGRATED
    val selectedScannerMethod by overrideScannerMethod
    val accessoryScannerSupported by accessoryScannerSupported
    val requestedQuantity get() = procurementItem.requestedQuantity
    val brand: String? get() = sessionConfigProvider.sessionConfig.merchant.brand
    val expandedScannerInstructionsEnabled
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)

    // Once the invalid scans exceed the maximum, the flow moves on anyway.
    internal var invalidScannedCodeFailures: Int = 0
    /**
     * With a maximum of 2, the first two INVALID_SCANNED_CODE errors ask for a rescan and the
     * third advances.
     */
    internal val maxInvalidScannedCodeFailures: Int = 2

    /**
     * Shows a progress dialog first and dismisses it on every path. It always returns
     * ScanFeedback.NONE, and when the code parses, it returns only after the service callback
     * resumes it.
     */
    suspend fun handleScanCode(code: String): ScanFeedback {
        view { showProgressDialog() }

        // Any parse exception, or a missing type or value, lands in the catch block. That path
        // does not touch the failure counter, so malformed codes never lead to advancing.
        val teamMemberCode = try {
            jsonHandler.fromJson(code, TeamMemberCode::class.java).apply {
                if (type == null || value == null) {
                    throw InvalidArgumentException("TeamMemberCode must contain a type and value", this)
                }
            }
        } catch (ex: Exception) {
            view {
                displayInvalidScannedCode()
                dismissProgressDialog()
            }
            return ScanFeedback.NONE
        }

        // Suspends until one of the callbacks resumes the continuation. If the service never calls
        // back, the caller stays suspended.
        return suspendCoroutine { continuation ->
            productService.verifyItemNotFound(
                procurementItem.merchantSku,
                teamMemberCode,
                object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        // Passing null as the error marks this event as a successful verification.
                        Logger.log(ItemNotFoundVerificationScanEvent(teamMemberCode, selectedScannerMethod, null))
                        view { dismissProgressDialog() }
                        navigator.next()
                        continuation.resume(ScanFeedback.NONE)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        Logger.log(
                            ItemNotFoundVerificationScanEvent(
                                teamMemberCode,
                                selectedScannerMethod,
                                errorResponse
                            )
                        )
                        view { dismissProgressDialog() }
                        if (errorResponse.type == ErrorResponse.Type.INVALID_SCANNED_CODE) {
                            // The pre-increment counts this failure before comparing: the counts
                            // go 1, 2, then 3, and only 3 is greater than 2, so the third invalid
                            // code navigates.
                            if (++invalidScannedCodeFailures > maxInvalidScannedCodeFailures) {
                                navigator.next()
                            } else {
                                view { displayInvalidScannedCode() }
                            }
                        } else {
                            // Any other error type advances immediately without retrying, just
                            // like success.
                            navigator.next()
                        }
                        continuation.resume(ScanFeedback.NONE)
                    }
                })
        }
    }

    /**
     * Only opens the dialog; entering and submitting the custom code is handled outside this
     * presenter.
     */
    fun onCustomCodeButtonClicked() {
        view { displayCustomCodeDialog() }
    }
}
