/*
 * Holds one process-wide set of debug overrides for session settings, each pairing a setting with
 * a table that maps readable labels to the typed value they select. The label tables come first,
 * because property initializers in an object run in declaration order and every override below
 * takes one of them as its only argument. Boolean, scan-to-bag, weight-scan,
 * temperature-compliance, scanner-method and time-interval settings each use their own table. The
 * overrides are reassignable vars on a singleton, so all code reading DebugSessionConfig sees a
 * replacement made anywhere.
 */
package com.amazon.primenow.seller.android.core.session

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanMode
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import java.util.concurrent.TimeUnit

object DebugSessionConfig {
    /**
     * Enabled maps to true and Disabled to false; mapOf keeps insertion order, so iterating the
     * keys yields Enabled before Disabled. This public table is shared by every boolean override
     * below.
     */
    val booleanOverrideMap = mapOf("Enabled" to true, "Disabled" to false)
    /**
     * Here the Disabled label selects ScanToBagMode.DISABLED rather than a boolean, so the same
     * label yields a different value depending on which table it is looked up in.
     */
    val scanToBagModeOverrideMap = mapOf(
        "Directed" to ScanToBagMode.DIRECTED,
        "Undirected" to ScanToBagMode.UNDIRECTED,
        "Disabled" to ScanToBagMode.DISABLED
    )
    /**
     * Only two labels, Rear Camera and Integrated Scanner; no label here selects any other
     * ScannerMethod value.
     */
    val scannerMethodOverrideMap = mapOf(
        "Rear Camera" to ScannerMethod.CAMERA,
        "Integrated Scanner" to ScannerMethod.INTEGRATED
    )
    /**
     * Private, so this table is reachable only through the weightScanMode override built from it;
     * Disabled maps to WeightScanMode.NONE.
     */
    private val weightScanModeOverrideMap = mapOf(
        "QR Code" to WeightScanMode.QR,
        "Type 2 Barcode" to WeightScanMode.TYPE2,
        "Disabled" to WeightScanMode.NONE
    )
    /**
     * Keys are upper case, unlike the other tables, and map lookup is case-sensitive: looking up
     * Disabled here finds nothing, only DISABLED matches.
     */
    private val temperatureComplianceModeOverrideMap = mapOf(
        "STRICT" to TemperatureComplianceMode.STRICT,
        "DISABLED" to TemperatureComplianceMode.DISABLED
    )
    /**
     * Values are the results of seconds() on each TimeInterval, not the TimeInterval objects;
     * minute entries pass TimeUnit.MINUTES, so the conversion to seconds is done by TimeInterval.
     * Insertion order runs from Disabled with zero up to 20 minutes, and six overrides below share
     * this table.
     */
    private val timeIntervalOverrideMap = mapOf(
        "Disabled" to TimeInterval(0, TimeUnit.SECONDS).seconds(),
        "10 seconds" to TimeInterval(10, TimeUnit.SECONDS).seconds(),
        "30 seconds" to TimeInterval(30, TimeUnit.SECONDS).seconds(),
        "1 minute" to TimeInterval(1, TimeUnit.MINUTES).seconds(),
        "3 minutes" to TimeInterval(3, TimeUnit.MINUTES).seconds(),
        "5 minutes" to TimeInterval(5, TimeUnit.MINUTES).seconds(),
        "8 minutes" to TimeInterval(8, TimeUnit.MINUTES).seconds(),
        "10 minutes" to TimeInterval(10, TimeUnit.MINUTES).seconds(),
        "20 minutes" to TimeInterval(20, TimeUnit.MINUTES).seconds()
    )


    /**
     * Each boolean override from here on receives the same booleanOverrideMap instance rather than
     * a table of its own.
     */
    var manualReplacementsEnabled = DebugSessionOverride(booleanOverrideMap)

    var captureInvoiceEnabled = DebugSessionOverride(booleanOverrideMap)

    var phoneNumberVerificationEnabled = DebugSessionOverride(booleanOverrideMap)

    var countBagsEnabled = DebugSessionOverride(booleanOverrideMap)

    var multiBagStagingEnabled = DebugSessionOverride(booleanOverrideMap)

    var calibratedWeightAtPickEnabled = DebugSessionOverride(booleanOverrideMap)

    var eachQuantityInput = DebugSessionOverride(booleanOverrideMap)

    var productLookupByTitleEnabled = DebugSessionOverride(booleanOverrideMap)

    var merchantQRCodeConfirmationEnabled = DebugSessionOverride(booleanOverrideMap)

    var automaticPickingTaskAssignmentEnabled = DebugSessionOverride(booleanOverrideMap)

    var temperatureRatingEnabled = DebugSessionOverride(booleanOverrideMap)

    /**
     * The only override built from the private weight-scan table.
     */
    var weightScanMode = DebugSessionOverride(weightScanModeOverrideMap)

    var customerPickupEnabled = DebugSessionOverride(booleanOverrideMap)

    var stageByZoneEnabled = DebugSessionOverride(booleanOverrideMap)

    /**
     * One of the six overrides built from timeIntervalOverrideMap, so its labels run from Disabled
     * to 20 minutes.
     */
    var arrivalsBoardRefreshInterval = DebugSessionOverride(timeIntervalOverrideMap)

    var shortedItemLegalNoticeEnabled = DebugSessionOverride(booleanOverrideMap)

    var partiallyPickedOrderNotificationEnabled = DebugSessionOverride(booleanOverrideMap)

    /**
     * These three pickup timing overrides share the time-interval table with each other and with
     * the arrivals board interval.
     */
    var pickupCallTimeout = DebugSessionOverride(timeIntervalOverrideMap)
    var pickupReverseTimeout = DebugSessionOverride(timeIntervalOverrideMap)
    var pickupPreArrivalThreshold = DebugSessionOverride(timeIntervalOverrideMap)

    var assignmentBypassEnabled = DebugSessionOverride(booleanOverrideMap)

    var repickForDropoffEnabled = DebugSessionOverride(booleanOverrideMap)

    var parkingSpotsBoardEnabled = DebugSessionOverride(booleanOverrideMap)

    var coolinerRemovalPageEnabled = DebugSessionOverride(booleanOverrideMap)

    var challenge25Enabled = DebugSessionOverride(booleanOverrideMap)
    var incorrectItemScanWorkflowEnabled = DebugSessionOverride(booleanOverrideMap)

    var itemNotFoundReasonEnabled = DebugSessionOverride(booleanOverrideMap)

    var cancelOrdersEnabled = DebugSessionOverride(booleanOverrideMap)

    var invoiceQRCodeGenerationEnabled = DebugSessionOverride(booleanOverrideMap)
    var pluScanningEnabled = DebugSessionOverride(booleanOverrideMap)

    var supportMerchantBarcodeFormat = DebugSessionOverride(booleanOverrideMap)

    var shopperBreakEnabled = DebugSessionOverride(booleanOverrideMap)

    var skipInterruptStagingEnabled = DebugSessionOverride(booleanOverrideMap)

    /**
     * Uses the public scan-to-bag table, whose three labels map to DIRECTED, UNDIRECTED and
     * DISABLED.
     */
    var scanToBagMode = DebugSessionOverride(scanToBagModeOverrideMap)

    var tapToBagEnabled = DebugSessionOverride(booleanOverrideMap)

    var stageByZoneValidationEnabled = DebugSessionOverride(booleanOverrideMap)

    var rescueShopperUnavailableStateExpiration = DebugSessionOverride(timeIntervalOverrideMap)

    var mutableBagsForRepickEnabled = DebugSessionOverride(booleanOverrideMap)

    var replacementItemUnitSelectionEnabled = DebugSessionOverride(booleanOverrideMap)

    /**
     * Only the labels STRICT and DISABLED reach this override, through the private
     * temperature-compliance table.
     */
    var temperatureComplianceMode = DebugSessionOverride(temperatureComplianceModeOverrideMap)

    var debugScannerEnabled = DebugSessionOverride(booleanOverrideMap)

    var labelPrintingInstructionsEnabled = DebugSessionOverride(booleanOverrideMap)

    var verifyBagScreenEnabled = DebugSessionOverride(booleanOverrideMap)

    var bagLabelGenerationEnabled = DebugSessionOverride(booleanOverrideMap)

    var displayBagStagedPopup = DebugSessionOverride(booleanOverrideMap)

    var callCustomerForFulfillmentEnabled = DebugSessionOverride(booleanOverrideMap)

    var pickupOnlyProfileEnabled = DebugSessionOverride(booleanOverrideMap)

    var stagingLocationInstructionsEnabled = DebugSessionOverride(booleanOverrideMap)

    var shopperDirectedBagSlotEnabled = DebugSessionOverride(booleanOverrideMap)

    var bagLabelingEnabled = DebugSessionOverride(booleanOverrideMap)

    var completeTaskConfirmationEnabled = DebugSessionOverride(booleanOverrideMap)

    /**
     * Declared near the end, yet it receives a built table because scannerMethodOverrideMap was
     * initialized earlier in declaration order.
     */
    var scannerMethod = DebugSessionOverride(scannerMethodOverrideMap)

    var homeGuidance = DebugSessionOverride(booleanOverrideMap)

    /**
     * Last of the six time-interval overrides; a label such as 10 minutes resolves to seconds() of
     * a ten-minute TimeInterval.
     */
    var workflowStepCoachingDataCacheTTL = DebugSessionOverride(timeIntervalOverrideMap)
}
