/*
 * Holds the merchant config as raw string pairs in the HashMap it extends, with one read-only
 * property per known key. Each getter looks up the value of a constant from one of the core config
 * field enums and returns the stored text unparsed, or null when absent. The getters read the map
 * on every access, so they reflect entries put or removed at any time; nothing is cached or
 * validated here.
 */
package com.amazon.primenow.seller.android.data.merchantconfig.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.BooleanConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.LongConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.OptionalConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagModeConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.SetConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.StringConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceModeConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanModeConfigField

/**
 * The merchant's raw config values, keyed by config key (e.g. "Fulfillment.Substitution#ManualSubs").
 * Each property reads one key; a key the server did not send reads as null.
 */
class SnowFillConfigFields : HashMap<String, String>() {
    /**
     * BooleanConfigField key; the text comes back unparsed, so turning it into true or false, and
     * handling an odd value, is left to whoever reads it.
     */
    val allowPrintInvoiceForLastProcurementListOnly: String? get() = get(BooleanConfigField.ALLOW_PRINT_INVOICE_FOR_LAST_PROCUREMENT_LIST_ONLY.value)
    /**
     * LongConfigField key; nothing here parses the number, so text that is not a number still
     * comes back as a string instead of failing.
     */
    val arrivalsBoardRefreshInterval: String? get() = get(LongConfigField.ARRIVALS_BOARD_REFRESH_INTERVAL.value)
    val assignmentBypass: String? get() = get(BooleanConfigField.ASSIGNMENT_BYPASS.value)
    /**
     * StringConfigField key; the whole stored text is returned as one string, with no splitting or
     * trimming.
     */
    val automaticallyAssignedTaskTypes: String? get() = get(StringConfigField.AUTOMATICALLY_ASSIGNED_TASK_TYPES.value)
    val bagLabelGeneration: String? get() = get(BooleanConfigField.BAG_LABEL_GENERATION.value)
    val bagLabeling: String? get() = get(BooleanConfigField.BAG_LABELING.value)
    val calibratedWeightAtPick: String? get() = get(BooleanConfigField.CALIBRATED_WEIGHT_AT_PICK.value)
    val callCustomerForFulfillment: String? get() = get(BooleanConfigField.CALL_CUSTOMER_FOR_FULFILLMENT.value)
    val cancelOrders: String? get() = get(BooleanConfigField.CANCEL_ORDERS.value)
    val captureInvoice: String? get() = get(BooleanConfigField.CAPTURE_INVOICE.value)
    val challenge25: String? get() = get(BooleanConfigField.CHALLENGE_25.value)
    /**
     * Same BooleanConfigField lookup; the text is returned just as the server stored it.
     */
    val clientTaskPrioritizationEnabled: String? get() = get(BooleanConfigField.CLIENT_TASK_PRIORITIZATION_ENABLED.value)
    val completeTaskConfirmation: String? get() = get(BooleanConfigField.COMPLETE_TASK_CONFIRMATION.value)
    /**
     * OptionalConfigField key; the stored text, or null when the key is absent.
     */
    val contactUsEmailAddress: String? get() = get(OptionalConfigField.CONTACT_US_EMAIL_ADDRESS.value)
    /**
     * Pattern text only; it is not compiled here, so an invalid pattern shows up only where a
     * caller compiles it.
     */
    val containerIdValidationRegEx: String? get() = get(OptionalConfigField.CONTAINER_ID_VALIDATION_REGEX.value)
    val coolinerRemovalPage: String? get() = get(BooleanConfigField.COOLINER_REMOVAL_PAGE.value)
    val countBags: String? get() = get(BooleanConfigField.COUNT_BAGS.value)
    val customerPickup: String? get() = get(BooleanConfigField.CUSTOMER_PICKUP.value)
    val digitalInvoiceAccessForDeliveryAssociate: String? get() = get(BooleanConfigField.DIGITAL_INVOICE_ACCESS_FOR_DELIVERY_ASSOCIATE.value)
    val digitalInvoices: String? get() = get(BooleanConfigField.DIGITAL_INVOICES.value)
    val displayBagStagedPopup: String? get() = get(BooleanConfigField.DISPLAY_BAG_STAGED_POPUP.value)
    val eachQuantityInput: String? get() = get(BooleanConfigField.EACH_QUANTITY_INPUT.value)
    val flexibleBarcodeScanEnabled: String? get() = get(BooleanConfigField.FLEXIBLE_BARCODE_SCAN_ENABLED.value)
    /**
     * LongConfigField again; no unit or range is checked here.
     */
    val highRiskPriorityThresholdMinutes: String? get() = get(LongConfigField.HIGH_RISK_PRIORITY_THRESHOLD_MINUTES.value)
    val homeGuidance: String? get() = get(BooleanConfigField.HOME_GUIDANCE.value)
    val incorrectItemScanWorkflow: String? get() = get(BooleanConfigField.INCORRECT_ITEM_SCAN_WORKFLOW.value)
    val invoiceQRCodeGeneration: String? get() = get(BooleanConfigField.INVOICE_QRCODE_GENERATION.value)
    val itemNotFoundReason: String? get() = get(BooleanConfigField.ITEM_NOT_FOUND_REASON.value)
    val labelPrintingInstructions: String? get() = get(BooleanConfigField.LABEL_PRINTING_INSTRUCTIONS.value)
    val manualSubs: String? get() = get(BooleanConfigField.MANUAL_SUBS.value)
    /**
     * StringConfigField key; the format text is passed through as stored.
     */
    val merchantCustomBarcodeFormat: String? get() = get(StringConfigField.MERCHANT_CUSTOM_BARCODE_FORMAT.value)
    val merchantQRCodeConfirmation: String? get() = get(BooleanConfigField.MERCHANT_QRCODE_CONFIRMATION.value)
    val multiBagStaging: String? get() = get(BooleanConfigField.MULTI_BAG_STAGING.value)
    val mutableBagsForRepick: String? get() = get(BooleanConfigField.MUTABLE_BAGS_FOR_REPICK.value)
    val parkingSpotsBoard: String? get() = get(BooleanConfigField.PARKING_SPOTS_BOARD.value)
    val partiallyPickedOrderNotification: String? get() = get(BooleanConfigField.PARTIALLY_PICKED_ORDER_NOTIFICATION.value)
    val phoneNumberVerification: String? get() = get(BooleanConfigField.PHONE_NUMBER_VERIFICATION.value)
    val pickingManualOnlyProfileEnabled: String? get() = get(BooleanConfigField.PICKING_MANUAL_ONLY_PROFILE_ENABLED.value)
    /**
     * LongConfigField key; the text is passed through with no unit attached, and any conversion
     * happens where it is read.
     */
    val pickupCallTimeout: String? get() = get(LongConfigField.PICKUP_CALL_TIMEOUT.value)
    val pickupOnlyProfileEnabled: String? get() = get(BooleanConfigField.PICKUP_ONLY_PROFILE_ENABLED.value)
    val pickupPreArrivalThreshold: String? get() = get(LongConfigField.PICKUP_PRE_ARRIVAL_THRESHOLD.value)
    val pickupReverseTimeout: String? get() = get(LongConfigField.PICKUP_REVERSE_TIMEOUT.value)
    val prePicking: String? get() = get(BooleanConfigField.PRE_PICKING.value)
    val prepackagedItemScanning: String? get() = get(BooleanConfigField.PREPACKAGED_ITEM_SCANNING.value)
    val productLookupByTitle: String? get() = get(BooleanConfigField.PRODUCT_LOOKUP_BY_TITLE.value)
    /**
     * Pattern text returned uncompiled, like containerIdValidationRegEx.
     */
    val qRCodeRegex: String? get() = get(StringConfigField.QRCODE_REGEX.value)
    val repickForDropoff: String? get() = get(BooleanConfigField.REPICK_FOR_DROPOFF.value)
    val replacementItemUnitSelection: String? get() = get(BooleanConfigField.REPLACEMENT_ITEM_UNIT_SELECTION.value)
    val rescueShopperUnavailableStateExpiration: String? get() = get(LongConfigField.RESCUE_SHOPPER_UNAVAILABLE_STATE_EXPIRATION.value)
    val safetyHotlinePhoneNumber: String? get() = get(OptionalConfigField.SAFETY_HOTLINE_PHONE_NUMBER.value)
    /**
     * ScanToBagModeConfigField key; the mode comes back as raw text, not as an enum constant, so
     * mapping it to a mode is left to the reader.
     */
    val scanToBag: String? get() = get(ScanToBagModeConfigField.SCAN_TO_BAG.value)
    val shopperBreak: String? get() = get(BooleanConfigField.SHOPPER_BREAK.value)
    val shopperDirectedBagSlot: String? get() = get(BooleanConfigField.SHOPPER_DIRECTED_BAG_SLOT.value)
    val shopperInactivityPeriod: String? get() = get(LongConfigField.SHOPPER_INACTIVITY_PERIOD.value)
    val shopperSupportPhoneNumber: String? get() = get(OptionalConfigField.SHOPPER_SUPPORT_PHONE_NUMBER.value)
    val shortedItemsLegalNotice: String? get() = get(BooleanConfigField.SHORTED_ITEMS_LEGAL_NOTICE.value)
    val showScanToOpenTaskTypeDialog: String? get() = get(BooleanConfigField.SHOW_SCAN_TO_OPEN_TASK_TYPE_DIALOG.value)
    val skipInterruptStaging: String? get() = get(BooleanConfigField.SKIP_INTERRUPT_STAGING.value)
    /**
     * SetConfigField key; the set arrives as one string and is not split into members here.
     */
    val specializedPickZones: String? get() = get(SetConfigField.SPECIALIZED_PICK_ZONES.value)
    val stageByZone: String? get() = get(BooleanConfigField.STAGE_BY_ZONE.value)
    val stageByZoneValidation: String? get() = get(BooleanConfigField.STAGE_BY_ZONE_VALIDATION.value)
    val stagingLocationInstructions: String? get() = get(BooleanConfigField.STAGING_LOCATION_INSTRUCTIONS.value)
    val supportMerchantCustomBarcodeFormat: String? get() = get(BooleanConfigField.SUPPORT_MERCHANT_CUSTOM_BARCODE_FORMAT.value)
    val tapToBag: String? get() = get(BooleanConfigField.TAP_TO_BAG.value)
    /**
     * TemperatureComplianceModeConfigField key; raw mode text, unmapped.
     */
    val temperatureComplianceMode: String? get() = get(TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE.value)
    val temperatureRating: String? get() = get(BooleanConfigField.TEMPERATURE_RATING.value)
    val trainingURL: String? get() = get(OptionalConfigField.TRAINING_URL.value)
    val verifyBagScreen: String? get() = get(BooleanConfigField.VERIFY_BAG_SCREEN.value)
    /**
     * WeightScanModeConfigField key; raw mode text, unmapped.
     */
    val weightCodeScan: String? get() = get(WeightScanModeConfigField.WEIGHT_CODE_SCAN.value)
    /**
     * Each property is computed, so a new key needs a getter with its enum constant here; a key
     * without one can still be read with plain get.
     */
    val workflowStepCoachingDataCacheTTL: String? get() = get(LongConfigField.WORKFLOW_STEP_COACHING_DATA_CACHE_TTL.value)
}
