package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.io.Serializable
import java.net.URL

/**
 * Data class to describe a merchant configuration
 */
// ktlint-disable max-line-length
data class MerchantConfig(
    val merchant: Merchant,
    // Time Zone associated with the Merchant (e.g. "America/Los_Angeles")
    val timeZone: String?,
    // Whether Shoppers can manually add new Procurement List items
    val manualReplacementsEnabled: Boolean,
    // Whether Shoppers can capture the Invoice
    val captureInvoiceEnabled: Boolean,
    // Link to a training portal
    val trainingURL: URL?,
    // Contact Us email address associated with a Merchant
    val contactUsEmailAddress: String?,
    // Whether the Shopper will need to confirm the Customer's phone number
    val phoneNumberVerificationEnabled: Boolean,
    // Whether the Shopper will need to count the number of Bags
    val countBagsEnabled: Boolean,
    // Whether multiple Bags can be staged together
    val multiBagStagingEnabled: Boolean,
    // Whether the Shopper will weigh certain Items when they Pick them
    val calibratedWeightAtPickEnabled: Boolean,
    // Whether quantities are entered per each
    val eachQuantityInput: Boolean,
    // Whether Shopper can search for Products by title
    val productLookupByTitleEnabled: Boolean,
    // Whether the Shopper will need to scan a QR Code to identify the Merchant
    val merchantQRCodeConfirmationEnabled: Boolean,
    // Whether Merchant is configured for Automatic Picking Task assignments
    val automaticPickingTaskAssignmentEnabled: Boolean,
    // Whether Merchant is configured for temperature rating
    val temperatureRatingEnabled: Boolean,
    // Threshold for how long the Shopper can be inactive
    val shopperInactivityPeriod: Long,
    // Methodology for weight scanning
    val weightScanMode: WeightScanMode,
    // Regex for weight scanning a Product's QR code
    val weightQRCodeRegex: String,
    // Supports Customer pickup
    val customerPickupEnabled: Boolean,
    // Stage by Zone
    val stageByZoneEnabled: Boolean,
    // Customer Pickup - Refresh interval for the Arrivals Board
    val arrivalsBoardRefreshInterval: Long,
    // Shopper is presented with a short item legal notice
    val shortedItemLegalNoticeEnabled: Boolean,
    // Customer pickup - Pickup Call Timeout
    val pickupCallTimeout: Long,
    // Pickup Reverse Timeout configuration
    val pickupReverseTimeout: Long,
    // Prearrival threshold
    val pickupPreArrivalThreshold: Long,
    // Contact phone number for Shopper support
    val shopperSupportPhoneNumber: String?,
    // Contact phone number for the safety hotline
    val safetyHotlinePhoneNumber: String?,
    // Supports Assignment Bypass feature
    val assignmentBypassEnabled: Boolean,
    // Supports Repick for Dropoff feature
    val repickForDropoffEnabled: Boolean,
    // If Parking Spots Board feature is enabled
    val parkingSpotsBoardEnabled: Boolean,
    // Indicates if the cooliner Removal page feature is enabled
    val coolinerRemovalPageEnabled: Boolean,
    // Indicates if Challenge 25 is enabled
    val challenge25Enabled: Boolean,
    // Indicates if the incorrect item scan workflow is enabled
    val incorrectItemScanWorkflowEnabled: Boolean,
    // Indicates if the item not found reason capture is enabled
    val itemNotFoundReasonEnabled: Boolean,
    // feature toggle controlling functionality for cancelling orders
    val cancelOrdersEnabled: Boolean,
    // Indicates if an invoice QR code is generated
    val invoiceQRCodeGenerationEnabled: Boolean,
    // feature enabling PLU scanning
    val pluScanningEnabled: Boolean,
    // regex for container id scan validation
    val containerIdValidationRegex: Regex?,
    // feature enabling merchant configuration for custom barcode formats
    val supportMerchantCustomBarcodeFormat: Boolean,
    // merchant configuration for the format of a custom barcode in case supportMerchantCustomBarcodeFormat is enabled
    val merchantCustomBarcodeFormat: String,

    val shopperBreakEnabled: Boolean,
    /** Indicates if the interrupt staging is skipped  */
    val skipInterruptStagingEnabled: Boolean,
    /** indicates the scan to bag mode enabled  */
    val scanToBagMode: ScanToBagMode,
    /** Indicates if tap to bag button should be enabled  */
    val tapToBagEnabled: Boolean,
    /** Indicates if stage by zone validation should be enabled   */
    val stageByZoneValidationEnabled: Boolean,
    /** Indicates the rescue shopper unavailable state expiration timer * */
    val rescueShopperUnavailableStateExpiration: Long,

    /** Indicates if shopper should be able to re-pick previously found quantity for missing items * */
    val mutableBagsForRepickEnabled: Boolean,

    /** Indicates if replacement item should be able to select via unit picker * */
    val replacementItemUnitSelectionEnabled: Boolean,

    /** Temperature compliance mode * */
    val temperatureComplianceMode: TemperatureComplianceMode,

    /** Indicates if prepicking should be enabled * */
    val prePicking: Boolean,

    /** Threshold in minutes for treating tasks as high risk priority */
    val highRiskPriorityThresholdMinutes: Long,
    /** This is used to decide if delivery associate will have an option to access digital invoice **/
    val digitalInvoiceAccessForDeliveryAssociate: Boolean,

    /** This is used to show or hide the verify bag screen **/
    val verifyBagScreenEnabled: Boolean,

    /** Indicates whether bag label generation is enabled */
    val bagLabelGenerationEnabled: Boolean,

    /** Indicates whether client task prioritization is enabled */
    val clientTaskPrioritizationEnabled: Boolean,

    val flexibleBarcodeScanEnabled: Boolean,

    val digitalInvoiceEnabled: Boolean,
    val showScanToOpenTaskTypeDialog: Boolean,
    /** Specialized picking zones of the merchant */
    val specializedPickZones: Set<String>,
    // This flag indicates if merchant is allowed to print invoices for only the last procurement list
    val allowPrintInvoiceForLastProcurementListOnly: Boolean,

    /** This is used to decide if partially picked order notification should be notified to shopper **/
    val partiallyPickedOrderNotificationEnabled: Boolean,
    /* Indicate if the Label printing instructions is enable. */
    val labelPrintingInstructionsEnabled: Boolean,
    val displayBagStagedPopup: Boolean,
    val callCustomerForFulfillmentEnabled: Boolean,
    val pickupOnlyProfileEnabled: Boolean,
    val pickingManualOnlyProfileEnabled: Boolean,
    val stagingLocationInstructionsEnabled: Boolean,
    val shopperDirectedBagSlotEnabled: Boolean,
    val bagLabelingEnabled: Boolean,
    val completeTaskConfirmationEnabled: Boolean,
    val homeGuidance: Boolean,
    val workflowStepCoachingDataCacheTTL: Long,
) : Serializable {
    // Silences the ComplexMethod static-analysis warning for the members of this companion object.
    @Suppress("ComplexMethod")
    companion object {
        /**
         * This wildcard means every task type. It is matched anywhere in the value, so an asterisk
         * in any position turns the flag on.
         */
        private const val ALL_TASK_TYPES = "*"

        /**
         * Parses the raw task-type setting into the automaticPickingTaskAssignmentEnabled flag.
         * This is a substring check, not a token match, so "PICK, *" and "PICK_PLAN_ID_V2" both
         * give true, while "PICK" or "STAGE" give false. A null or empty receiver gives false and
         * never throws.
         */
        fun toAutomaticPickingTaskAssignmentEnabled(value: String?): Boolean {
            // A null receiver skips this block and falls through to false. Because run is inline,
            // the return inside it leaves the whole function, not just the lambda. Trimming does
            // not change the outcome, since neither marker contains whitespace.
            value?.trim()?.run {
                // Enabled for all Task Types or for pick plans
                if (contains(ALL_TASK_TYPES) || contains("PICK_PLAN_ID")) {
                    // Either marker alone is enough; no other content in the value is checked.
                    return true
                }
            }
            // Reached for null, empty or blank values, and for any value containing neither the
            // wildcard nor "PICK_PLAN_ID".
            return false
        }
    }
}
