/*
 * Maps the seller app's boolean feature switches to the string keys that name them in the merchant
 * config, each paired with a default value. Each entry supplies `value` and `default` to meet
 * RequiredConfigField<Boolean>, so code written against that interface can take any entry. Every
 * key is a dotted area path, then a '#', then the feature name. toString returns the key, so an
 * entry that is printed or put into a string shows its key.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

/**
 * List of commonly used boolean config features in Seller app, each with its config key and default value.
 */
enum class BooleanConfigField(override val value: String, override val default: Boolean) : RequiredConfigField<Boolean> {

    /**
     * The first constructor argument becomes `value`, the key text, and the second becomes
     * `default`. Here MANUAL_SUBS defaults to true. Only eight entries default to true: this one,
     * MULTI_BAG_STAGING, ITEM_NOT_FOUND_REASON, VERIFY_BAG_SCREEN, BAG_LABEL_GENERATION,
     * DISPLAY_BAG_STAGED_POPUP, BAG_LABELING and COMPLETE_TASK_CONFIRMATION.
     */
    MANUAL_SUBS("Fulfillment.Substitution#ManualSubs", true),
    CAPTURE_INVOICE("Fulfillment.AppSettings.Snow#CaptureInvoice", false),
    PHONE_NUMBER_VERIFICATION("Fulfillment.AppSettings.Snow#PhoneNumberVerification", false),
    COUNT_BAGS("Fulfillment.Staging.Snow#CountBags", false),
    MULTI_BAG_STAGING("Fulfillment.Staging.Snow#MultiBagStaging", true),
    CALIBRATED_WEIGHT_AT_PICK("Fulfillment.Picking.Snow#CalibratedWeightAtPick", false),
    EACH_QUANTITY_INPUT("Fulfillment.Picking.Snow#EachQuantityInput", false),
    PRODUCT_LOOKUP_BY_TITLE("Fulfillment.Substitution#ProductLookupByTitle", false),
    MERCHANT_QRCODE_CONFIRMATION("Fulfillment.AppSettings.Snow#MerchantQRCodeConfirmation", false),
    TEMPERATURE_RATING("Fulfillment.Picking.Snow#TemperatureRating", false),
    CUSTOMER_PICKUP("Fulfillment.Pickup#CustomerPickup", false),
    STAGE_BY_ZONE("Fulfillment.Staging.Snow#StageByZone", false),
    SHORTED_ITEMS_LEGAL_NOTICE("Fulfillment.Picking.Snow#ShortedItemsLegalNotice", false),
    ASSIGNMENT_BYPASS("Fulfillment.TaskAssignment.Snow#AssignmentBypass", false),
    REPICK_FOR_DROPOFF("Fulfillment.Pickup#RepickForDropoff", false),
    PARKING_SPOTS_BOARD("Fulfillment.Pickup#ParkingSpotsBoard", false),
    COOLINER_REMOVAL_PAGE("Fulfillment.Pickup#CoolinerRemovalPage", false),
    CHALLENGE_25("Fulfillment.Pickup#Challenge25", false),
    INCORRECT_ITEM_SCAN_WORKFLOW("Fulfillment.Picking.Snow#IncorrectItemScanWorkflow", false),
    ITEM_NOT_FOUND_REASON("Fulfillment.Substitution#ItemNotFoundReason", true),
    CANCEL_ORDERS("Fulfillment.AppSettings.Snow#CancelOrders", false),
    INVOICE_QRCODE_GENERATION("Fulfillment.AppSettings.Snow#InvoiceQRCodeGeneration", false),
    PREPACKAGED_ITEM_SCANNING("Fulfillment.Picking.Snow#PrepackagedItemScanning", false),
    SUPPORT_MERCHANT_CUSTOM_BARCODE_FORMAT("Fulfillment.AppSettings.Snow#SupportMerchantCustomBarcodeFormat", false),
    SHOPPER_BREAK("Fulfillment.Labor.Snow#ShopperBreak", false),
    SKIP_INTERRUPT_STAGING("Fulfillment.Staging.Snow#SkipInterruptStaging", false),
    TAP_TO_BAG("Fulfillment.Staging.Snow#TapToBag", false),
    STAGE_BY_ZONE_VALIDATION("Fulfillment.Staging.Snow#StageByZoneValidation", false),
    MUTABLE_BAGS_FOR_REPICK("Fulfillment.Staging.Snow#MutableBagsForRepick", false),
    REPLACEMENT_ITEM_UNIT_SELECTION("Fulfillment.Substitution#ReplacementItemUnitSelection", false),
    /**
     * The keys follow no shared pattern. This one's area path,
     * Fulfillment.UnderTheRoof.Orchestration, has a different form from the Snow-suffixed paths,
     * so each key string is written out in full.
     */
    PRE_PICKING("Fulfillment.UnderTheRoof.Orchestration#PrePicking", false),
    DIGITAL_INVOICE_ACCESS_FOR_DELIVERY_ASSOCIATE("Fulfillment.AppSettings.Snow#DigitalInvoiceAccessForDeliveryAssociate", false),
    VERIFY_BAG_SCREEN("Fulfillment.Staging.Snow#VerifyBagScreen", true),
    BAG_LABEL_GENERATION("Fulfillment.Staging.Snow#BagLabelGeneration", true),
    CLIENT_TASK_PRIORITIZATION_ENABLED("Fulfillment.AppSettings.Snow#ClientTaskPrioritizationEnabled", false),
    FLEXIBLE_BARCODE_SCAN_ENABLED("Fulfillment.Picking.Snow#FlexibleBarcodeScanEnabled", false),
    DIGITAL_INVOICES("Fulfillment.AppSettings.Snow#DigitalInvoices", false),
    SHOW_SCAN_TO_OPEN_TASK_TYPE_DIALOG("Fulfillment.AppSettings.Snow#ShowScanToOpenTaskTypeDialog", false),
    ALLOW_PRINT_INVOICE_FOR_LAST_PROCUREMENT_LIST_ONLY("Fulfillment.AppSettings.Snow#AllowPrintInvoiceForLastProcurementListOnly", false),
    PARTIALLY_PICKED_ORDER_NOTIFICATION("Fulfillment.AppSettings.Snow#PartiallyPickedOrderNotification", false),
    LABEL_PRINTING_INSTRUCTIONS("Fulfillment.Staging.Snow#LabelPrintingInstructions", false),
    DISPLAY_BAG_STAGED_POPUP("Fulfillment.Staging.Snow#DisplayBagStagedPopup", true),
    CALL_CUSTOMER_FOR_FULFILLMENT("Fulfillment.AppSettings.Snow#CallCustomerForFulfillment", false),
    PICKUP_ONLY_PROFILE_ENABLED("Fulfillment.AppSettings.Snow#PickupOnlyProfileEnabled", false),
    PICKING_MANUAL_ONLY_PROFILE_ENABLED("Fulfillment.AppSettings.Snow#PickingManualOnlyProfileEnabled", false),
    STAGING_LOCATION_INSTRUCTIONS("Fulfillment.Staging.Snow#StagingLocationInstructions", false),
    SHOPPER_DIRECTED_BAG_SLOT("Fulfillment.Staging.Snow#ShopperDirectedBagSlot", false),
    BAG_LABELING("Fulfillment.Staging.Snow#BagLabeling", true),
    COMPLETE_TASK_CONFIRMATION("Fulfillment.Staging.Snow#CompleteTaskConfirmation", true),
    /**
     * The semicolon closes the entry list and is required because members follow. Entry order sets
     * each ordinal and the order of values(), so adding an entry mid-list renumbers every entry
     * after it.
     */
    HOME_GUIDANCE("Fulfillment.AssociateCoaching.Snow#HomeGuidance", false);

    /**
     * Returns the key rather than the entry name, so "$MANUAL_SUBS" gives
     * Fulfillment.Substitution#ManualSubs. valueOf still matches on `name`: valueOf("MANUAL_SUBS")
     * works, but valueOf with the key text throws IllegalArgumentException. To find an entry by
     * key, search values() for a matching `value`.
     */
    override fun toString(): String {
        return value
    }
}
