/*
 * Shows a searchable list of shopper, session, build, merchant, store, brand and feature-flag
 * details, built from the injected presenter and application state. getItems builds the whole list
 * in section order and turns each overridable setting into a TableItemOverride through one of two
 * helpers that differ only in which presenter flag gates editing. The adapter is filled from
 * getItems on first use, while filterItems rebuilds the list on every call, narrows it by the
 * search text and switches between the list and a no-results layout. The presenter must be
 * injected in onCreate before the adapter, the text watcher or getItems run, because each of them
 * reads the lateinit presenter. Some rows open AppVersionFragment or LogosFragment, and the device
 * ID row copies its value to the clipboard.
 */
package com.amazon.primenow.seller.android.config

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.config.appversion.AppVersionFragment
import com.amazon.primenow.seller.android.config.logos.LogosFragment
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.session.DebugSessionConfig
import com.amazon.primenow.seller.android.core.session.DebugSessionOverride
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItem
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItemEventCallback
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItemViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.ListHeader
import javax.inject.Inject

/**
 * Acts as the View for ConfigContract and gets its list wiring from HasVerticalRecyclerView, which
 * supplies configureRecyclerView and uses the adapter and recyclerView overridden below.
 */
class ConfigFragment : LoggableFragment(), ConfigContract.View, HasVerticalRecyclerView {

    /**
     * Set by storeComponent.inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, so nothing that uses the presenter may run earlier.
     */
    @Inject
    override lateinit var presenter: ConfigPresenter

    /**
     * Built lazily from a full, unfiltered getItems on first access, so that access must come
     * after injection and view creation, because getItems reads both the presenter and
     * recyclerView.context.
     */
    override val adapter: RecyclerViewAdapter by lazyAdapter {
        RecyclerViewAdapter(getItems())
    }
    /**
     * The list view from the inflated fragment_recycler layout; it is shown or hidden as the
     * opposite of noResultsText.
     */
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    /**
     * Layout shown in place of the list when a non-empty search matches no item.
     */
    private val noResultsText: RelativeLayout by lazyView(R.id.no_results_text)
    /**
     * The search field whose text filterItems uses to narrow the list; it is made visible in
     * initSearchEditText.
     */
    private val searchEditText: EditText by lazyView(R.id.search_input)
    /**
     * Shown together with the search field in initSearchEditText.
     */
    private val searchDivider: View by lazyView(R.id.search_divider)

    /**
     * On each text change, copies the field's full current text into presenter.searchText; the
     * watcher ignores the callback arguments and rereads the field instead.
     */
    private val searchEditTextWatcher = SimpleTextWatcher {_, _,_,_ -> presenter.searchText = searchEditText.text.toString()}


    /**
     * Page identifier this fragment gives for the pageId member it overrides.
     */
    override val pageId = "Config"

    /**
     * Builds every row from current presenter and application values, in fixed section order:
     * shopper, session, build, merchant, store, brand, config flags, optional pickup flags, app
     * settings (remote flags, then local overrides), and an optional scanner section. Because it
     * reads live values each time, a later call reflects overrides made since the previous one.
     */
    private fun getItems(): List<RecyclerViewAdapterItem<out androidx.recyclerview.widget.RecyclerView.ViewHolder>> {

        // Collects the sections in order; each block below appends to the end, so the order of
        // these calls is the order on screen.
        val tableItems = mutableListOf<RecyclerViewAdapterItem<out androidx.recyclerview.widget.RecyclerView.ViewHolder>>()

        // Items that depend on optional data are built with ?.let and come out null when that data
        // is missing, so filterNotNull at the end of this list drops those rows instead of showing
        // them empty.
        tableItems.addAll(
            listOf(
                ListHeader(getString(R.string.shopper)),
                IconTwoLineItem(key = getString(R.string.name), value = presenter.shopperName),
                IconTwoLineItem(key = getString(R.string.shopper_id), value = presenter.shopperId),
                (activity?.application as MainApplication).storedDeviceId?.let { deviceId ->
                    IconTwoLineItem(key = getString(R.string.device_id), value = deviceId, onTap = { copyToClipBoard(deviceId) })
                },
                ListHeader(getString(R.string.session_header)),
                IconTwoLineItem(key = getString(R.string.session_id), value = (context?.applicationContext as MainApplication).applicationSessionId),
                ListHeader(getString(R.string.build_header)),
                IconTwoLineItem(key = getString(R.string.build_version), value = String.format("%s / %s", presenter.currentAppVersion.toString(), "1.0.209396.0"),
                    eventCallback = object : IconTwoLineItemEventCallback {
                        // Opens the app version detail screen inside fragment_container and adds
                        // it to the back stack, so Back returns here.
                        override fun onTap(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
                            // Qualified with this@ConfigFragment because inside the anonymous
                            // callback object a bare this would refer to the callback, not the
                            // fragment.
                            this@ConfigFragment.switchFragmentAndAddToBackStack(R.id.fragment_container, AppVersionFragment())
                        }

                        // Resolved once, when the callback object is created during getItems, and
                        // returned unchanged on every getLogLabel call.
                        private val logLabel = getString(R.string.build_version)
                        // Supplies the label used when this row's tap is logged.
                        override fun getLogLabel() = logLabel
                    }),
                ListHeader(getString(R.string.merchant_header)),
                IconTwoLineItem(key = getString(R.string.merchant_name), value = presenter.sessionConfig.merchantName),
                IconTwoLineItem(key = getString(R.string.merchant_id), value = presenter.sessionConfig.merchantId),
                IconTwoLineItem(key = getString(R.string.country), value = presenter.country.name),
                ListHeader(getString(R.string.store_title_label)),
                IconTwoLineItem(key = getString(R.string.id_title), value = presenter.store?.physicalStoreId ?: getString(R.string.no_value)),
                IconTwoLineItem(key = getString(R.string.acronym), value = presenter.sessionConfig.merchant.store?.storeAcronym ?: getString(R.string.no_value)),
                IconTwoLineItem(key = getString(R.string.code), value = presenter.sessionConfig.merchant.store?.storeCode ?: getString(R.string.no_value)),
                IconTwoLineItem(key = getString(R.string.region_id), value = presenter.sessionConfig.merchant.store?.storeRegionId ?: getString(R.string.no_value)),
                IconTwoLineItem(key = getString(R.string.compliance), value = presenter.compliance?.toString() ?: getString(R.string.no_value)),
                ListHeader(getString(R.string.brand)),
                IconTwoLineItem(
                    key = getString(R.string.name), value = presenter.sessionConfig.merchant.store?.brandMedia?.displayName
                        ?: presenter.sessionConfig.merchant.brand ?: getString(R.string.no_value)
                ),
                IconTwoLineItem(key = getString(R.string.brand_id), value = presenter.sessionConfig.merchant.store?.brandId ?: getString(R.string.no_value)),
                IconTwoLineItem(
                    key = getString(R.string.primary_color),
                    value = presenter.sessionConfig.merchant.store?.brandLookAndFeel?.primaryColorHex ?: getString(R.string.no_value),
                    valueTextColor = presenter.sessionConfig.merchant.store?.brandLookAndFeel?.primaryColorHex?.let { color ->
                        Color.parseColor(color)
                    } ?: ThemeColorProvider.getColor(recyclerView.context, ThemeColorProvider.ControlType.TEXT)
                ),
                presenter.sessionConfig.merchant.store?.brandMedia?.let {
                    // Added only when the store has brandMedia; with no store or no brandMedia the
                    // let yields null and filterNotNull removes the Logos row.
                    IconTwoLineItem(key = getString(R.string.logos), eventCallback = object : IconTwoLineItemEventCallback {
                        // Opens LogosFragment in fragment_container on the back stack, the same
                        // way the build version row opens its detail screen.
                        override fun onTap(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
                            // Qualified with this@ConfigFragment so the navigation runs on the
                            // fragment rather than on the anonymous callback object.
                            this@ConfigFragment.switchFragmentAndAddToBackStack(R.id.fragment_container, LogosFragment())
                        }

                        // Looked up once when the callback is built; the logged label matches the
                        // row's title string.
                        private val logLabel = getString(R.string.logos)
                        // Supplies the label used when a tap on the Logos row is logged.
                        override fun getLogLabel() = logLabel
                    })
                },
                ListHeader(getString(R.string.config_header)),
                IconTwoLineItem(key = getString(R.string.time_zone), value = presenter.sessionConfig.timeZone ?: getString(R.string.no_value)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.manual_subs,
                        { presenter.sessionConfig.manualReplacementsEnabled },
                        presenter.debugSessionConfig.manualReplacementsEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.phone_number_verification,
                        { presenter.sessionConfig.phoneNumberVerificationEnabled },
                        presenter.debugSessionConfig.phoneNumberVerificationEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.bag_count, { presenter.sessionConfig.countBagsEnabled }, presenter.debugSessionConfig.countBagsEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.multibag_staging,
                        { presenter.sessionConfig.multiBagStagingEnabled },
                        presenter.debugSessionConfig.multiBagStagingEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.lookup_by_title,
                        { presenter.sessionConfig.productLookupByTitleEnabled },
                        presenter.debugSessionConfig.productLookupByTitleEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.calibrated_weight,
                        { presenter.sessionConfig.calibratedWeightAtPickEnabled },
                        presenter.debugSessionConfig.calibratedWeightAtPickEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.each_quantity_input,
                        { presenter.sessionConfig.eachQuantityInput },
                        presenter.debugSessionConfig.eachQuantityInput
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.capture_invoice, { presenter.sessionConfig.captureInvoiceEnabled }, presenter.debugSessionConfig.captureInvoiceEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.scan_store_code,
                        { presenter.sessionConfig.merchantQRCodeConfirmationEnabled },
                        presenter.debugSessionConfig.merchantQRCodeConfirmationEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.auto_assign_picking_tasks,
                        { presenter.sessionConfig.automaticPickingTaskAssignmentEnabled },
                        presenter.debugSessionConfig.automaticPickingTaskAssignmentEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.assignment_bypass,
                        { presenter.sessionConfig.assignmentBypassEnabled },
                        presenter.debugSessionConfig.assignmentBypassEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.temperature_rating,
                        { presenter.sessionConfig.temperatureRatingEnabled },
                        presenter.debugSessionConfig.temperatureRatingEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.weight_scan_mode,
                        { presenter.sessionConfig.weightCodeScan },
                        presenter.debugSessionConfig.weightScanMode
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.shorted_item_legal_notice,
                        { presenter.sessionConfig.shortedItemLegalNoticeEnabled },
                        presenter.debugSessionConfig.shortedItemLegalNoticeEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.stage_by_zone, { presenter.sessionConfig.stageByZoneEnabled }, presenter.debugSessionConfig.stageByZoneEnabled)),
                IconTwoLineItem(
                    key = getString(R.string.shopper_support_phone_number),
                    value = presenter.sessionConfig.shopperSupportPhoneNumber ?: getString(R.string.no_value)
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.incorrect_item_scan,
                        { presenter.sessionConfig.incorrectItemScanWorkflowEnabled },
                        presenter.debugSessionConfig.incorrectItemScanWorkflowEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.item_not_found_reason,
                        { presenter.sessionConfig.itemNotFoundReasonEnabled },
                        presenter.debugSessionConfig.itemNotFoundReasonEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.cancel_orders, { presenter.sessionConfig.cancelOrdersEnabled }, presenter.debugSessionConfig.cancelOrdersEnabled)),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.customer_pickup, { presenter.sessionConfig.customerPickupEnabled }, presenter.debugSessionConfig.customerPickupEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.invoice_qr_code_generation,
                        { presenter.sessionConfig.invoiceQRCodeGenerationEnabled },
                        presenter.debugSessionConfig.invoiceQRCodeGenerationEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.partially_picked_order_notification,
                        { presenter.sessionConfig.partiallyPickedOrderNotificationEnabled },
                        presenter.debugSessionConfig.partiallyPickedOrderNotificationEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.plu_scanning, { presenter.sessionConfig.pluScanningEnabled }, presenter.debugSessionConfig.pluScanningEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.support_merchant_barcode,
                        { presenter.sessionConfig.supportMerchantCustomBarcodeFormat },
                        presenter.debugSessionConfig.supportMerchantBarcodeFormat
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.shopper_break, { presenter.sessionConfig.shopperBreakEnabled }, presenter.debugSessionConfig.shopperBreakEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.skip_interrupt_staging,
                        { presenter.sessionConfig.skipInterruptStagingEnabled },
                        presenter.debugSessionConfig.skipInterruptStagingEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.scan_to_bag, { presenter.sessionConfig.scanToBagMode }, presenter.debugSessionConfig.scanToBagMode)),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.tap_to_bag, { presenter.sessionConfig.tapToBagEnabled }, presenter.debugSessionConfig.tapToBagEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.stage_by_zone_validation,
                        { presenter.sessionConfig.stageByZoneValidationEnabled },
                        presenter.debugSessionConfig.stageByZoneValidationEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.mutable_bags_for_repick,
                        { presenter.sessionConfig.mutableBagsForRepickEnabled },
                        presenter.debugSessionConfig.mutableBagsForRepickEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.replace_item_unit_selection,
                        { presenter.sessionConfig.replacementItemUnitSelectionEnabled },
                        presenter.debugSessionConfig.replacementItemUnitSelectionEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.temperature_compliance_mode,
                        { presenter.sessionConfig.temperatureComplianceMode },
                        presenter.debugSessionConfig.temperatureComplianceMode
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.label_printing_instructions,
                        { presenter.sessionConfig.labelPrintingInstructionsEnabled },
                        presenter.debugSessionConfig.labelPrintingInstructionsEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.display_bag_staged_popup,
                        { presenter.sessionConfig.displayBagStagedPopup },
                        presenter.debugSessionConfig.displayBagStagedPopup
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.call_customer_for_fulfillment,
                        { presenter.sessionConfig.callCustomerForFulfillmentEnabled },
                        presenter.debugSessionConfig.callCustomerForFulfillmentEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.staging_location_instructions_enabled,
                        { presenter.sessionConfig.stagingLocationInstructionsEnabled },
                        presenter.debugSessionConfig.stagingLocationInstructionsEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.shopper_directed_bag_slot_enabled,
                        { presenter.sessionConfig.shopperDirectedBagSlotEnabled },
                        presenter.debugSessionConfig.shopperDirectedBagSlotEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.bag_labeling_enabled,
                        { presenter.sessionConfig.bagLabelingEnabled },
                        presenter.debugSessionConfig.bagLabelingEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.complete_task_confirmation_enabled,
                        { presenter.sessionConfig.completeTaskConfirmationEnabled },
                        presenter.debugSessionConfig.completeTaskConfirmationEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.override_verify_bag_screen,
                        { presenter.sessionConfig.verifyBagScreenEnabled },
                        presenter.debugSessionConfig.verifyBagScreenEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.override_bag_label_generation,
                        { presenter.sessionConfig.bagLabelGenerationEnabled },
                        presenter.debugSessionConfig.bagLabelGenerationEnabled
                    )
                )
            ).filterNotNull()
        )

        // Decided from sessionConfig when the list is built, so the pickup rows appear or
        // disappear only on the next getItems call, for example through filterItems.
        if (presenter.sessionConfig.customerPickupEnabled)
            // These pickup rows are all non-null, so the filterNotNull on this list removes
            // nothing; it only keeps the element type the same as in the other blocks.
            tableItems.addAll(
                listOf(
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.pickup_only_profile_enabled,
                            { presenter.sessionConfig.pickupOnlyProfileEnabled },
                            presenter.debugSessionConfig.pickupOnlyProfileEnabled
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.pickup_call_timeout,
                            { presenter.sessionConfig.pickupCallTimeout },
                            presenter.debugSessionConfig.pickupCallTimeout
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.pickup_reverse_timeout,
                            { presenter.sessionConfig.pickupReverseTimeout },
                            presenter.debugSessionConfig.pickupReverseTimeout
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.pickup_pre_arrival_threshold,
                            { presenter.sessionConfig.pickupPreArrivalThreshold },
                            presenter.debugSessionConfig.pickupPreArrivalThreshold
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback =
                        createTableItemOverride(
                            R.string.arrivals_board_refresh_interval,
                            { presenter.sessionConfig.arrivalsBoardRefreshInterval },
                            presenter.debugSessionConfig.arrivalsBoardRefreshInterval
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.repick_for_dropoff,
                            { presenter.sessionConfig.repickForDropoffEnabled },
                            presenter.debugSessionConfig.repickForDropoffEnabled
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.parking_spots_board,
                            { presenter.sessionConfig.parkingSpotsBoardEnabled },
                            presenter.debugSessionConfig.parkingSpotsBoardEnabled
                        )
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.supported_shopper_modes),
                        value = presenter.sessionConfig.shopperModes.toString()
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.challenge_25,
                            { presenter.sessionConfig.challenge25Enabled },
                            presenter.debugSessionConfig.challenge25Enabled
                        )
                    ),
                    IconTwoLineItem(
                        eventCallback = createTableItemOverride(
                            R.string.remove_cooliner,
                            { presenter.sessionConfig.coolinerRemovalPageEnabled },
                            presenter.debugSessionConfig.coolinerRemovalPageEnabled
                        )
                    )
                ).filterNotNull()
            )

        // Remote flag rows are gathered separately and appended in one step after the App settings
        // header, so they sit between that header and the local override rows.
        val remoteConfigItems = mutableListOf<RecyclerViewAdapterItem<out androidx.recyclerview.widget.RecyclerView.ViewHolder>>()

        // Starts the app settings section; unlike the other headers it is added on its own, so the
        // remote flag rows and local override rows that follow share this header.
        tableItems.add(ListHeader(getString(R.string.app_settings)))

        // One row per entry in presenter.remoteBooleanConfigs, in that collection's iteration
        // order; an empty collection leaves the App settings header followed directly by the local
        // override rows.
        presenter.remoteBooleanConfigs.forEach { (configType, remoteBooleanConfig) ->
            val configTitle = when (configType) {
                // The when is used as an expression over the enum with no else branch, so adding a
                // new RemoteBooleanConfig.Type stops this code from compiling until a title is
                // mapped here.
                RemoteBooleanConfig.Type.RESCUE_SHOPPERS -> R.string.rescue_shoppers
                // Maps SHOPPER_FEEDBACK to the item location feedback title string rather than to
                // a string named after the type.
                RemoteBooleanConfig.Type.SHOPPER_FEEDBACK -> R.string.item_location_shopper_feedback
                // Each branch yields only a string resource id; getString is applied later inside
                // createTableItemOverride.
                RemoteBooleanConfig.Type.SHOPPER_STATE_POLLING -> R.string.shopper_state_polling
                // Accessory scanner support gets its own title; the row's value still comes from
                // presenter.getValue like every other remote flag.
                RemoteBooleanConfig.Type.ACCESSORY_SCANNER_SUPPORT -> R.string.accessory_scanner_support
                // Last enum branch; the resulting resource id becomes this row's label.
                RemoteBooleanConfig.Type.PACK_FULL_QUANTITY_SHORTCUT -> R.string.pack_full_quantity_shortcut
            }
            // The displayed value is read through presenter.getValue on each call of the lambda,
            // while edits go through a fresh DebugSessionOverride whose setter writes
            // remoteBooleanConfig.overrideValue.
            remoteConfigItems.add(
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        configTitle,
                        { presenter.getValue(remoteBooleanConfig) },
                        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { remoteBooleanConfig.overrideValue = it }.apply {
                            // Set the override text from the flag's current overrideValue so the
                            // row starts out showing any override already in place, not a blank.
                            overrideText =
                                displayTextFromValue(remoteBooleanConfig.overrideValue)
                        })
                )
            )
        }

        // Appends the remote flag rows right after the App settings header added above.
        tableItems.addAll(remoteConfigItems)

        // Local override rows backed by presenter properties instead of sessionConfig; scan_to_bag
        // appears here a second time, paired with presenter.scanToBagMode and
        // presenter.overrideScanToBagMode.
        tableItems.addAll(
            listOf(
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.override_temperature_rating_selection,
                        { presenter.isStageByTemperatureValidationEnabled },
                        presenter.overrideStageByTemperatureValidationEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.stow_by_location, { presenter.isStagingEnabled }, presenter.overrideStagingEnabled)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(R.string.abandon_pick_task, { presenter.isAbandonEnabled }, presenter.overrideAbandonEnabled)
                ),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(R.string.staging_bypass, { presenter.isStagingBypassEnabled }, presenter.overrideStagingBypassEnabled)
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.scan_to_bag, { presenter.scanToBagMode }, presenter.overrideScanToBagMode)),
                IconTwoLineItem(
                    eventCallback = createTableItemOverride(
                        R.string.inventory_walk_audit_config,
                        { presenter.hasInventoryWalkAudit },
                        presenter.overrideInventoryWalkAuditEnabled
                    )
                ),
                IconTwoLineItem(
                    eventCallback =
                    createTableItemOverride(
                        R.string.inventory_walk_edit_quantity,
                        { presenter.hasInventoryWalkUpdateQuantity },
                        presenter.overrideInventoryWalkUpdateQuantityEnabled
                    )
                ),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.debug_scanner, { presenter.isDebugScannerEnabled }, presenter.overrideDebugScannerEnabled)),
                IconTwoLineItem(eventCallback = createTableItemOverride(R.string.coaching, { presenter.isCoachingEnabled }, presenter.overrideCoachingEnabled)),
            ).filterNotNull()
        )

        // The scanner section, header included, is added only when the presenter allows it;
        // otherwise the list ends with the local override rows.
        if (presenter.showScannerConfigurations) {
            // Uses createTableItemShopperOverride, so editing this row is gated by
            // presenter.allowOverride rather than presenter.canOverride.
            tableItems.addAll(
                listOf(
                    ListHeader(getString(R.string.settings_scanner_title)),
                    IconTwoLineItem(
                        eventCallback =
                        createTableItemShopperOverride(R.string.scanning_method, { presenter.selectedScannerMethod }, presenter.overrideScannerMethod)
                    )
                )
            )
        }

        // Returns the mutable list typed as List; callers such as the adapter and filterItems get
        // a new list on every call.
        return tableItems
    }

    /**
     * Wraps a setting as a TableItemOverride gated by presenter.canOverride; fieldName is a string
     * resource id resolved here, and value is passed as a lambda so the current setting is read
     * when TableItemOverride calls it, not fixed when the row is built.
     */
    private fun <T> createTableItemOverride(fieldName: Int, value: () -> T, storedOverride: DebugSessionOverride<T>) = TableItemOverride(
        presenter.canOverride,
        getString(fieldName),
        value,
        storedOverride
    )

    /**
     * Same as createTableItemOverride but gated by presenter.allowOverride; it is used only for
     * the scanning method row.
     */
    private fun <T> createTableItemShopperOverride(fieldName: Int, value: () -> T, storedOverride: DebugSessionOverride<T>) = TableItemOverride(
        presenter.allowOverride,
        getString(fieldName),
        value,
        storedOverride
    )

    /**
     * Shows the no-results layout and hides the list, so exactly one of the two is visible.
     */
    private fun showNoResultsText() {
        noResultsText.show()
        recyclerView.hide()
    }

    /**
     * The reverse of showNoResultsText: hides the no-results layout and shows the list.
     */
    private fun showRecyclerView() {
        noResultsText.hide()
        recyclerView.show()
    }

    /**
     * Injection runs in onCreate so the presenter is set before onCreateView, onViewCreated and
     * any lazy adapter access that reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    /**
     * Sets the host activity title, then inflates the list layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the host activity title whenever this view is created, so it also applies on return
        // from the back stack.
        activity?.setTitle(R.string.configuration)
        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_recycler, container, false)
    }

    /**
     * Runs after the view exists, so the lazy views, and the adapter, which reads
     * recyclerView.context, can be used here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands list setup to the HasVerticalRecyclerView helper, which uses the adapter and
        // recyclerView overridden in this class.
        configureRecyclerView(null, false)
        // Attaches the search watcher only after the list is configured, so a text change cannot
        // reach the presenter before the list exists.
        initSearchEditText()
    }

    /**
     * This method is for filtering the adapter
     * according to the search key and hide others.
     */
    override fun filterItems() {
        // Rebuilds all rows from current values instead of filtering the adapter's existing items,
        // so rows dropped by an earlier search come back and changed settings show their new
        // values.
        val items = getItems()
        // Reads the query straight from the field, not from presenter.searchText, so filtering
        // follows whatever the field shows right now.
        val searchText = searchEditText.text.toString()
        // With an empty query every row is shown and the no-results layout hidden, whatever the
        // previous search showed.
        if (searchText.isEmpty()) {
            adapter.items = items
            showRecyclerView()
        } else {
            // Each row decides through its own filter method whether it matches, so headers and
            // value rows are judged alike; a header is kept only if its own filter accepts the
            // text.
            adapter.items = items.filter { genericTask -> genericTask.filter(searchText) }
            // Checks the filtered result: for example, a query that no row accepts leaves
            // adapter.items empty, so the no-results layout replaces the list.
            if (adapter.items.any()) {
                showRecyclerView()
            } else {
                // No row matched the non-empty query, so the list is hidden behind the no-results
                // layout.
                showNoResultsText()
            }
        }
    }

    /**
     * This method allows to init the search edit text.
     */
    private fun initSearchEditText() {
        // Shows the search field and its divider, which the shared layout does not always display.
        searchEditText.show()
        // Shown together with the field so the divider and search input are always visible at the
        // same time.
        searchDivider.show()
        // Registers the single watcher stored in the field declaration; every later change in the
        // text updates presenter.searchText.
        searchEditText.addTextChangedListener(searchEditTextWatcher)
    }

    /**
     * This method allows to copy any text to the clip board
     */
    private fun copyToClipBoard(text: String) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached; the
        // row that calls this only exists on screen while it is.
        val clipboard: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Uses the copied text both as the clip's label and as its content.
        val clip: ClipData = ClipData.newPlainText(text, text)
        // Replaces whatever was on the system clipboard with the new value.
        clipboard.setPrimaryClip(clip)
    }
}
