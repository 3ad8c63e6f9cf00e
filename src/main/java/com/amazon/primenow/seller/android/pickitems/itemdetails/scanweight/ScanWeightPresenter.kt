/*
 * Turns a scanned weight code into a weight string for the scan-weight view, using a parser from
 * the merchant config. View calls go through the delegated Presenter, and the scanner settings
 * come from shared values through property delegation. parseWeight shows a progress dialog and
 * then parses the code. It then either hands the result to the view or resets the fields and shows
 * an error, logs a ScanWeightEvent in both cases, and dismisses the dialog.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ScanWeightEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightQRCodeParserConfig
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

class ScanWeightPresenter(
    private val presenter: Presenter<ScanWeightContract.View>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : Presenter<ScanWeightContract.View> by presenter {

    /**
     * Delegated properties call the delegate's getter on each access, so the checks below see the
     * current shared value.
     */
    private val debugScannerEnabled by overrideDebugScannerEnabled
    val selectedScannerMethod by overrideScannerMethod
    val accessoryScannerSupported by accessoryScannerSupported
    /**
     * The result is false unless the setting reads exactly true.
     */
    fun isDebugScannerEnabled(): Boolean = debugScannerEnabled == true
    fun isIntegratedScannerEnabled(): Boolean = selectedScannerMethod == ScannerMethod.INTEGRATED

    fun onCustomCodeButtonClicked() {
        view {
            displayCustomCodeInput()
        }
    }
    fun parseWeight(scanId: ExternalIdentifier, weightCodeParserConfig: WeightQRCodeParserConfig){
        view{
            showProgressDialog()
        }
        try{
            // Any exception thrown while parsing sends control to the catch branch.
            val weightUnit = weightCodeParserConfig.weight(scanId.code)
            view {
                // A parsed weight of 1.5 with unit kg reaches the view as "1.5 kg".
                acceptScanResult("${weightUnit.weight} ${weightUnit.unit}")
                finishView()
            }
            Logger.log(
                ScanWeightEvent(
                    scanId.code,
                    weightCodeParserConfig.regexPattern,
                    scanId.method
                )
            )
        }catch (exception : Exception){
            // On failure the fields are cleared and the error is shown before the view is
            // finished.
            view {
                resetWeightFields()
                displayScanWeightError()
                finishView()
            }
            Logger.log(
                ScanWeightEvent(
                    scanId.code,
                    weightCodeParserConfig.regexPattern,
                    selectedScannerMethod,
                    ErrorResponse(message = exception.message ?: "")
                )
            )
        }
        // This runs after either branch, since every Exception is caught above.
        view{
            dismissProgressDialog()
        }
    }
}
