/*
 * Builds the item details screen for one procurement item and turns user and scanner actions into
 * presenter calls. After the layout is inflated, onViewCreated fills the header, location widget,
 * pickup info, detail rows and option rows from values read off the presenter, and hides the
 * scanner when the presenter asks for that. Scanned codes come in through onScan and go to
 * presenter.onScanCodeDetected. The result goes back to the scan view as OnScanFeedback. The
 * presenter calls back through the view methods here to show dialogs, alerts and scan overlay
 * text. The scannerFallback flag is shared by fallbackToCamera and configureScanOverlayText, so
 * after a fallback the overlay keeps showing camera or placard text.
 */
package com.amazon.primenow.seller.android.order.item

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.ProductImageFragment
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.inflateDetail
import com.amazon.primenow.seller.android.common.extensions.inflateOption
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentBottomSheetDialog
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.recyclerview.DetailViewHolder
import com.amazon.primenow.seller.android.common.recyclerview.OptionDetailViewHolder
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.UiUtils
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsQuantity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener

import javax.inject.Inject

/**
 * Sealed, so its concrete screens form a closed set of subclasses. Each can change the toolbar
 * title through titleId, and all share the view logic below.
 */
sealed class ItemDetailsFragment :
    AsinItemDetailsFragment(),
    ItemDetailsContract.ItemDetailsView,
    OnImageClickedListener,
    ScanViewListener,
    AccessoryStateListener {

    /**
     * Must be injected before onViewCreated runs, because populateItemHeader reads it there.
     * Reading it while still unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageFetcher: ImageFetcher

    /**
     * These views are found by id in fragment_item_details and are only read from onViewCreated
     * onward, once that layout exists.
     */
    protected val itemInfoView by lazyView<ScrollView>(R.id.item_details_scroll)
    private val detailsContainer by lazyView<LinearLayout>(R.id.details_container)
    private val optionsContainer by lazyView<LinearLayout>(R.id.options_container)
    private val scanView by lazyView<ScanView>(R.id.scan_view)
    /**
     * Overrides a member declared by a supertype, which reads the banner through this property.
     */
    override val orderBannerView by lazyView<LinearLayout>(R.id.order_banner_view)

    /**
     * Holds the sheet opened by tapping the item image so that onPause can dismiss it. It stays
     * null until the image is first tapped.
     */
    private var productImageBottomSheet: ProductImageFragment? = null
    /**
     * Set only by fallbackToCamera and never reset in this class, so a fallback lasts for the life
     * of this fragment instance.
     */
    private var scannerFallback = false

    /**
     * The activity title is set from titleId before inflating. attachToRoot is false because the
     * fragment machinery attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(titleId)

        return inflater.inflate(R.layout.fragment_item_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header, location, pickup and list steps each read the presenter once, so the
        // presenter must already hold its data by this point. The store map properties are logged
        // only after every widget is built.
        populateItemHeader(view)
        hideScannerIfNecessary()
        configureLocationWidget(view)
        configurePickupId(view)
        inflateDetailsList()
        inflateOptionsList()
        presenter.logStoreMapProperties()
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as? ProcurementListActivity)?.itemDetailsComponent = null
    }

    override fun onResume() {
        super.onResume()

        // The last scanned code held by the scan view is cleared on each resume, and the overlay
        // text is reapplied, which also picks up any fallback that happened earlier.
        scanView.resetLastScannedCode()
        configureScanOverlayText()
    }

    override fun onPause() {
        super.onPause()

        // Closes the product image sheet when the screen pauses. If the sheet was never opened,
        // this does nothing.
        productImageBottomSheet?.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The string resource id doubles as the menu item id, and onOptionsItemSelected matches on
        // that same id.
        if (presenter.isDebugScannerEnabled) {
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.string.custom_code) {
            // Typed text is used only when the dialog is confirmed and the input is non-null. It
            // is then handed to the scan view as a ScanId of type MANUAL_INPUT with method MANUAL.
            presentInputAlert(R.string.custom_code) { confirmed, input ->
                if (confirmed) {
                    input?.let {
                        activity?.findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(
                            ScanId(input, ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL)
                        )
                    }
                }
            }
            // Returning true marks the custom code item as handled, so super never sees it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayPackQuantityDialog(fullQuantityValue: Int, onPackFullQuantity: () -> Unit, onPackCustomQuantity: () -> Unit) {
        // The full_quantity string is formatted with the count and then parsed as HTML, so any
        // markup in that resource shows on the button. The full quantity button and the other
        // quantity button map, in that order, to onPackFullQuantity and onPackCustomQuantity.
        val view = layoutInflater.inflate(R.layout.dialog_pack_full_quantity, null)
        view.findViewById<AppCompatButton>(R.id.btn_full_quantity).text =
            HtmlCompat.fromHtml(getString(R.string.full_quantity, fullQuantityValue), HtmlCompat.FROM_HTML_MODE_LEGACY)
        presentBottomSheetDialog(view, R.id.btn_full_quantity, R.id.btn_other_quantity, onPackFullQuantity, onPackCustomQuantity)
    }

    override fun handleUnexpectedBarcode(code: String) {
        // When expanded instructions are enabled, the wrong item message replaces the scan overlay
        // text instead of opening a modal alert. Both paths show the same formatted string with
        // the scanned code.
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.error_scan_incorrect_item, code))
        } else {
            presentAcknowledgeAlert(message = getString(R.string.error_scan_incorrect_item, code))
        }
    }

    override fun fallbackToCamera() {
        // The flag must be set before configureScanOverlayText reads it, or the integrated scanner
        // text would be shown again.
        scannerFallback = true
        configureScanOverlayText()
    }

    override fun handleAddItemError(errorResponse: ErrorResponse?) {
        // The alert is built as a lambda so it can either be shown here or passed to the
        // activity's error handler to decide when to use it. Try again repeats presenter.addItem,
        // and cancel navigates back.
        val displayAlert: () -> Unit = {
            presentConfirmationAlert(
                R.string.error,
                getString(R.string.error_add_item),
                R.string.try_again,
                R.string.cancel
            ) { tryAgain ->
                if (tryAgain) {
                    presenter.addItem()
                } else {
                    presenter.navigateBack()
                }
            }
        }
        // The activity's handler is used only when there is an error response and the host
        // implements ProcurementListContract. Otherwise the generic alert shows at once.
        if (errorResponse != null && activity is ProcurementListContract) {
            (activity as ProcurementListContract).handleUpdateProcurementListError(errorResponse, pageId, displayAlert)
        } else {
            displayAlert()
        }
    }

    override fun handleRemoveItemError() {
        // Try again repeats presenter.removeSingleItem, and cancel navigates back, the same
        // pattern as handleAddItemError.
        presentConfirmationAlert(
            R.string.error,
            getString(R.string.error_remove_item),
            R.string.try_again,
            R.string.cancel
        ) { tryAgain ->
            if (tryAgain) {
                presenter.removeSingleItem()
            } else {
                presenter.navigateBack()
            }
        }
    }

    override fun handleAddShortedItemError(errorResponse: ErrorResponse?, onAction: (Boolean) -> Unit) {
        // The alert's Boolean result goes straight to onAction, so the caller decides what try
        // again and cancel do. errorResponse is not read here.
        presentConfirmationAlert(
            R.string.error,
            getString(R.string.error_add_short),
            R.string.try_again,
            R.string.cancel,
            onAction
        )
    }

    override fun handleDisplayStoreMapError() {
        presentAcknowledgeAlert(R.string.invalid_store_map_link)
    }

    override fun displayDoNotReplaceDialog(onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(R.string.replacement_not_allowed_title, R.string.replacement_not_allowed_text, onAcknowledge = onAcknowledge)
    }

    /**
     * Uses the same presenter flag as hideScannerIfNecessary, so a hidden scanner is also never
     * started.
     */
    override val shouldStartScanning get() = !presenter.shouldHideScanner

    override fun getCurrentScannerMethod() = presenter.selectedScanningMethod

    override fun isAccessoryScannerSupported() = presenter.accessoryScannerSupported

    /**
     * The presenter's verdict on the code is wrapped into OnScanFeedback and returned to the scan
     * view.
     */
    override fun onScan(scanId: ScanId) = OnScanFeedback(presenter.onScanCodeDetected(scanId))

    override fun handleMissingFulfillmentRequirement() {
        // navigateBack is called right after the alert is presented, not from an acknowledge
        // callback.
        presentAcknowledgeAlert(R.string.error, R.string.missing_fulfillment_requirement_message)
        presenter.navigateBack()
    }

    private fun hideScannerIfNecessary() {
        if (presenter.shouldHideScanner) {
            scanView.hide()
        }
    }

    /**
     * There are four cases. With the integrated scanner and no fallback, a placard gives the
     * placard integrated text, and no placard gives infrared instructions. Otherwise, a placard
     * gives the placard scan text, and no placard gives camera instructions.
     */
    override fun configureScanOverlayText() {
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            if (presenter.hasItemPlacard) {
                scanView.overrideInstructionsText(getString(R.string.integrated_scanner_instructions_item_placard))
            } else {
                scanView.configureInfraredScannerInstructions(ScannerUseCase.SCAN_ITEM)
            }
        } else {
            if (presenter.hasItemPlacard) {
                scanView.overrideInstructionsText(getString(R.string.placard_scan_instruction))
            } else {
                scanView.configureCameraScannerInstructions(ScannerUseCase.SCAN_ITEM)
            }
        }
    }

    private fun populateItemHeader(view: View) {
        // The image loads with a placeholder. A tap opens the product image sheet at an offset
        // equal to the scan view's bottom plus the toolbar's bottom, or plus 0 without a toolbar.
        // For example, 600 + 150 gives 750.
        val imageView = view.findViewById<ImageView>(R.id.item_image)
        imageFetcher.loadImage(presenter.imageUrl.toString(), imageView, R.drawable.item_image_placeholder)
        imageView.setLoggableOnClickListener(presenter.imageLogLabel) {
            productImageBottomSheet = onImageClicked(presenter.imageProduct, scanView.bottom + (activity?.findViewById<Toolbar>(R.id.toolbar)?.bottom ?: 0))
        }

        // An empty title falls back to the unknown item string.
        view.findViewById<TextView>(R.id.item_name).text = presenter.title.ifEmpty { getString(R.string.unknown_item) }

        view.findViewById<TextView>(R.id.item_sku).text = presenter.sku

        val priceDetails = presenter.price
        val priceTextView = view.findViewById<TextView>(R.id.unit_price)
        // A strike price appears only when pricingValue is non-empty and differs from price. For
        // example, price "$5.00" with pricingValue "$4.00" shows $5.00 as the old price and $4.00
        // as current. Otherwise only price is shown.
        if (!TextUtils.isEmpty(priceDetails.pricingValue) && priceDetails.pricingValue != priceDetails.price) {
            val strikePriceContainer = view.findViewById<RelativeLayout>(R.id.strike_price_container)
            val oldPriceTextView = strikePriceContainer.findViewById<TextView>(R.id.unit_price_old)
            oldPriceTextView.text = priceDetails.price
            priceTextView.text = priceDetails.pricingValue
            strikePriceContainer.visibility(true)
        } else {
            priceTextView.text = presenter.price.price
        }

        // When the price has an action, the price text becomes tappable and is tinted with the
        // primary colour. The same action also adds the update price option in inflateOptionsList.
        priceDetails.onClick?.let { onClick ->
            priceTextView.setOnClickListener { onClick.invoke() }
            priceTextView.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
        }

        view.findViewById<TextView>(R.id.item_unit_count).text = presenter.quantityDetails.quantity
        view.findViewById<TextView>(R.id.item_unit_measure).apply {
            text = presenter.unitOfMeasure
            // The unit measure view is made visible only for items with a requested maximum
            // weight. Otherwise it keeps its layout visibility.
            presenter.procurementItem.requestedMaximumWeight?.let {
                visibility(true)
            }
        }
    }

    private fun configureLocationWidget(view: View) {
        val locationView = view.findViewById<FrameLayout>(R.id.item_location)

        // Determine text so we can use that later to decide if the widget should be displayed.
        val itemLocations = presenter.itemLocations
        // Locations are joined one per line. If the list is null or empty, the subcategory is used
        // instead, and it may itself be null.
        val locationText: String? = if (itemLocations?.isNotEmpty() == true) {
            presenter.itemLocations?.joinToString(separator = "\n") { it.displayText }
        } else {
            presenter.itemSubCategory
        }

        // If no store map or item sub category, hide the widget.
        if (presenter.locationStoreMap == null && locationText == null) {
            // The whole widget is hidden only when neither a store map nor any text exists. If
            // either one exists, the widget stays and its halves are trimmed below.
            locationView.visibility(false)
            return
        }

        val separatorView = locationView.findViewById<TextView>(R.id.item_separator)

        // Left side of the widget: the store map link if available, otherwise hide the map and separator.
        val storeMap = presenter.locationStoreMap
        val onStoreMapClick = storeMap?.onClick
        // A map link needs both the store map and its click action. The listener is set on the
        // whole widget, not only on the map label.
        if (storeMap != null && onStoreMapClick != null) {
            locationView.setLoggableOnClickListener(getString(R.string.store_map)) {
                onStoreMapClick.invoke()
            }
        } else {
            separatorView.visibility(false)
            locationView.findViewById<TextView>(R.id.item_map)?.visibility(false)
        }

        // Determine what we want in the right side of the widget. Location or category.
        val categoryView = locationView.findViewById<TextView>(R.id.item_category)
        if (locationText != null) {
            categoryView.text = locationText
        } else {
            // With no text, both the separator and the category are hidden, leaving only the map
            // half.
            separatorView.visibility(false)
            categoryView.visibility(false)
        }
    }

    private fun configurePickupId(view: View) {
        val pickupInfoView = view.findViewById<FrameLayout>(R.id.pickup_info)
        // Pickup info is shown only for prepared food items. For those items, a null pickup id
        // hides just the id text while the widget stays.
        if (!presenter.preparedFoodItem) {
            pickupInfoView.visibility(false)
            return
        }

        val pickupIdTextView = pickupInfoView.findViewById<TextView>(R.id.pickup_id)
        if (presenter.serviceCounterPickupId != null) {
            pickupIdTextView.text = presenter.serviceCounterPickupId
        } else {
            pickupIdTextView.visibility(false)
        }
    }

    private fun inflateDetailsList() {
        // Rows are added in a fixed order, and each one is conditional except the final more
        // details row.
        presenter.temperatureRating?.let {
            val detail = DetailViewHolder(inflateDetail())
            detail.bindData(getString(R.string.temperature_rating), getString(it))
            detail.addToLayout(detailsContainer)
        }

        // The bag row is skipped for UNPICKED items even when a container id exists, and the id is
        // shortened before display.
        if (presenter.quantityDetails.type != ItemDetailsQuantity.Type.UNPICKED) {
            presenter.containerId?.let {
                val detail = DetailViewHolder(inflateDetail())
                detail.bindData(getString(R.string.bag), SnowTextUtils.shortContainerId(it))
                detail.addToLayout(detailsContainer)
            }
        }

        // For SHORTED items, the quantity text is labelled as the unavailable quantity.
        if (presenter.quantityDetails.type == ItemDetailsQuantity.Type.SHORTED) {
            val detail = DetailViewHolder(inflateDetail())
            detail.bindData(getString(R.string.unavailable_quantity), presenter.quantityDetails.quantity)
            detail.addToLayout(detailsContainer)
        }

        if (!presenter.isReplaceable()) {
            val detail = DetailViewHolder(inflateDetail())
            detail.bindData(getString(R.string.customer_preference), getString(R.string.do_not_replace))
            detail.addToLayout(detailsContainer)
        }

        // This row uses the warning layout and is added only when the date helper returns a
        // non-null string for the earliest pickable manufacture date.
        UiUtils.monthDayYearDate(detailsContainer.context, presenter.earliestPickableManufactureDate, presenter.timeZone, 2)?.let {
            val detail = DetailViewHolder(inflateDetail(R.layout.view_item_details_warning_row))
            detail.bindData(getString(R.string.manufactured_after), it)
            detail.addToLayout(detailsContainer)
        }

        // Always added last. It has an empty value and a click that opens more details.
        val moreDetails = DetailViewHolder(inflateDetail())
        moreDetails.bindData(getString(R.string.more_details), "") {
            presenter.toMoreDetails()
        }
        moreDetails.addToLayout(detailsContainer)
    }

    private fun inflateOptionsList() {
        // At most one scan option is shown. unable to scan is preferred, and pack without scanning
        // is used only when the first is null.
        val scanOption = presenter.unableToScanItem?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.unable_to_scan), "UnableToScanItem", it)
            option
        } ?: presenter.packWithoutScanning?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.pack_without_scanning), "PackWithoutScanning", it)
            option
        }
        scanOption?.addToLayout(optionsContainer)

        // Every remaining option is added only when the presenter supplies its action, and options
        // appear in this order. The second argument is a fixed name string for each option.
        presenter.itemNotFound?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.item_not_found), "ItemNotFound", it)
            option
        }?.addToLayout(optionsContainer)

        presenter.chooseReplacement?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.choose_replacement), "ChooseReplacement", it)
            option
        }?.addToLayout(optionsContainer)

        // Reuses the price click action shown on the header price, so price updates have two entry
        // points.
        presenter.price.onClick?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.update_item_price), "UpdateItemPrice", it)
            option
        }?.addToLayout(optionsContainer)

        presenter.updateWeight?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.update_packed_quantity), "UpdateWeight", it)
            option
        }?.addToLayout(optionsContainer)

        presenter.changeBag?.let {
            val option = OptionDetailViewHolder(inflateOption())
            // The same action is labelled change bag when a non-blank container id exists and add
            // bag otherwise, each with its own name string.
            if (!presenter.containerId.isNullOrBlank()) {
                option.bindClickData(getString(R.string.change_bag), "UpdateBag", it)
            } else {
                option.bindClickData(getString(R.string.add_bag), "AddBag", it)
            }
            option
        }?.addToLayout(optionsContainer)

        presenter.removeItemOption?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.remove_item_title), "RemoveItem", it)
            option
        }?.addToLayout(optionsContainer)

        presenter.provideItemFeedback?.let {
            val option = OptionDetailViewHolder(inflateOption())
            option.bindClickData(getString(R.string.provide_item_feedback), "ProvideItemFeedback", it)
            option
        }?.addToLayout(optionsContainer)
    }

    override fun playScanFeedback(feedback: OnScanFeedback) {
        // The scan view is looked up through the activity, so if no scan view is found there, the
        // feedback is dropped.
        activity?.findViewById<ScanView>(R.id.scan_view)?.let {
            it.onScanResult(feedback)
        }
    }

    override fun displayBypassScanningWarning(onContinue: () -> Unit) {
        // onContinue runs only on confirm. Declining does nothing further.
        presentConfirmationAlert(R.string.warning, R.string.bypass_scanning_warning, R.string.continue_text, onAction = { confirmed ->
            if (confirmed) {
                onContinue()
            }
        })
    }

    /**
     * The default title is read in onCreateView, after construction, so a subclass override of
     * this value is the one used.
     */
    open val titleId: Int = R.string.item_details
    /**
     * This page id is passed to the activity's error handler in handleAddItemError.
     */
    override val pageId: String = "ItemDetails"
}
