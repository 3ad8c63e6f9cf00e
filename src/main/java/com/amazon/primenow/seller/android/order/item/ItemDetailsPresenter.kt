/*
 * Drives the details screen for one procurement task item, turning taps and barcode scans into
 * picks, removals and navigation. View access, the view-block queue and the coroutine scope are
 * all delegated to the wrapped presenter, and the item itself is always read through the item
 * interactor. Most display values are lazy, so each reflects the item as it was on first read. A
 * scan enters through onScanCodeDetected and, on a match, reaches addItem, which either opens
 * scan-to-bag or asks the view to pick. Subclasses supply quantity and quantityDetails and may
 * override the nullable action lambdas.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsPricing
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsQuantity
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsStoreMap
import com.amazon.primenow.seller.android.core.item.data.model.ItemLocation
import com.amazon.primenow.seller.android.core.item.data.model.ItemRequirements
import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.imageLogLabel
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ItemScannedEvent
import com.amazon.primenow.seller.android.core.logging.events.MispickEvent
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.logging.events.ScannedProductLookupMatchEvent
import com.amazon.primenow.seller.android.core.logging.events.ViewStoreMapEvent
import com.amazon.primenow.seller.android.core.logging.properties.StoreMapProperties
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.ItemDetails
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract.ItemDetailsView
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import java.net.URL
import java.util.Date

import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadWriteProperty

import kotlinx.coroutines.launch

/**
 * The superclass gets the procurement list id of the interactor's current item at construction, so
 * the interactor must already hold an item when this presenter is built. Flags passed as shared
 * mutables are read through their delegates on every access rather than copied.
 */
abstract class ItemDetailsPresenter(
    private val presenter: Presenter<ItemDetailsView>,
    private val storeMapLink: StoreMapLink?,
    override val aggregateHolder: TaskAggregateHolder,
    internal val itemInteractor: ItemInteractable,
    private val substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
    capturedImageMutable: SharedMutable<Boolean>,
    override val sessionConfigProvider: SessionConfigProvider,
    private val productService: ProductService,
    private val logRecorder: LogRecorder,
    private val directMatcher: DirectMatcher,
    val navigator: ItemDetailsNavigator,
    protected val coachingNavigator: CoachingNavigator,
    internal val pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
    scanToBagEnabledMutable: ReadOnlySharedMutable<Boolean>,
    showBulkWeightInstructionsMutable: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethodMutable: SharedMutable<ScannerMethod>,
    accessoryScannerSupportedMutable: ReadOnlySharedMutable<Boolean>,
    packFullQuantityShortcutEnabledMutable: ReadOnlySharedMutable<Boolean>,
    lastItemWithActionDelegate: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>
) : OrderHolderPresenter(itemInteractor.procurementItem.procurementListId), Presenter<ItemDetailsView> {

    /**
     * Read on every access. It is one of the conditions in addItem that choose between scan-to-bag
     * and a direct pick.
     */
    protected val scanToBagEnabled: Boolean by scanToBagEnabledMutable

    private val showBulkWeightInstructions: Boolean by showBulkWeightInstructionsMutable

    /**
     * Nullable even though the delegate's type is Boolean; isDebugScannerEnabled counts null as
     * disabled.
     */
    private val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled

    /**
     * Holds the code of the last scan that did not match this item, and is reset to null as soon
     * as a scan matches.
     */
    private var unexpectedScanCode: String? = null

    /**
     * Storage lives in the supplied delegate, so the pair written by cacheLastItemWithAction can
     * be seen by whoever provided it.
     */
    private var lastItemWithAction: Pair<TaskItem, TaskItemAction>? by lastItemWithActionDelegate

    private val packFullQuantityShortcutEnabled: Boolean by packFullQuantityShortcutEnabledMutable

    val accessoryScannerSupported: Boolean by accessoryScannerSupportedMutable

    val selectedScanningMethod: ScannerMethod by selectedScanningMethodMutable

    /**
     * Defaults to the task item itself; the lazy display values below all read from it, so an
     * override changes what they show.
     */
    open val itemDetails: ItemDetails by lazy {
        procurementItem
    }

    /**
     * Takes the item's price unit as its currency. pricingValue only uses it for its minimum
     * fraction digits.
     */
    private val currencyFormatter by lazy {
        CurrencyFormatter.formatter.setCurrency(procurementItem.pricing.price.unit)
    }

    val unitOfMeasure by lazy {
        procurementItem.pricing.unitOfMeasure.toString()
    }

    /**
     * An item without a title shows an empty string, never null.
     */
    val title: String by lazy {
        itemDetails.title ?: ""
    }

    val imageUrl: URL? by lazy {
        itemDetails.imageUrl
    }

    /**
     * Casts on first read, so an itemDetails that is not a ProductImageItem throws at that point
     * rather than at construction.
     */
    val imageLogLabel: String by lazy {
        (itemDetails as ProductImageItem).imageLogLabel
    }

    val imageProduct: ProductImageItem by lazy {
        itemDetails as ProductImageItem
    }

    val itemLocations: List<ItemLocation>? by lazy {
        itemDetails.itemLocations
    }

    val itemSubCategory: String? by lazy {
        itemDetails.subCategory
    }

    /**
     * A string resource id for the rating; null when the session disables temperature ratings or
     * when the item has no rating.
     */
    val temperatureRating: Int? by lazy {
        if (sessionConfig.temperatureRatingEnabled) {
            itemDetails.temperatureRating?.stringResId
        } else {
            null
        }
    }

    val earliestPickableManufactureDate: Date? by lazy {
        procurementItem.earliestPickableManufactureDate
    }

    val sku: String? by lazy {
        itemDetails.merchantSku
    }

    val preparedFoodItem: Boolean by lazy {
        procurementItem.preparedFoodItem
    }

    val serviceCounterPickupId: String? by lazy {
        procurementItem.serviceCounterPickupId
    }

    // The store map view is logged once, when the map is first requested
    open val locationStoreMap: ItemDetailsStoreMap? by lazy {
        // Null when no store map link was given. Logging happens while the lazy value is built,
        // not when the user taps.
        storeMapLink?.let { storeMap ->
            ItemDetailsStoreMap(
                storeMapLink = storeMap.url,
                onClick = when {
                    // A valid link logs the event without a URL and opens the map on tap; an
                    // invalid one logs its URL and the tap shows the failure action.
                    storeMap.isValid -> {
                        Logger.log(ViewStoreMapEvent())
                        val onClick: () -> Unit = OpenStoreMapAction(this, storeMap)
                        onClick
                    }
                    else -> {
                        Logger.log(ViewStoreMapEvent(storeMap.url))
                        val onClick: () -> Unit = StoreMapFailureAction(this)
                        onClick
                    }
                }
            )
        }
    }

    /**
     * Action hooks for the screen, null by default; subclasses override the ones their item type
     * supports.
     */
    open val changeBag: (() -> Unit)? = null

    open val itemNotFound: (() -> Unit)? = null

    /**
     * Evaluated during construction, so the feature flag is read once and later flag changes do
     * not affect this presenter.
     */
    open val provideItemFeedback: (() -> Unit)? = toItemFeedbackIfNeeded()

    open val removeItemOption: (() -> Unit)? = null

    open val unableToScanItem: (() -> Unit)? = null

    open val updateWeight: (() -> Unit)? = null

    open val chooseReplacement: (() -> Unit)? = null

    open val packWithoutScanning: (() -> Unit)? = null


    /**
     * Defaults to true, which makes requireScanning false unless a subclass overrides this.
     */
    open val shouldHideScanner = true

    val isIntegratedScannerEnabled: Boolean
        get() = selectedScanningMethod == ScannerMethod.INTEGRATED

    val isDebugScannerEnabled: Boolean
        get() = debugScannerEnabled == true

    /**
     * True only when the item has PLU barcodes and is not variable-weight prepackaged.
     */
    val hasItemPlacard: Boolean
        get() = pluScanGuidanceEnabled && !isPrepackaged()

    val containerId: String?
        get() = itemInteractor.fulfillmentItem?.containerId

    open val pluScanGuidanceEnabled: Boolean
        get() = itemDetails.pluBarcodes.isNotEmpty()

    val expandedScanInstructionsEnabled: Boolean
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)

    val timeZone: String?
        get() = sessionConfigProvider.sessionConfig.timeZone

    /**
     * Switches price between a read-only original price and a view that adds the updated unit
     * price and an edit action.
     */
    open var allowShowUpdatedPricingAndEdit = false

    /**
     * No state is kept here; reads and writes go straight to the interactor, so every presenter
     * sharing that interactor sees the same value.
     */
    internal var scanException: Boolean
        get() = itemInteractor.scanException
        set(boolean) {
            itemInteractor.scanException = boolean
        }

    abstract val quantityDetails: ItemDetailsQuantity

    abstract val quantity: Int
    
    internal var capturedImage: Boolean by capturedImageMutable
    
    /**
     * Because launch uses this context, every coroutine started here runs in the wrapped
     * presenter's scope.
     */
    override val coroutineContext: CoroutineContext
        get() = presenter.coroutineContext

    /**
     * Runs once per presenter, before any scan or map request, so matcher state and the store-map
     * viewing status start fresh for this item.
     */
    init {
        itemInteractor.resetScanCodeMatcher()
        pickItemEventAdditionalProperties.resetStoreMapViewingStatus()
    }

    /**
     * The answer comes from the substitution preference interactor, keyed by the item's ASIN and
     * order id.
     */
    fun isReplaceable(): Boolean =
        substitutionPreferenceInteractor.isReplaceableForItem(
            procurementItem.asin,
            procurementItem.orderId
        )

    /**
     * Re-read from the interactor on each access, unlike the lazy values above, which keep their
     * first read.
     */
    val procurementItem: TaskItem
        get() = itemInteractor.procurementItem

    val fulfillmentItem: FulfillmentItem?
        get() = itemInteractor.fulfillmentItem

    open fun toMoreDetails() {
        navigator.toMoreDetails()
    }

    /**
     * With no callback given, a no-op runs once navigation finishes.
     */
    fun navigateBack(onComplete: () -> Unit = NavigateBackNoOp) {
        navigator.backToPickItems(onComplete)
    }

    /**
     * When scanning is required, the user must confirm a bypass and sees the UNABLE_TO_SCAN
     * guidance before anything is picked; otherwise the pick proceeds at once.
     */
    fun onAddItem() {
        if (requireScanning) {
            view?.displayBypassScanningWarning(
                onContinue = {
                    // Marks scanning as bypassed so the pick is not attributed to a scan.
                    coachingNavigator.showGuidanceForWorkflowStep(ProcurementTaskWorkflow.UNABLE_TO_SCAN, callback = BypassScanningAction(this))
                }
            )
        } else {
            // Cleared so this pick is not tied to a scan code stored earlier.
            itemInteractor.setScanCode(null)
            addItem()
        }
    }

    /**
     * Pairs the item as it is now with the action, replacing any earlier pair.
     */
    internal fun cacheLastItemWithAction(action: TaskItemAction) {
        lastItemWithAction = procurementItem to action
    }

    /**
     * Runs only after the ITEM_PACKAGING guidance completes. Example: a bulk variable-weight item
     * with bulk weight instructions on fails the condition, so the view picks it directly even
     * when scan-to-bag is enabled.
     */
    open fun addItem() {
        coachingNavigator.showGuidanceForWorkflowStep(ProcurementTaskWorkflow.ITEM_PACKAGING) {
            // The navigator cast throws if scan-to-bag is enabled but the navigator does not
            // implement ScanToBagNavigationAction.
            if (scanToBagEnabled && !procurementItem.isVariableWeightEach &&
                (!procurementItem.isVariableWeightBulk || !showBulkWeightInstructions)
            ) {
                (navigator as ScanToBagNavigationAction).toScanToBagUndirected(
                    onScannedContainer = ScannedContainerHandler(this)
                )
            } else {
                view { pickItemForAdd(this@ItemDetailsPresenter) }
            }
        }
    }

    /**
     * Bulk and prepackaged variable-weight items show formatted weight bounds, other items the
     * plain quantity. Any exception shows the missing-requirement message, is logged, and yields
     * an empty string.
     */
    protected val calculatedQuantity: String
        get() {
            return try {
                with(procurementItem) {
                    when {
                        isVariableWeightBulk -> formattedBulkWeightBounds
                        isVariableWeightPrepackaged -> formattedPrepackagedWeightBounds
                        else -> quantity.toString()
                    }
                }
            } catch (exception: Exception) {
                view { showMissingRequirement() }
                Logger.error("Matching fulfillment requirement encountered a problem: ${exception.message}")
                ""
            }
        }

    /**
     * The updated unit price is price divided by unit-of-measure count, rounded to the currency's
     * minimum fraction digits plus two. Example: 5.00 over a count of 2 with 2 digits gives 2.5,
     * rounded to 4 places. With no fulfillment item, or a null result, it falls back to the task
     * item's pricing.
     */
    private val pricingValue: String
        get() {
            return if (allowShowUpdatedPricingAndEdit) {
                // A local copy, because the property is a getter over the interactor and the local
                // lets the null checks hold for the lines below.
                val fulfillmentItem = fulfillmentItem
                val pricing = fulfillmentItem?.pricing
                pricing?.pricingForUnitPrice(
                    (pricing.price.value / pricing.unitOfMeasureCount).roundToDecimalPlaces(
                        currencyFormatter.currencyMinimumFractionDigits + 2
                    )
                )?.toString() ?: procurementItem.pricing.toString()
            } else {
                procurementItem.pricing.toString()
            }
        }

    /**
     * Built anew on each read, so it follows allowShowUpdatedPricingAndEdit and the current
     * fulfillment item.
     */
    val price: ItemDetailsPricing get() {
        return if (allowShowUpdatedPricingAndEdit) {
            // `price` is the original item pricing and `pricingValue` the updated one. Editing does
            // nothing until a fulfillment item identity exists.
            ItemDetailsPricing(
                price = itemDetails.pricing.toString(),
                pricingValue = pricingValue,
                onClick = {
                    val fulfillmentItem = fulfillmentItem
                    fulfillmentItem?.fulfillmentItemIdentity?.let {
                        navigator.toUpdateItemPricing(it)
                    }
                }
            )
        } else {
            ItemDetailsPricing(itemDetails.pricing.toString())
        }
    }


    /**
     * Progress is shown before the pick; on success it is dismissed and navigation follows. An
     * ErrorResponse goes to the add-item error action; other exception types are not caught here.
     */
    internal fun pickFullQuantity() {
        launch {
            view(ShowFullQuantityProgressAction())

            try {
                val fulfillmentItemIdentity = itemInteractor.pickNormalItem(quantity)
                view(DismissFullQuantityProgressAction())
                onPickNormalItemSuccess(fulfillmentItemIdentity)
            } catch (errorResponse: ErrorResponse) {
                view(HandleAddItemErrorAction(errorResponse))
            }
        }
    }

    /**
     * With invoice QR generation on, the user goes to pricing update for the new fulfillment item;
     * otherwise back to the pick list, caching the fulfilled item.
     */
    private fun onPickNormalItemSuccess(fulfillmentItemIdentity: FulfillmentItemIdentity) {
        if (sessionConfig.invoiceQRCodeGenerationEnabled) {
            navigator.toUpdateItemPricing(fulfillmentItemIdentity)
        } else {
            navigator.backToPickItems(CacheFulfilledItemAction(this))
        }
    }

    /**
     * Replacements and variable-weight items need the removal screen; others use the
     * quantity-based path in removeNormalItem.
     */
    protected fun removeItem() {
        if ((fulfillmentItem?.isReplacement == true) || procurementItem.isVariableWeight) {
            navigator.toRemoveItem()
        } else {
            removeNormalItem()
        }
    }

    /**
     * The scan-to-bag variant: success results go through PickItemResultsAction with the given
     * navigator.
     */
    internal fun pickItem(
        containerId: String,
        navigator: ScanToBagUndirectedNavigator,
        onError: (error: ErrorResponse) -> Unit
    ) {
        pickItem(
            containerId = containerId,
            onSuccess = PickItemResultsAction(navigator, this),
            onError = onError
        )
    }

    /**
     * Without a container id the pick is not tied to a container. Progress is dismissed before
     * either callback runs, and both run inside the launched coroutine.
     */
    internal fun pickItem(
        containerId: String? = null,
        onSuccess: (pickResult: PickResults) -> Unit,
        onError: (error: ErrorResponse) -> Unit
    ) {
        launch {
            view(ShowPickItemProgressAction())
            // A non-null errorStatus stops the flow. A status that is not an ErrorResponse is
            // wrapped in one.
            val results = itemInteractor.pick(quantity, containerId)
            view(DismissPickItemProgressAction())
            results.errorStatus?.let {
                onError(it as? ErrorResponse ?: ErrorResponse(it))
                return@launch
            }
            onSuccess.invoke(results)
        }
    }

    /**
     * Does nothing when there is no fulfillment item. Otherwise it unpicks exactly one unit;
     * success returns to the pick list, caching the removed item.
     */
    fun removeSingleItem() {
        fulfillmentItem?.let { fulfillmentItem ->
            view(ShowRemoveProgressAction())
            itemInteractor.unpickNormalItem(
                fulfillmentItem,
                1,
                {
                    view(DismissRemoveProgressAction())
                    navigator.backToPickItems(CacheRemovedItemAction(this))
                },
                {
                    view { removeSingleItemFailed() }
                }
            )
        }
    }

    /**
     * A quantity of 1 is removed in place; larger quantities open the remove-quantity screen,
     * which is skipped when the external id is missing.
     */
    private fun removeNormalItem() {
        when (quantity) {
            1 -> removeSingleItem()
            else -> {
                fulfillmentItem?.fulfillmentItemIdentity?.fulfillmentItemExternalId?.let {
                    navigator.toRemoveQuantity(it)
                }
            }
        }
    }

    private val captureImageEnabled: Boolean
        get() = sessionConfigProvider.getFeatureEnablement(Feature.CAPTURE_IMAGE)

    /**
     * Example: with scanning required, requested 3 and quantity 2, this is false, so the pick
     * needs no scan.
     */
    private val requireScanning: Boolean
        get() = procurementItem.scanRequired && procurementItem.requestedQuantity == quantity && !shouldHideScanner

    /**
     * Evaluated on each call. It returns a guidance-then-capture-image action only when image
     * capture is enabled and scanning is required, and null otherwise.
     */
    protected fun onUnableToScanItem(): (() -> Unit)? {
        return if (captureImageEnabled && requireScanning) {
            {
                coachingNavigator.showGuidanceForWorkflowStep(ProcurementTaskWorkflow.UNABLE_TO_SCAN) {
                    OpenCaptureImageAction(this).invoke()
                }
            }
        } else null
    }

    protected fun isBulk(): Boolean = itemDetails.isVariableWeightBulk

    protected fun isEach(): Boolean = itemDetails.isVariableWeightEach

    private fun isPrepackaged(): Boolean = itemDetails.isVariableWeightPrepackaged

    protected val calibratedWeightAtPickEnabled: Boolean
        get() = sessionConfig.calibratedWeightAtPickEnabled

    /**
     * Returns NEUTRAL in every case; the outcome reaches the user through the view. A code that
     * fails to parse, or a search that returns null, plays negative feedback and reports the
     * barcode as unexpected.
     */
    fun lookupProduct(scanId: ExternalIdentifier.ScanId): ScanFeedback {
        val parsedScanCode = directMatcher.parse(scanId)

        if (parsedScanCode != null) {

            view { showLookupProgress() }
            val search = productService.searchProduct(
                    query = parsedScanCode.identifier,
                    scanType = scanId.type.canonicalName,
                    marketplaceId = aggregate.marketplaceId,
                    orderId = procurementItem.orderId,
                    callback = object : ServiceCallbackWithResponse<List<Product>> {
                        // Only the first product is checked, and it must match both ASIN and
                        // merchant SKU. A match logs, plays positive feedback, stores the scan
                        // code and adds the item; a mismatch is logged as a mispick and opens the
                        // incorrect-item screen.
                        override fun onSuccess(successResponse: List<Product>) {
                            val matchedProduct = successResponse.firstOrNull()
                            if (matchedProduct != null) {
                                if (matchedProduct.asin == procurementItem.asin && matchedProduct.merchantSku == procurementItem.merchantSku) {
                                    ScannedProductLookupMatchEvent(
                                        taskAsin = procurementItem.asin,
                                        taskItemMerchantSku = procurementItem.merchantSku,
                                        taskItemScannableIds = procurementItem.scanIds ?: emptyList(),
                                        scanId = scanId,
                                        searchCode = parsedScanCode.identifier,
                                        resultItemAsin = matchedProduct.asin,
                                        resultItemMerchantSku = matchedProduct.merchantSku,
                                        resultItemEan = matchedProduct.ean.toString(),
                                    ).also { Logger.log(it) }
                                    view?.playScanFeedback(OnScanFeedback(ScanFeedback.POSITIVE))
                                    itemInteractor.setScanCode(scanId)
                                    addItem()
                                } else {
                                    Logger.log(MispickEvent(procurementItem.asin, scanId, successResponse))
                                    view?.playScanFeedback(OnScanFeedback(ScanFeedback.NEGATIVE))
                                    navigator.toIncorrectItem(matchedProduct)
                                }
                            } else {
                                // An empty result is treated as a negative scan for the parsed
                                // code.
                                view { handleNegativeScan(this@ItemDetailsPresenter, parsedScanCode) }
                            }
                            view { dismissLookupProgress() }
                        }

                        // Lookup progress is dismissed only in onSuccess; the error path hands the
                        // parsed code to handleUnknownBarcode.
                        override fun onError(errorResponse: ErrorResponse) {
                            view { handleUnknownBarcode(this@ItemDetailsPresenter, parsedScanCode) }
                        }
                    }
            )

            // A non-null search means the result will arrive in the callback, so feedback is
            // neutral for now.
            if (search != null) {
                return ScanFeedback.NEUTRAL
            }
        }

        view {
            // Qualified with the presenter because the block's receiver is the view itself.
            this@ItemDetailsPresenter.view?.playScanFeedback(OnScanFeedback(ScanFeedback.NEGATIVE))
            handleUnexpectedBarcode(scanId.code)
        }

        return ScanFeedback.NEUTRAL
    }

    /**
     * The match is checked against the item's scan ids, with an empty list when there are none. A
     * match adds the item and returns POSITIVE; a miss records the code and is logged with a null
     * match value.
     */
    fun onScanCodeDetected(scanId: ExternalIdentifier.ScanId): ScanFeedback {
        view(ConfigureScanOverlayTextAction())

        val scanIds = itemDetails.scanIds ?: emptyList()

        val matchResult = itemInteractor.matchScanCode(scanId, scanIds)

        // trace scan code
        if (matchResult != null) {
            unexpectedScanCode = null
            Logger.log(ItemScannedEvent(scanId, itemDetails.asin, matchResult.value, scanIds))
            addItem()
            return ScanFeedback.POSITIVE
        } else {
            unexpectedScanCode = scanId.code
            Logger.log(ItemScannedEvent(scanId, itemDetails.asin, null, scanIds))
        }

        // With the incorrect-item workflow on, a miss becomes a product lookup that returns
        // NEUTRAL; otherwise the view handles the unexpected barcode and NEGATIVE is returned.
        return if (sessionConfig.incorrectItemScanWorkflowEnabled) {
            lookupProduct(scanId)
        } else {
            view(HandleUnexpectedBarcodeAction(scanId))
            ScanFeedback.NEGATIVE
        }
    }

    /**
     * The pack-quantity dialog is shown only for a QUANTITY requirement on an item that is not
     * prepackaged, with the shortcut enabled. Any scan-to-bag modal is closed first. Every other
     * case goes to the next step, caching the fulfilled item.
     */
    internal fun toInputQuantity(
        itemRequirements: ItemRequirements,
        fulfillmentItemIdentity: FulfillmentItemIdentity?,
        scanBagQuantityInputModalNavigator: ScanToBagUndirectedNavigator?
    ) {
        if (itemRequirements == ItemRequirements.QUANTITY && !procurementItem.isVariableWeightPrepackaged && packFullQuantityShortcutEnabled) {
            scanBagQuantityInputModalNavigator?.back()
            view {
                displayPackQuantityDialog(
                    fullQuantityValue = quantity,
                    onPackFullQuantity = PickFullQuantityAction(this@ItemDetailsPresenter),
                    onPackCustomQuantity = NavigateToNextItemAction(this@ItemDetailsPresenter, itemRequirements, fulfillmentItemIdentity)
                )
            }
        } else {
            navigator.next(itemRequirements, fulfillmentItemIdentity, CacheFulfilledItemAction(this))
        }
    }

    /**
     * Records only whether a store map link was provided, not the link itself.
     */
    fun logStoreMapProperties() {
        logRecorder.addProperties(StoreMapProperties(storeMapLink != null))
    }

    /**
     * View state lives in the wrapped presenter; these overrides only forward to it.
     */
    override val view: ItemDetailsView?
        get() = presenter.view

    override fun onViewAttached(view: ItemDetailsView) {
        presenter.onViewAttached(view)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun view(block: suspend ItemDetailsView.() -> Unit) {
        presenter.view(block)
    }

    /**
     * Returns a navigate-to-feedback action when the ITEM_FEEDBACK feature is enabled, and null
     * otherwise.
     */
    private fun toItemFeedbackIfNeeded(): (() -> Unit)? {
        return if (sessionConfigProvider.getFeatureEnablement(Feature.ITEM_FEEDBACK)) {
            {
                navigator.toItemFeedback()
            }
        } else {
            null
        }
    }
}
