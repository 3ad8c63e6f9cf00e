/*
 * Resolves the settings of one session by layering overrides on top of a MerchantConfig. Most
 * feature properties are recomputed on every read. A non-null value from DebugSessionConfig wins.
 * Otherwise the string from configOverride is parsed with toBooleanConfig, toLongConfig or a
 * type-specific converter. Otherwise the merchant value is used. Nothing is cached, so a changed
 * debug override or configOverride source takes effect on the next read. Identity fields and some
 * flags read merchantConfig directly. scannerMethod and selectedPickZones are the only mutable
 * session state.
 */
package com.amazon.primenow.seller.android.core.session

import com.amazon.primenow.seller.android.core.merchantconfig.model.BooleanConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.ConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.LongConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantconfig.model.OptionalConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagModeConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.StringConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceModeConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanModeConfigField
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import java.net.URL
import java.util.Locale

/**
 * As a data class, equals, hashCode and copy cover only the three constructor values. Two
 * instances with the same merchantConfig and function but different scannerMethod or
 * selectedPickZones compare equal. The default configOverride returns null for every field, which
 * leaves only the debug and merchant layers.
 */
data class SessionConfig(
    private val merchantConfig: MerchantConfig,
    private val configOverride: (ConfigField) -> String? = { null },
    private val selectedScannerMethod: ScannerMethod = ScannerMethod.CAMERA,
) {
    // Starts empty for each instance; callers assign it later, and copy() does not carry it over.
    var selectedPickZones: Set<String> = emptySet()
    // Seeded from selectedScannerMethod, CAMERA by default. Later assignments change only this
    // var, so copy() goes back to the constructor value.
    var scannerMethod: ScannerMethod = selectedScannerMethod
    // Identity getters go through merchantConfig.merchant on each read and consult no override.
    val merchant: Merchant
        get() = merchantConfig.merchant
    val merchantName: String
        get() = merchant.name
    val merchantId: String
        get() = merchant.id
    val storeId: String?
        get() = merchant.storeId
    val shopperModes: Set<ShopperMode>
        get() = merchant.shopperModes
    val pickZones: Set<String>
        get() = merchant.pickZones
    // Comes from merchantConfig itself, not from merchant as pickZones above does.
    val specializedPickZones: Set<String>
        get() = merchantConfig.specializedPickZones
    val timeZone: String?
        get() = merchantConfig.timeZone
    val isShopperManagerEligible: Boolean
        get() = merchant.isManager
    // Has no debug layer. An override of "600" becomes 600, while "ten" parses to null and the
    // merchant's period is used.
    val shopperInactivityPeriod: Long
        get() = configOverride(LongConfigField.SHOPPER_INACTIVITY_PERIOD)?.run {
            toLongConfig(this)
        } ?: merchantConfig.shopperInactivityPeriod
    // Typical three-layer chain. A non-null debug value wins. Otherwise an override of "Enabled"
    // gives true and "DISABLED" gives false. Any other string gives null, so the merchant flag
    // decides.
    val manualReplacementsEnabled: Boolean
        get() = DebugSessionConfig.manualReplacementsEnabled.overrideValue ?: configOverride(BooleanConfigField.MANUAL_SUBS)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.manualReplacementsEnabled
    // The resolved capture flag is ANDed with the negation of invoiceQRCodeGenerationEnabled.
    // Capture true with QR false gives true; capture true with QR true gives false, whatever layer
    // set capture.
    val captureInvoiceEnabled: Boolean
        get() = (DebugSessionConfig.captureInvoiceEnabled.overrideValue ?: configOverride(BooleanConfigField.CAPTURE_INVOICE)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.captureInvoiceEnabled) && !invoiceQRCodeGenerationEnabled
    // Optional string fields take any non-null override verbatim, with no parsing, so an override
    // replaces the merchant value whatever its content.
    val contactUsEmailAddress: String?
        get() = configOverride(OptionalConfigField.CONTACT_US_EMAIL_ADDRESS) ?: merchantConfig.contactUsEmailAddress
    // The override is passed to java.net.URL, which throws MalformedURLException on a malformed
    // string instead of falling back to merchantConfig.trainingURL.
    val trainingURL: URL?
        get() = configOverride(OptionalConfigField.TRAINING_URL)?.let { URL(it) } ?: merchantConfig.trainingURL
    val phoneNumberVerificationEnabled: Boolean
        get() = DebugSessionConfig.phoneNumberVerificationEnabled.overrideValue ?: configOverride(BooleanConfigField.PHONE_NUMBER_VERIFICATION)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.phoneNumberVerificationEnabled
    // Same precedence as the one-expression properties, split into a local. The merchant flag is
    // read only when both the debug and override layers give null.
    val countBagsEnabled: Boolean
        get() {
            val overrideValue = DebugSessionConfig.countBagsEnabled.overrideValue
                ?: configOverride(BooleanConfigField.COUNT_BAGS)?.run {
                    toBooleanConfig(this)
                }
            return overrideValue ?: merchantConfig.countBagsEnabled
        }
    val multiBagStagingEnabled: Boolean
        get() = DebugSessionConfig.multiBagStagingEnabled.overrideValue ?: configOverride(BooleanConfigField.MULTI_BAG_STAGING)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.multiBagStagingEnabled
    val calibratedWeightAtPickEnabled: Boolean
        get() = DebugSessionConfig.calibratedWeightAtPickEnabled.overrideValue ?: configOverride(BooleanConfigField.CALIBRATED_WEIGHT_AT_PICK)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.calibratedWeightAtPickEnabled
    // Same shape as countBagsEnabled: the local holds the debug or parsed override result, and the
    // merchant flag is used only when it is null.
    val eachQuantityInput: Boolean
        get() {
            val overrideValue = DebugSessionConfig.eachQuantityInput.overrideValue
                ?: configOverride(BooleanConfigField.EACH_QUANTITY_INPUT)?.run {
                    toBooleanConfig(this)
                }
            return overrideValue ?: merchantConfig.eachQuantityInput
        }
    val productLookupByTitleEnabled: Boolean
        get() = DebugSessionConfig.productLookupByTitleEnabled.overrideValue ?: configOverride(BooleanConfigField.PRODUCT_LOOKUP_BY_TITLE)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.productLookupByTitleEnabled
    val merchantQRCodeConfirmationEnabled: Boolean
        get() = DebugSessionConfig.merchantQRCodeConfirmationEnabled.overrideValue ?: configOverride(BooleanConfigField.MERCHANT_QRCODE_CONFIRMATION)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.merchantQRCodeConfirmationEnabled
    // The override comes from a string field of task types and is converted by
    // MerchantConfig.toAutomaticPickingTaskAssignmentEnabled, not toBooleanConfig. The accepted
    // strings are whatever that converter defines.
    val automaticPickingTaskAssignmentEnabled: Boolean
        get() = DebugSessionConfig.automaticPickingTaskAssignmentEnabled.overrideValue
            ?: configOverride(StringConfigField.AUTOMATICALLY_ASSIGNED_TASK_TYPES)?.run { MerchantConfig.toAutomaticPickingTaskAssignmentEnabled(this) }
            ?: merchantConfig.automaticPickingTaskAssignmentEnabled
    val temperatureRatingEnabled: Boolean
        get() = DebugSessionConfig.temperatureRatingEnabled.overrideValue ?: configOverride(BooleanConfigField.TEMPERATURE_RATING)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.temperatureRatingEnabled
    // The override string goes through WeightScanMode.fromValue, and the merchant mode is used
    // only when the debug value and that result are both null. The debug and merchant sources are
    // named weightScanMode, not weightCodeScan.
    val weightCodeScan: WeightScanMode
        get() = DebugSessionConfig.weightScanMode.overrideValue ?: configOverride(WeightScanModeConfigField.WEIGHT_CODE_SCAN)?.run {
            WeightScanMode.fromValue(this)
        } ?: merchantConfig.weightScanMode
    // Returned as a raw pattern string, not compiled, and with no debug layer.
    // containerIdValidationRegex, by contrast, builds a Regex.
    val weightQRCodeRegex: String
        get() = configOverride(StringConfigField.QRCODE_REGEX) ?: merchantConfig.weightQRCodeRegex
    val customerPickupEnabled: Boolean
        get() = DebugSessionConfig.customerPickupEnabled.overrideValue ?: configOverride(BooleanConfigField.CUSTOMER_PICKUP)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.customerPickupEnabled
    val stageByZoneEnabled: Boolean
        get() = DebugSessionConfig.stageByZoneEnabled.overrideValue ?: configOverride(BooleanConfigField.STAGE_BY_ZONE)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.stageByZoneEnabled
    val shortedItemLegalNoticeEnabled: Boolean
        get() = DebugSessionConfig.shortedItemLegalNoticeEnabled.overrideValue
            ?: configOverride(BooleanConfigField.SHORTED_ITEMS_LEGAL_NOTICE)?.run { toBooleanConfig(this) }
            ?: merchantConfig.shortedItemLegalNoticeEnabled
    // Long with all three layers: a debug value wins, then an override such as "30" parsed to 30.
    // "30s" or "1.5" fail toLongOrNull and fall through to the merchant interval.
    val arrivalsBoardRefreshInterval: Long
        get() = DebugSessionConfig.arrivalsBoardRefreshInterval.overrideValue ?: configOverride(LongConfigField.ARRIVALS_BOARD_REFRESH_INTERVAL)?.run {
            toLongConfig(this)
        } ?: merchantConfig.arrivalsBoardRefreshInterval
    // Each pickup Long setting has its own debug and override keys and is resolved on its own;
    // nothing here relates the call, reverse and pre-arrival values.
    val pickupCallTimeout: Long
        get() = DebugSessionConfig.pickupCallTimeout.overrideValue ?: configOverride(LongConfigField.PICKUP_CALL_TIMEOUT)?.run {
            toLongConfig(this)
        } ?: merchantConfig.pickupCallTimeout
    val pickupReverseTimeout: Long
        get() = DebugSessionConfig.pickupReverseTimeout.overrideValue ?: configOverride(LongConfigField.PICKUP_REVERSE_TIMEOUT)?.run {
            toLongConfig(this)
        } ?: merchantConfig.pickupReverseTimeout
    val pickupPreArrivalThreshold: Long
        get() = DebugSessionConfig.pickupPreArrivalThreshold.overrideValue ?: configOverride(LongConfigField.PICKUP_PRE_ARRIVAL_THRESHOLD)?.run {
            toLongConfig(this)
        } ?: merchantConfig.pickupPreArrivalThreshold
    // Two-layer optional string: the override verbatim, otherwise the merchant number, which may
    // be null.
    val shopperSupportPhoneNumber: String?
        get() = configOverride(OptionalConfigField.SHOPPER_SUPPORT_PHONE_NUMBER) ?: merchantConfig.shopperSupportPhoneNumber
    val safetyHotlinePhoneNumber: String?
        get() = configOverride(OptionalConfigField.SAFETY_HOTLINE_PHONE_NUMBER) ?: merchantConfig.safetyHotlinePhoneNumber
    val assignmentBypassEnabled: Boolean
        get() = DebugSessionConfig.assignmentBypassEnabled.overrideValue ?: configOverride(BooleanConfigField.ASSIGNMENT_BYPASS)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.assignmentBypassEnabled
    val repickForDropoffEnabled: Boolean
        get() = DebugSessionConfig.repickForDropoffEnabled.overrideValue ?: configOverride(BooleanConfigField.REPICK_FOR_DROPOFF)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.repickForDropoffEnabled
    val parkingSpotsBoardEnabled: Boolean
        get() = DebugSessionConfig.parkingSpotsBoardEnabled.overrideValue ?: configOverride(BooleanConfigField.PARKING_SPOTS_BOARD)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.parkingSpotsBoardEnabled
    val coolinerRemovalPageEnabled: Boolean
        get() = DebugSessionConfig.coolinerRemovalPageEnabled.overrideValue ?: configOverride(BooleanConfigField.COOLINER_REMOVAL_PAGE)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.coolinerRemovalPageEnabled
    val challenge25Enabled: Boolean
        get() = DebugSessionConfig.challenge25Enabled.overrideValue ?: configOverride(BooleanConfigField.CHALLENGE_25)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.challenge25Enabled
    val incorrectItemScanWorkflowEnabled: Boolean
        get() = DebugSessionConfig.incorrectItemScanWorkflowEnabled.overrideValue ?: configOverride(BooleanConfigField.INCORRECT_ITEM_SCAN_WORKFLOW)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.incorrectItemScanWorkflowEnabled
    val itemNotFoundReasonEnabled: Boolean
        get() = DebugSessionConfig.itemNotFoundReasonEnabled.overrideValue ?: configOverride(BooleanConfigField.ITEM_NOT_FOUND_REASON)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.itemNotFoundReasonEnabled
    val cancelOrdersEnabled: Boolean
        get() = DebugSessionConfig.cancelOrdersEnabled.overrideValue ?: configOverride(BooleanConfigField.CANCEL_ORDERS)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.cancelOrdersEnabled
    // Also read by captureInvoiceEnabled, so resolving this to true turns capture invoice off.
    val invoiceQRCodeGenerationEnabled: Boolean
        get() = DebugSessionConfig.invoiceQRCodeGenerationEnabled.overrideValue ?: configOverride(BooleanConfigField.INVOICE_QRCODE_GENERATION)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.invoiceQRCodeGenerationEnabled
    // The override key is PREPACKAGED_ITEM_SCANNING, not a PLU-named key, which matters when
    // searching for this setting.
    val pluScanningEnabled: Boolean
        get() = DebugSessionConfig.pluScanningEnabled.overrideValue ?: configOverride(BooleanConfigField.PREPACKAGED_ITEM_SCANNING)?.run {
            toBooleanConfig(this)
        } ?: merchantConfig.pluScanningEnabled
    // A new Regex is compiled from the override on every read. An invalid pattern makes the Regex
    // constructor throw PatternSyntaxException rather than fall back to the merchant regex.
    val containerIdValidationRegex: Regex?
        get() =
            configOverride(OptionalConfigField.CONTAINER_ID_VALIDATION_REGEX)?.run {
                Regex(this)
            } ?: merchantConfig.containerIdValidationRegex
    // The debug override read here is supportMerchantBarcodeFormat, without "Custom" in its name.
    val supportMerchantCustomBarcodeFormat: Boolean
        get() =
            DebugSessionConfig.supportMerchantBarcodeFormat.overrideValue
                ?: configOverride(BooleanConfigField.SUPPORT_MERCHANT_CUSTOM_BARCODE_FORMAT)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.supportMerchantCustomBarcodeFormat
    // Resolved apart from supportMerchantCustomBarcodeFormat: the format string is returned even
    // when that flag is false.
    val merchantCustomBarcodeFormat: String
        get() =
            configOverride(
                StringConfigField.MERCHANT_CUSTOM_BARCODE_FORMAT,
            ) ?: merchantConfig.merchantCustomBarcodeFormat
    val shopperBreakEnabled: Boolean
        get() =
            DebugSessionConfig.shopperBreakEnabled.overrideValue
                ?: configOverride(BooleanConfigField.SHOPPER_BREAK)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.shopperBreakEnabled
    val skipInterruptStagingEnabled: Boolean
        get() =
            DebugSessionConfig.skipInterruptStagingEnabled.overrideValue
                ?: configOverride(BooleanConfigField.SKIP_INTERRUPT_STAGING)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.skipInterruptStagingEnabled
    // Enum-valued like weightCodeScan. The override text goes through ScanToBagMode.fromValue, and
    // the merchant mode applies only if the debug value and that result are both null.
    val scanToBagMode: ScanToBagMode
        get() =
            DebugSessionConfig.scanToBagMode.overrideValue
                ?: configOverride(ScanToBagModeConfigField.SCAN_TO_BAG)?.run {
                    ScanToBagMode.fromValue(this)
                } ?: merchantConfig.scanToBagMode
    val tapToBagEnabled: Boolean
        get() =
            DebugSessionConfig.tapToBagEnabled.overrideValue
                ?: configOverride(BooleanConfigField.TAP_TO_BAG)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.tapToBagEnabled
    val stageByZoneValidationEnabled: Boolean
        get() =
            DebugSessionConfig.stageByZoneValidationEnabled.overrideValue
                ?: configOverride(BooleanConfigField.STAGE_BY_ZONE_VALIDATION)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.stageByZoneValidationEnabled
    // Same Long chain as the timeouts. An override beyond Long.MAX_VALUE, such as
    // "99999999999999999999", becomes null in toLongConfig rather than wrapping, so the merchant
    // expiration is used.
    val rescueShopperUnavailableStateExpiration: Long
        get() =
            DebugSessionConfig.rescueShopperUnavailableStateExpiration.overrideValue
                ?: configOverride(
                    LongConfigField.RESCUE_SHOPPER_UNAVAILABLE_STATE_EXPIRATION,
                )?.run {
                    toLongConfig(this)
                } ?: merchantConfig.rescueShopperUnavailableStateExpiration
    val mutableBagsForRepickEnabled: Boolean
        get() =
            DebugSessionConfig.mutableBagsForRepickEnabled.overrideValue
                ?: configOverride(BooleanConfigField.MUTABLE_BAGS_FOR_REPICK)?.run {
                    toBooleanConfig(this)
                }
                    ?: merchantConfig.mutableBagsForRepickEnabled
    val replacementItemUnitSelectionEnabled: Boolean
        get() =
            DebugSessionConfig.replacementItemUnitSelectionEnabled.overrideValue
                ?: configOverride(BooleanConfigField.REPLACEMENT_ITEM_UNIT_SELECTION)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.replacementItemUnitSelectionEnabled
    // The override must match a constant name exactly, including case. Any other string is
    // ignored and the merchant mode is used.
    val temperatureComplianceMode: TemperatureComplianceMode
        get() =
            DebugSessionConfig.temperatureComplianceMode.overrideValue
                ?: configOverride(
                    TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE,
                )?.run {
                    TemperatureComplianceMode.values().find { it.name == this }
                } ?: merchantConfig.temperatureComplianceMode
    // prePicking, highRiskPriorityMinutes and digitalInvoiceAccessForDeliveryAssociate read
    // merchantConfig directly, so no debug or configOverride layer can change them.
    val prePicking: Boolean
        get() = merchantConfig.prePicking
    val highRiskPriorityMinutes: Long
        get() = merchantConfig.highRiskPriorityThresholdMinutes
    val digitalInvoiceAccessForDeliveryAssociate: Boolean
        get() = merchantConfig.digitalInvoiceAccessForDeliveryAssociate
    // As in every chain here, a debug or override value of false is kept, because ?: skips only
    // null, not false.
    val verifyBagScreenEnabled: Boolean
        get() =
            DebugSessionConfig.verifyBagScreenEnabled.overrideValue
                ?: configOverride(BooleanConfigField.VERIFY_BAG_SCREEN)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.verifyBagScreenEnabled
    val bagLabelGenerationEnabled: Boolean
        get() =
            DebugSessionConfig.bagLabelGenerationEnabled.overrideValue
                ?: configOverride(BooleanConfigField.BAG_LABEL_GENERATION)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.bagLabelGenerationEnabled
    // This flag and those after it, through allowPrintInvoiceForLastProcurementListOnly, have no
    // override layers and return the merchant value as is.
    val clientTaskPrioritizationEnabled: Boolean
        get() = merchantConfig.clientTaskPrioritizationEnabled
    val flexibleBarcodeScanEnabled: Boolean
        get() = merchantConfig.flexibleBarcodeScanEnabled

    val pickupOnlyProfileEnabled: Boolean
        get() = merchantConfig.pickupOnlyProfileEnabled

    val pickingManualOnlyProfileEnabled: Boolean
        get() = merchantConfig.pickingManualOnlyProfileEnabled

    val digitalInvoiceEnabled: Boolean
        get() = merchantConfig.digitalInvoiceEnabled

    val showScanToOpenTaskTypeDialog: Boolean
        get() = merchantConfig.showScanToOpenTaskTypeDialog

    val allowPrintInvoiceForLastProcurementListOnly: Boolean
        get() = merchantConfig.allowPrintInvoiceForLastProcurementListOnly

    // Three-layer chain again, written on one line: debug value, then parsed override, then
    // merchant flag.
    val partiallyPickedOrderNotificationEnabled: Boolean
        get() = DebugSessionConfig.partiallyPickedOrderNotificationEnabled.overrideValue
            ?: configOverride(BooleanConfigField.PARTIALLY_PICKED_ORDER_NOTIFICATION)?.run { toBooleanConfig(this) } ?: merchantConfig.partiallyPickedOrderNotificationEnabled

    val labelPrintingInstructionsEnabled: Boolean
        get() =
            DebugSessionConfig.labelPrintingInstructionsEnabled.overrideValue
                ?: configOverride(BooleanConfigField.LABEL_PRINTING_INSTRUCTIONS)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.labelPrintingInstructionsEnabled

    val displayBagStagedPopup: Boolean
        get() =
            DebugSessionConfig.displayBagStagedPopup.overrideValue
                ?: configOverride(BooleanConfigField.DISPLAY_BAG_STAGED_POPUP)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.displayBagStagedPopup

    val callCustomerForFulfillmentEnabled: Boolean
        get() =
            DebugSessionConfig.callCustomerForFulfillmentEnabled.overrideValue
                ?: configOverride(BooleanConfigField.CALL_CUSTOMER_FOR_FULFILLMENT)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.callCustomerForFulfillmentEnabled

    val stagingLocationInstructionsEnabled: Boolean
        get() =
            DebugSessionConfig.stagingLocationInstructionsEnabled.overrideValue
                ?: configOverride(BooleanConfigField.STAGING_LOCATION_INSTRUCTIONS)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.stagingLocationInstructionsEnabled

    val shopperDirectedBagSlotEnabled: Boolean
        get() =
            DebugSessionConfig.shopperDirectedBagSlotEnabled.overrideValue
                ?: configOverride(BooleanConfigField.SHOPPER_DIRECTED_BAG_SLOT)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.shopperDirectedBagSlotEnabled

    val bagLabelingEnabled: Boolean
        get() =
            DebugSessionConfig.bagLabelingEnabled.overrideValue
                ?: configOverride(BooleanConfigField.BAG_LABELING)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.bagLabelingEnabled

    val completeTaskConfirmationEnabled: Boolean
        get() =
            DebugSessionConfig.completeTaskConfirmationEnabled.overrideValue
                ?: configOverride(BooleanConfigField.COMPLETE_TASK_CONFIRMATION)?.run {
                    toBooleanConfig(this)
                } ?: merchantConfig.completeTaskConfirmationEnabled

    // The debug override and the merchant field are both named homeGuidance, without the Enabled
    // suffix this property carries.
    val homeGuidanceEnabled: Boolean
        get() =
            DebugSessionConfig.homeGuidance.overrideValue
                ?: configOverride(BooleanConfigField.HOME_GUIDANCE)?.run {
                    toBooleanConfig(this)
                }
                ?: merchantConfig.homeGuidance

    // Resolved like the other Long settings. Each read runs the chain again, so the next caller
    // sees a changed override without a new SessionConfig.
    val workflowStepCoachingDataCacheTTL: Long
        get() =
            DebugSessionConfig.workflowStepCoachingDataCacheTTL.overrideValue
                ?: configOverride(LongConfigField.WORKFLOW_STEP_COACHING_DATA_CACHE_TTL)?.run {
                    toLongConfig(this)
                } ?: merchantConfig.workflowStepCoachingDataCacheTTL
}

/**
 * Matching ignores case and lowercases with Locale.ROOT, so the device language cannot change the
 * result; a Turkish locale, for example, would turn "I" into a dotless i. "Enabled" and "ENABLED"
 * give true, while "true" or "1" give null.
 */
internal fun toBooleanConfig(value: String) = when (value.lowercase(Locale.ROOT)) {
    "enabled" -> true
    "disabled" -> false
    else -> null
}

/**
 * Returns null for a null input and for any text toLongOrNull rejects: decimals, numbers padded
 * with whitespace, and values outside the Long range.
 */
internal fun toLongConfig(value: String?) = value?.toLongOrNull()
