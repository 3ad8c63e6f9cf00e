/*
 * Fetches a merchant's configuration from a remote service and builds a typed MerchantConfig from
 * the reply's raw string fields. There are two entry points to the same per-merchant endpoint. The
 * suspending one POSTs the list of wanted field names in the body, calls transform on the reply
 * and resumes the caller. The callback one sends the same names as a GET query and passes the
 * callback and jsonHandler to SnowCoreNetworkClient's handlers. In the companion's merchantConfig,
 * each field is parsed on its own, so a missing or malformed value is logged through Logger and
 * replaced by that field's default (or null for optional fields) without failing the whole config.
 */
package com.amazon.primenow.seller.android.data.merchantconfig

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.MerchantConfigErrorEvent
import com.amazon.primenow.seller.android.core.logging.events.MerchantConfigErrorType
import com.amazon.primenow.seller.android.core.logging.events.MerchantConfigEvent
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService
import com.amazon.primenow.seller.android.core.merchantconfig.model.BooleanConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.ConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.LongConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantconfig.model.OptionalConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagModeConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.SetConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.StringConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceModeConfigField
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanModeConfigField
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.merchantconfig.model.MerchantConfigRequest
import com.amazon.primenow.seller.android.data.merchantconfig.model.SnowFillConfigFields
import com.amazon.primenow.seller.android.data.merchantconfig.model.SnowFillMerchantConfig
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor's country supplies the country code that both requests put into the endpoint, so
 * one instance only serves merchants of that country. The client performs all network I/O.
 * jsonHandler is used only for decoding replies and is never used to build requests.
 */
class SnowCentralMerchantConfigService(
    private val client: NetworkClient,
    private val country: Country,
    private val jsonHandler: JsonHandler
) : MerchantConfigService {

    /**
     * Query map for the GET path. It has the single key "configFields" and a value listing every
     * constant name of all eight field enums, in enum declaration order. How the list becomes URL
     * parameters depends on NetworkClient.get. A constant added to any of these enums is requested
     * automatically, but merchantConfig still has to read it.
     */
    private val queries = mapOf(
        "configFields" to (BooleanConfigField.values().map { it.toString() }
                + LongConfigField.values().map { it.toString() }
                + StringConfigField.values().map { it.toString() }
                + WeightScanModeConfigField.values().map { it.toString() }
                + ScanToBagModeConfigField.values().map { it.toString() }
                + TemperatureComplianceModeConfigField.values().map { it.toString() }
                + SetConfigField.values().map { it.toString() }
                + OptionalConfigField.values().map { it.toString() })
    )

    // Config field names sent in the body of the POST request
    private val postQueries: List<String> = (BooleanConfigField.values().map { it.toString() }
            + LongConfigField.values().map { it.toString() }
            + StringConfigField.values().map { it.toString() }
            + WeightScanModeConfigField.values().map { it.toString() }
            + ScanToBagModeConfigField.values().map { it.toString() }
            + TemperatureComplianceModeConfigField.values().map { it.toString() }
            + SetConfigField.values().map { it.toString() }
            + OptionalConfigField.values().map { it.toString() })

    /**
     * Turns the callback-based client.post into a suspend call. suspendCoroutine suspends until
     * one of the two callbacks resumes the continuation. Each callback resumes it exactly once on
     * its own path. The caller gets either a MerchantConfig or an exception in place of a return
     * value.
     */
    override suspend fun getMerchantConfig(merchantId: String): MerchantConfig =
        suspendCoroutine { continuation ->
            client.post(
                endpoint = SnowCentralEndpoints.singleMerchant(country.countryCode, merchantId),
                body = MerchantConfigRequest(postQueries),
                responseType = SnowFillMerchantConfig::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = {
                    try {
                        // transform runs inside the try, so a failure while converting the reply
                        // into MerchantConfig does not escape into the network client's callback.
                        // It reaches the caller as a failed result instead.
                        continuation.resumeWith(Result.success(it.transform(jsonHandler)))
                    } catch (e: Exception) {
                        // The caught exception is wrapped in ErrorResponse, so the suspending
                        // caller sees the same error type for conversion failures as for network
                        // failures.
                        continuation.resumeWith(Result.failure(ErrorResponse(e)))
                    }
                },
                onError = SnowCoreNetworkClient.onErrorHandler {
                    // onErrorHandler adapts the client's error into the value passed here. That
                    // value is resumed as a failure, so the awaiting coroutine rethrows it.
                    continuation.resumeWith(Result.failure(it))
                }
            )
        }

    /**
     * Callback variant of getMerchantConfig. It returns immediately, and the result or error
     * arrives later through callback. The field names travel as query parameters, not in a body.
     */
    override fun retrieveMerchantConfig(
        merchantId: String,
        callback: ServiceCallbackWithResponse<in MerchantConfig>
    ) {
        // Uses the same endpoint, response type and error type as the POST path. Only the HTTP
        // method and where the field names are sent differ, so both paths should yield the same
        // shape of reply.
        client.get(
            endpoint = SnowCentralEndpoints.singleMerchant(
                countryCode = country.countryCode,
                merchantId = merchantId
            ),
            queries = queries,
            responseType = SnowFillMerchantConfig::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback, jsonHandler),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Accepted spellings for boolean config values. Enum.valueOf matches constant names exactly
     * and is case-sensitive. So "Enabled" and "enabled" give true, while "ENABLED", "true" or "1"
     * throw and are treated as invalid by toBoolean.
     */
    private enum class BooleanConfig(val value: Boolean) {
        /**
         * Two constants per value let both capitalised and lower-case spellings parse. Adding
         * another spelling means adding another constant with the matching Boolean.
         */
        Disabled(false),
        Enabled(true),
        disabled(false),
        enabled(true)
    }

    /**
     * The parsing helpers live in the companion so merchantConfig can be called without a service
     * instance. For that reason merchantConfig receives jsonHandler as a parameter instead of
     * using the constructor field.
     */
    companion object {
        /**
         * Logs a MISSING event when the raw value is null and returns the value unchanged either
         * way. It never substitutes a default, so each caller decides the fallback.
         */
        private fun validateNotNull(value: String?, configField: ConfigField): String? {
            if (value == null) {
                logMissingMerchantConfigEvent(configField)
            }
            return value
        }

        /**
         * Parses one boolean field. Null logs MISSING and gives the field default. A value that is
         * not a BooleanConfig constant logs INVALID with the received text and also gives the
         * default. Example: "disabled" maps to false; "False" throws in valueOf, is logged as
         * INVALID, and the default is returned.
         */
        private fun toBoolean(value: String?, configField: BooleanConfigField): Boolean {
            val validatedValue = validateNotNull(value, configField)
            val transformedValue = try {
                // let is skipped for null, so a missing value never reaches valueOf and is logged
                // only as MISSING, never also as INVALID.
                validatedValue?.let { BooleanConfig.valueOf(it).value }
            } catch (e: Exception) {
                logInvalidMerchantConfigEvent(configField, validatedValue)
                null
            }
            // The elvis operator applies the default both when the value was missing and when
            // parsing failed.
            return transformedValue ?: configField.default
        }

        /**
         * Parses one Long field with the same missing and invalid handling as toBoolean.
         * String.toLong accepts an optional sign and decimal digits only. "300" gives 300 and "-5"
         * gives -5, but "30.5", "" or any value past Long.MAX_VALUE throws NumberFormatException.
         * That case is logged as INVALID and falls back to the default.
         */
        private fun toLong(value: String?, configField: LongConfigField): Long {
            val validatedValue = validateNotNull(value, configField)
            val transformedValue = try {
                validatedValue?.toLong()
            } catch (e: Exception) {
                logInvalidMerchantConfigEvent(configField, validatedValue)
                null
            }
            return transformedValue ?: configField.default
        }

        /**
         * Optional regex field with no default and no MISSING log. Null simply yields null. A
         * value that fails to compile (for example "[") makes toRegex throw, is logged as INVALID,
         * and also yields null, so callers must handle a null pattern.
         */
        private fun toRegexOrNull(value: String?, configField: OptionalConfigField): Regex? = try {
            value?.toRegex()
        } catch (e: Exception) {
            logInvalidMerchantConfigEvent(configField, value)
            null
        }

        /**
         * Optional URL field that behaves like toRegexOrNull: null passes through silently. A
         * string with no recognised protocol makes the URL constructor throw
         * MalformedURLException, which is logged as INVALID and yields null. Only that exception
         * type is caught here.
         */
        private fun toUrlOrNull(value: String?, configField: OptionalConfigField): URL? = try {
            value?.let(::URL)
        } catch (e: MalformedURLException) {
            logInvalidMerchantConfigEvent(configField, value)
            null
        }

        /**
         * Parses a JSON array value into a set of strings. Null logs MISSING and gives the field
         * default. Any exception thrown while decoding is logged as INVALID and also gives the
         * default.
         */
        private fun toSet(value: String?, configField: SetConfigField, jsonHandler: JsonHandler): Set<String> {
            val validatedValue = validateNotNull(value, configField)
            val transformedValue = try {
                // fromJson decodes to a raw Set of unknown element type. Each element is converted
                // with toString so the result is always Set<String>. Duplicates collapse in the
                // final toSet.
                validatedValue?.let { jsonHandler.fromJson(it, Set::class.java).map { element -> element.toString() }.toSet() }
            } catch (e: Exception) {
                logInvalidMerchantConfigEvent(configField, validatedValue)
                null
            }
            return transformedValue ?: configField.default
        }

        /**
         * Records that the reply lacked a value for configField. The event carries no received
         * value because there is none.
         */
        private fun logMissingMerchantConfigEvent(configField: ConfigField) {
            Logger.log(MerchantConfigErrorEvent(configField, MerchantConfigErrorType.MISSING))
        }

        /**
         * Records a value that was present but unusable, along with the raw text, so the logged
         * event shows exactly what arrived.
         */
        private fun logInvalidMerchantConfigEvent(configField: ConfigField, receivedValue: String?) {
            Logger.log(MerchantConfigErrorEvent(configField, MerchantConfigErrorType.INVALID, receivedValue))
        }

        /**
         * Builds the final MerchantConfig from already-decoded raw fields. It picks one of two
         * branches depending on whether configFields reports itself empty, then logs the result.
         * Merchant and timeZone are copied through untouched in both branches.
         */
        internal fun merchantConfig(
            merchant: Merchant,
            timeZone: String?,
            configFields: SnowFillConfigFields,
            jsonHandler: JsonHandler
        ): MerchantConfig {
            // In the empty branch every field takes its enum default, and trainingURL,
            // contactUsEmailAddress, both phone numbers and containerIdValidationRegex are null.
            // No MISSING events are logged in this branch, even though every value is absent. A
            // field added to MerchantConfig needs an entry in both branches.
            val config = if (configFields.isEmpty()) {
                // All default configs
                MerchantConfig(
                    merchant = merchant,
                    timeZone = timeZone,
                    manualReplacementsEnabled = BooleanConfigField.MANUAL_SUBS.default,
                    captureInvoiceEnabled = BooleanConfigField.CAPTURE_INVOICE.default,
                    trainingURL = null,
                    contactUsEmailAddress = null,
                    phoneNumberVerificationEnabled = BooleanConfigField.PHONE_NUMBER_VERIFICATION.default,
                    countBagsEnabled = BooleanConfigField.COUNT_BAGS.default,
                    multiBagStagingEnabled = BooleanConfigField.MULTI_BAG_STAGING.default,
                    calibratedWeightAtPickEnabled = BooleanConfigField.CALIBRATED_WEIGHT_AT_PICK.default,
                    eachQuantityInput = BooleanConfigField.EACH_QUANTITY_INPUT.default,
                    productLookupByTitleEnabled = BooleanConfigField.PRODUCT_LOOKUP_BY_TITLE.default,
                    merchantQRCodeConfirmationEnabled = BooleanConfigField.MERCHANT_QRCODE_CONFIRMATION.default,
                    automaticPickingTaskAssignmentEnabled = MerchantConfig.toAutomaticPickingTaskAssignmentEnabled(
                        StringConfigField.AUTOMATICALLY_ASSIGNED_TASK_TYPES.default
                    ),
                    temperatureRatingEnabled = BooleanConfigField.TEMPERATURE_RATING.default,
                    shopperInactivityPeriod = LongConfigField.SHOPPER_INACTIVITY_PERIOD.default,
                    weightScanMode = WeightScanModeConfigField.WEIGHT_CODE_SCAN.default,
                    weightQRCodeRegex = StringConfigField.QRCODE_REGEX.default,
                    customerPickupEnabled = BooleanConfigField.CUSTOMER_PICKUP.default,
                    stageByZoneEnabled = BooleanConfigField.STAGE_BY_ZONE.default,
                    arrivalsBoardRefreshInterval = LongConfigField.ARRIVALS_BOARD_REFRESH_INTERVAL.default,
                    shortedItemLegalNoticeEnabled = BooleanConfigField.SHORTED_ITEMS_LEGAL_NOTICE.default,
                    pickupCallTimeout = LongConfigField.PICKUP_CALL_TIMEOUT.default,
                    pickupReverseTimeout = LongConfigField.PICKUP_REVERSE_TIMEOUT.default,
                    pickupPreArrivalThreshold = LongConfigField.PICKUP_PRE_ARRIVAL_THRESHOLD.default,
                    shopperSupportPhoneNumber = null,
                    safetyHotlinePhoneNumber = null,
                    assignmentBypassEnabled = BooleanConfigField.ASSIGNMENT_BYPASS.default,
                    repickForDropoffEnabled = BooleanConfigField.REPICK_FOR_DROPOFF.default,
                    parkingSpotsBoardEnabled = BooleanConfigField.PARKING_SPOTS_BOARD.default,
                    coolinerRemovalPageEnabled = BooleanConfigField.COOLINER_REMOVAL_PAGE.default,
                    challenge25Enabled = BooleanConfigField.CHALLENGE_25.default,
                    incorrectItemScanWorkflowEnabled = BooleanConfigField.INCORRECT_ITEM_SCAN_WORKFLOW.default,
                    itemNotFoundReasonEnabled = BooleanConfigField.ITEM_NOT_FOUND_REASON.default,
                    cancelOrdersEnabled = BooleanConfigField.CANCEL_ORDERS.default,
                    invoiceQRCodeGenerationEnabled  = BooleanConfigField.INVOICE_QRCODE_GENERATION.default,
                    pluScanningEnabled = BooleanConfigField.PREPACKAGED_ITEM_SCANNING.default,
                    containerIdValidationRegex = null,
                    supportMerchantCustomBarcodeFormat = BooleanConfigField.SUPPORT_MERCHANT_CUSTOM_BARCODE_FORMAT.default,
                    merchantCustomBarcodeFormat = StringConfigField.MERCHANT_CUSTOM_BARCODE_FORMAT.default,
                    shopperBreakEnabled = BooleanConfigField.SHOPPER_BREAK.default,
                    skipInterruptStagingEnabled = BooleanConfigField.SKIP_INTERRUPT_STAGING.default,
                    scanToBagMode = ScanToBagModeConfigField.SCAN_TO_BAG.default,
                    tapToBagEnabled = BooleanConfigField.TAP_TO_BAG.default,
                    stageByZoneValidationEnabled = BooleanConfigField.STAGE_BY_ZONE_VALIDATION.default,
                    rescueShopperUnavailableStateExpiration = LongConfigField.RESCUE_SHOPPER_UNAVAILABLE_STATE_EXPIRATION.default,
                    mutableBagsForRepickEnabled = BooleanConfigField.MUTABLE_BAGS_FOR_REPICK.default,
                    replacementItemUnitSelectionEnabled = BooleanConfigField.REPLACEMENT_ITEM_UNIT_SELECTION.default,
                    temperatureComplianceMode = TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE.default,
                    prePicking = BooleanConfigField.PRE_PICKING.default,
                    highRiskPriorityThresholdMinutes = LongConfigField.HIGH_RISK_PRIORITY_THRESHOLD_MINUTES.default,
                    digitalInvoiceAccessForDeliveryAssociate = BooleanConfigField.DIGITAL_INVOICE_ACCESS_FOR_DELIVERY_ASSOCIATE.default,
                    verifyBagScreenEnabled = BooleanConfigField.VERIFY_BAG_SCREEN.default,
                    bagLabelGenerationEnabled = BooleanConfigField.BAG_LABEL_GENERATION.default,
                    clientTaskPrioritizationEnabled = BooleanConfigField.CLIENT_TASK_PRIORITIZATION_ENABLED.default,
                    flexibleBarcodeScanEnabled = BooleanConfigField.FLEXIBLE_BARCODE_SCAN_ENABLED.default,
                    digitalInvoiceEnabled = BooleanConfigField.DIGITAL_INVOICES.default,
                    showScanToOpenTaskTypeDialog = BooleanConfigField.SHOW_SCAN_TO_OPEN_TASK_TYPE_DIALOG.default,
                    specializedPickZones = SetConfigField.SPECIALIZED_PICK_ZONES.default,
                    allowPrintInvoiceForLastProcurementListOnly = BooleanConfigField.ALLOW_PRINT_INVOICE_FOR_LAST_PROCUREMENT_LIST_ONLY.default,
                    partiallyPickedOrderNotificationEnabled = BooleanConfigField.PARTIALLY_PICKED_ORDER_NOTIFICATION.default,
                    labelPrintingInstructionsEnabled = BooleanConfigField.LABEL_PRINTING_INSTRUCTIONS.default,
                    displayBagStagedPopup = BooleanConfigField.DISPLAY_BAG_STAGED_POPUP.default,
                    callCustomerForFulfillmentEnabled = BooleanConfigField.CALL_CUSTOMER_FOR_FULFILLMENT.default,
                    pickupOnlyProfileEnabled = BooleanConfigField.PICKUP_ONLY_PROFILE_ENABLED.default,
                    pickingManualOnlyProfileEnabled = BooleanConfigField.PICKING_MANUAL_ONLY_PROFILE_ENABLED.default,
                    stagingLocationInstructionsEnabled = BooleanConfigField.STAGING_LOCATION_INSTRUCTIONS.default,
                    shopperDirectedBagSlotEnabled = BooleanConfigField.SHOPPER_DIRECTED_BAG_SLOT.default,
                    bagLabelingEnabled = BooleanConfigField.BAG_LABELING.default,
                    completeTaskConfirmationEnabled = BooleanConfigField.COMPLETE_TASK_CONFIRMATION.default,
                    homeGuidance = BooleanConfigField.HOME_GUIDANCE.default,
                    workflowStepCoachingDataCacheTTL = LongConfigField.WORKFLOW_STEP_COACHING_DATA_CACHE_TTL.default
                )
            } else {
                // Each field falls back on its own, so one bad value never discards the rest. Not
                // every field goes through a helper. An unknown temperatureComplianceMode string
                // is logged as INVALID and the field default is used.
                // contactUsEmailAddress and the two phone numbers pass through unchecked
                // and log nothing when null. automaticallyAssignedTaskTypes goes to MerchantConfig
                // unchecked. A null weightCodeScan or scanToBag is logged as MISSING but still
                // handed to fromValue.
                MerchantConfig(
                    merchant = merchant,
                    timeZone = timeZone,
                    manualReplacementsEnabled = toBoolean(configFields.manualSubs, BooleanConfigField.MANUAL_SUBS),
                    captureInvoiceEnabled = toBoolean(configFields.captureInvoice, BooleanConfigField.CAPTURE_INVOICE),
                    trainingURL = toUrlOrNull(configFields.trainingURL, OptionalConfigField.TRAINING_URL),
                    contactUsEmailAddress = configFields.contactUsEmailAddress,
                    phoneNumberVerificationEnabled = toBoolean(configFields.phoneNumberVerification, BooleanConfigField.PHONE_NUMBER_VERIFICATION),
                    countBagsEnabled = toBoolean(configFields.countBags, BooleanConfigField.COUNT_BAGS),
                    multiBagStagingEnabled = toBoolean(configFields.multiBagStaging, BooleanConfigField.MULTI_BAG_STAGING),
                    calibratedWeightAtPickEnabled = toBoolean(configFields.calibratedWeightAtPick, BooleanConfigField.CALIBRATED_WEIGHT_AT_PICK),
                    eachQuantityInput = toBoolean(configFields.eachQuantityInput, BooleanConfigField.EACH_QUANTITY_INPUT),
                    productLookupByTitleEnabled = toBoolean(configFields.productLookupByTitle, BooleanConfigField.PRODUCT_LOOKUP_BY_TITLE),
                    merchantQRCodeConfirmationEnabled = toBoolean(configFields.merchantQRCodeConfirmation, BooleanConfigField.MERCHANT_QRCODE_CONFIRMATION),
                    automaticPickingTaskAssignmentEnabled = MerchantConfig.toAutomaticPickingTaskAssignmentEnabled(configFields.automaticallyAssignedTaskTypes),
                    temperatureRatingEnabled = toBoolean(configFields.temperatureRating, BooleanConfigField.TEMPERATURE_RATING),
                    shopperInactivityPeriod = toLong(configFields.shopperInactivityPeriod, LongConfigField.SHOPPER_INACTIVITY_PERIOD),
                    weightScanMode = WeightScanMode.fromValue(
                        validateNotNull(configFields.weightCodeScan, WeightScanModeConfigField.WEIGHT_CODE_SCAN)
                    ),
                    weightQRCodeRegex = validateNotNull(configFields.qRCodeRegex, StringConfigField.QRCODE_REGEX)
                        ?: StringConfigField.QRCODE_REGEX.default,
                    customerPickupEnabled = toBoolean(configFields.customerPickup, BooleanConfigField.CUSTOMER_PICKUP),
                    stageByZoneEnabled = toBoolean(configFields.stageByZone, BooleanConfigField.STAGE_BY_ZONE),
                    arrivalsBoardRefreshInterval = toLong(configFields.arrivalsBoardRefreshInterval, LongConfigField.ARRIVALS_BOARD_REFRESH_INTERVAL),
                    shortedItemLegalNoticeEnabled = toBoolean(configFields.shortedItemsLegalNotice, BooleanConfigField.SHORTED_ITEMS_LEGAL_NOTICE),
                    pickupCallTimeout = toLong(configFields.pickupCallTimeout, LongConfigField.PICKUP_CALL_TIMEOUT),
                    pickupReverseTimeout = toLong(configFields.pickupReverseTimeout, LongConfigField.PICKUP_REVERSE_TIMEOUT),
                    pickupPreArrivalThreshold = toLong(configFields.pickupPreArrivalThreshold, LongConfigField.PICKUP_PRE_ARRIVAL_THRESHOLD),
                    shopperSupportPhoneNumber = configFields.shopperSupportPhoneNumber,
                    safetyHotlinePhoneNumber = configFields.safetyHotlinePhoneNumber,
                    assignmentBypassEnabled = toBoolean(configFields.assignmentBypass, BooleanConfigField.ASSIGNMENT_BYPASS),
                    repickForDropoffEnabled = toBoolean(configFields.repickForDropoff, BooleanConfigField.REPICK_FOR_DROPOFF),
                    parkingSpotsBoardEnabled = toBoolean(configFields.parkingSpotsBoard, BooleanConfigField.PARKING_SPOTS_BOARD),
                    coolinerRemovalPageEnabled = toBoolean(configFields.coolinerRemovalPage, BooleanConfigField.COOLINER_REMOVAL_PAGE),
                    challenge25Enabled = toBoolean(configFields.challenge25, BooleanConfigField.CHALLENGE_25),
                    incorrectItemScanWorkflowEnabled = toBoolean(configFields.incorrectItemScanWorkflow, BooleanConfigField.INCORRECT_ITEM_SCAN_WORKFLOW),
                    itemNotFoundReasonEnabled = toBoolean(configFields.itemNotFoundReason, BooleanConfigField.ITEM_NOT_FOUND_REASON),
                    cancelOrdersEnabled = toBoolean(configFields.cancelOrders, BooleanConfigField.CANCEL_ORDERS),
                    invoiceQRCodeGenerationEnabled = toBoolean(configFields.invoiceQRCodeGeneration, BooleanConfigField.INVOICE_QRCODE_GENERATION),
                    pluScanningEnabled = toBoolean(configFields.prepackagedItemScanning, BooleanConfigField.PREPACKAGED_ITEM_SCANNING),
                    containerIdValidationRegex = toRegexOrNull(configFields.containerIdValidationRegEx, OptionalConfigField.CONTAINER_ID_VALIDATION_REGEX),
                    supportMerchantCustomBarcodeFormat = toBoolean(configFields.supportMerchantCustomBarcodeFormat, BooleanConfigField.SUPPORT_MERCHANT_CUSTOM_BARCODE_FORMAT),
                    merchantCustomBarcodeFormat = validateNotNull(configFields.merchantCustomBarcodeFormat, StringConfigField.MERCHANT_CUSTOM_BARCODE_FORMAT)
                        ?: StringConfigField.MERCHANT_CUSTOM_BARCODE_FORMAT.default,
                    shopperBreakEnabled = toBoolean(configFields.shopperBreak, BooleanConfigField.SHOPPER_BREAK),
                    skipInterruptStagingEnabled = toBoolean(configFields.skipInterruptStaging, BooleanConfigField.SKIP_INTERRUPT_STAGING),
                    scanToBagMode = ScanToBagMode.fromValue(
                        validateNotNull(configFields.scanToBag, ScanToBagModeConfigField.SCAN_TO_BAG)
                    ),
                    tapToBagEnabled = toBoolean(configFields.tapToBag, BooleanConfigField.TAP_TO_BAG),
                    stageByZoneValidationEnabled = toBoolean(configFields.stageByZoneValidation, BooleanConfigField.STAGE_BY_ZONE_VALIDATION),
                    rescueShopperUnavailableStateExpiration = toLong(configFields.rescueShopperUnavailableStateExpiration, LongConfigField.RESCUE_SHOPPER_UNAVAILABLE_STATE_EXPIRATION),
                    mutableBagsForRepickEnabled = toBoolean(configFields.mutableBagsForRepick, BooleanConfigField.MUTABLE_BAGS_FOR_REPICK),
                    replacementItemUnitSelectionEnabled = toBoolean(configFields.replacementItemUnitSelection, BooleanConfigField.REPLACEMENT_ITEM_UNIT_SELECTION),
                    temperatureComplianceMode = (validateNotNull(configFields.temperatureComplianceMode, TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE)
                        ?.let {
                            // Runs only for a non-null string. A null value was already logged as
                            // MISSING by validateNotNull and goes straight to the default through
                            // the outer elvis operator.
                            try {
                                // Exact, case-sensitive match against the
                                // TemperatureComplianceMode constant names, so the reply must
                                // spell the constant exactly.
                                TemperatureComplianceMode.valueOf(it)
                            } catch (e: IllegalArgumentException) {
                                // Only IllegalArgumentException from valueOf is caught here. The
                                // raw string is logged before null is returned to trigger the
                                // default.
                                logInvalidMerchantConfigEvent(TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE, it)
                                null
                            }
                        }) ?: TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE.default,
                    prePicking = toBoolean(configFields.prePicking, BooleanConfigField.PRE_PICKING),
                    highRiskPriorityThresholdMinutes = toLong(configFields.highRiskPriorityThresholdMinutes, LongConfigField.HIGH_RISK_PRIORITY_THRESHOLD_MINUTES),
                    digitalInvoiceAccessForDeliveryAssociate = toBoolean(configFields.digitalInvoiceAccessForDeliveryAssociate, BooleanConfigField.DIGITAL_INVOICE_ACCESS_FOR_DELIVERY_ASSOCIATE),
                    verifyBagScreenEnabled = toBoolean(configFields.verifyBagScreen, BooleanConfigField.VERIFY_BAG_SCREEN),
                    bagLabelGenerationEnabled = toBoolean(configFields.bagLabelGeneration, BooleanConfigField.BAG_LABEL_GENERATION),
                    clientTaskPrioritizationEnabled = toBoolean(configFields.clientTaskPrioritizationEnabled, BooleanConfigField.CLIENT_TASK_PRIORITIZATION_ENABLED),
                    flexibleBarcodeScanEnabled = toBoolean(configFields.flexibleBarcodeScanEnabled, BooleanConfigField.FLEXIBLE_BARCODE_SCAN_ENABLED),
                    digitalInvoiceEnabled = toBoolean(configFields.digitalInvoices, BooleanConfigField.DIGITAL_INVOICES),
                    showScanToOpenTaskTypeDialog = toBoolean(configFields.showScanToOpenTaskTypeDialog, BooleanConfigField.SHOW_SCAN_TO_OPEN_TASK_TYPE_DIALOG),
                    specializedPickZones = toSet(configFields.specializedPickZones, SetConfigField.SPECIALIZED_PICK_ZONES, jsonHandler),
                    allowPrintInvoiceForLastProcurementListOnly = toBoolean(configFields.allowPrintInvoiceForLastProcurementListOnly, BooleanConfigField.ALLOW_PRINT_INVOICE_FOR_LAST_PROCUREMENT_LIST_ONLY),
                    partiallyPickedOrderNotificationEnabled = toBoolean(configFields.partiallyPickedOrderNotification, BooleanConfigField.PARTIALLY_PICKED_ORDER_NOTIFICATION),
                    labelPrintingInstructionsEnabled = toBoolean(configFields.labelPrintingInstructions, BooleanConfigField.LABEL_PRINTING_INSTRUCTIONS),
                    displayBagStagedPopup = toBoolean(configFields.displayBagStagedPopup, BooleanConfigField.DISPLAY_BAG_STAGED_POPUP),
                    callCustomerForFulfillmentEnabled = toBoolean(configFields.callCustomerForFulfillment, BooleanConfigField.CALL_CUSTOMER_FOR_FULFILLMENT),
                    pickupOnlyProfileEnabled = toBoolean(configFields.pickupOnlyProfileEnabled, BooleanConfigField.PICKUP_ONLY_PROFILE_ENABLED),
                    pickingManualOnlyProfileEnabled = toBoolean(configFields.pickingManualOnlyProfileEnabled, BooleanConfigField.PICKING_MANUAL_ONLY_PROFILE_ENABLED),
                    stagingLocationInstructionsEnabled = toBoolean(configFields.stagingLocationInstructions, BooleanConfigField.STAGING_LOCATION_INSTRUCTIONS),
                    shopperDirectedBagSlotEnabled = toBoolean(configFields.shopperDirectedBagSlot, BooleanConfigField.SHOPPER_DIRECTED_BAG_SLOT),
                    bagLabelingEnabled = toBoolean(configFields.bagLabeling, BooleanConfigField.BAG_LABELING),
                    completeTaskConfirmationEnabled = toBoolean(configFields.completeTaskConfirmation, BooleanConfigField.COMPLETE_TASK_CONFIRMATION),
                    homeGuidance =  toBoolean(configFields.homeGuidance, BooleanConfigField.HOME_GUIDANCE),
                    workflowStepCoachingDataCacheTTL = toLong(configFields.workflowStepCoachingDataCacheTTL, LongConfigField.WORKFLOW_STEP_COACHING_DATA_CACHE_TTL)
                )
            }

            // Logged after either branch, so every built config (including the all-default one) is
            // recorded together with its merchant before being returned.
            Logger.log(MerchantConfigEvent(merchant, config))

            return config
        }
    }
}
