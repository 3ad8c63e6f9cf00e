/*
 * Drives the shopper's home screen as the HomeContract view of an injected HomePresenter. The
 * screen holds a merchant and badge header, an availability spinner, a pick-zone selector, a
 * current-task area and option rows. Lifecycle hooks start the work: onCreate injects and attaches
 * an update-check fragment, onViewCreated wires pull-to-refresh and the notification permission,
 * and onResume fetches the session config. The overridden view methods then draw content, open
 * other screens or show alerts. Current-task rows are inflated once per view creation and reused,
 * so clearTask must empty that area before a show method adds them again.
 */
package com.amazon.primenow.seller.android.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.announcements.AnnouncementsFragment
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailFragment
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckFragment
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.addFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationOptionsAlert
import com.amazon.primenow.seller.android.common.extensions.presentCustomViewListAlert
import com.amazon.primenow.seller.android.common.extensions.presentMultiSelectAlert
import com.amazon.primenow.seller.android.common.extensions.setDemoMode
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.extensions.buildLayout
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UnsupportedTaskEvent
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.ManualCheckinTask
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskType
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.interrupt.InterruptHandlerContract
import com.amazon.primenow.seller.android.inventory.InventoryWalkActivity
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesFragment
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.GatherAndDeliverSummaryViewHolder
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.ProcurementListSummaryDataViewHolder
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.UnknownSummaryViewHolder
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.WebContentSummaryViewHolder
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.shopperperformance.ShopperPerformanceFragment
import com.amazon.primenow.seller.android.user.UserSetupActivity
import com.amazon.primenow.seller.android.webcontent.WebContentTaskFragment

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * pendingNavigationAction is an optional destination to open when navigateToPendingAction is first
 * called. That method clears it on its first use, so it is acted on at most once per fragment
 * instance.
 */
class HomeFragment (
    private var pendingNavigationAction: HomeNavigationAction.Destination? = null
) : LoggableFragment(),
    Presentable<HomeContract.View, HomePresenter>,
    HomeContract.View,
    InterruptHandlerContract.DefaultView {

    /**
     * Views from fragment_home are bound by id through lazyView. The availability, pick-zone and
     * current-task groups among them are shown or hidden as presenter state changes, and the
     * badges follow the active profile flags.
     */
    private val swipeRefresh by lazyView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    private val merchantName by lazyView<TextView>(R.id.merchant_name)
    private val shopperName by lazyView<TextView>(R.id.shopper_name)
    private val availabilityOptionsGroup by lazyView<View>(R.id.availability_options_group)
    private val availabilityOptions by lazyView<Spinner>(R.id.availability_options)
    private val shopperZonesOptionGroup by lazyView<View>(R.id.shopper_zone_options_group)
    private val shopperZonesOption by lazyView<TextView>(R.id.shopper_zone_options)
    private val rescueBadge by lazyView<TextView>(R.id.rescue_badge)
    private val pickupOnlyBadge by lazyView<TextView>(R.id.pickup_only_badge)
    private val pickingManualOnlyBadge by lazyView<TextView>(R.id.picking_manual_only_badge)
    private val managerBadge by lazyView<TextView>(R.id.manager_badge)
    private val currentTaskViewGroup by lazyView<LinearLayout>(R.id.current_task)
    /**
     * optionsList is emptied and rebuilt on every showContent call. It is shadowed by the
     * parameter of the same name in promptOptionsAlertToHandleUnknownTask.
     */
    internal val optionsList by lazyView<LinearLayout>(R.id.options_list)
    private val buildBanner by lazyView<LinearLayout>(R.id.build_banner)
    private val buildText by lazyView<TextView>(R.id.build_text)
    private val appVersion by lazyView<TextView>(R.id.app_version)

    /**
     * presenter is assigned by injection in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject
    override lateinit var presenter: HomePresenter

    /**
     * signOutHandler is used only as the negative answer in the session-config, shopper-status and
     * logged-out error alerts.
     */
    @Inject
    lateinit var signOutHandler: SignOutHandler

    override val pageId: String = "Home"

    /**
     * These rows are inflated in onCreateView and then reused. Each show method adds summaryHeader
     * plus one row into currentTaskViewGroup. A view can have only one parent, so clearTask has to
     * run between two show calls, or addView throws IllegalStateException.
     */
    private var summaryHeader: View? = null
    private var procurementListSummaryRow: View? = null
    private var gatherAndDeliverSummaryRow: View? = null
    private var manualCheckinSummaryRow: View? = null
    private var unavailableTaskRow: View? = null
    private var webContentSummaryRow: View? = null
    private var unknownTaskRow: View? = null
    private var noCurrentTaskRow: View? = null

    /**
     * Returns the first AppUpdateCheckFragment in the fragment manager. It returns null when the
     * fragment is detached or none is attached. onCreate uses it to avoid adding a second one, and
     * the unknown-task alert uses it to trigger a version check.
     */
    private fun getAppUpdateFragment(): AppUpdateCheckFragment? {
        return fragmentManager?.fragments?.firstOrNull { fragment ->
            fragment is AppUpdateCheckFragment
        } as? AppUpdateCheckFragment
    }

    /**
     * flexInDialog is declared for the interrupt-handler view contract and starts as null. Nothing
     * in this class assigns it.
     */
    override var flexInDialog: AlertDialog? = null

    /**
     * Interrupt alerts are built on the hosting activity, which is null while the fragment is
     * detached.
     */
    override val interruptAlertContext: Context?
        get() = activity

    /**
     * listener is handed to every summary view holder so that taps on the current-task row route
     * back here. Its two flags are read from the presenter on each access, not captured once.
     */
    private val listener = object : ProcurementListSummariesContract.OnItemClickedListener {
        override val customerPickupEnabled: Boolean
            get() = presenter.customerPickupEnabled

        override val isPrePickingEnabled: Boolean
            get() = presenter.isPrePickingEnabled

        // An order tap fetches the full task aggregate by procurement list id. On success it opens
        // the order screen without the abandoned-task alert. On failure it shows the fetch error.
        override fun onItemClicked(task: OrderTask) {
            presenter.fetchTaskAggregate(
                task.summary.procurementListId,
                { taskAggregate -> startTask(taskAggregate, false) },
                { handleOpenOrderError() }
            )
        }

        // A gather-and-deliver task still waiting for acceptance gets the accept-or-reject alert
        // instead of opening. Otherwise the summary url must be non-null, because the !! throws a
        // NullPointerException when it is null.
        override fun onGatherAndDeliverSummaryClicked(task: GatherAndDeliverTask) {
            if (task.assignment.state == ProcurementListAssignmentState.PENDING_ACCEPTANCE) {
                displayGatherAndDeliverAssignmentAlert()
            } else {
                startTask(
                    PickupTaskIdentity(task),
                    presenter.assemblePickUpURLParameters(task.summary.url!!, task.id)
                )
            }
        }

        // The web content task is wrapped in an entity so that startTask can push
        // WebContentTaskFragment.
        override fun onWebContentSummaryClicked(task: WebContentTask) {
            startTask(WebContentTaskEntity(task))
        }

        override fun onUnknownSummaryClicked(task: UnknownTask) {
            startTask(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes straight after super.onCreate, before anything reads presenter or
        // signOutHandler. The non-null cast needs an attached activity whose application is
        // MainApplication.
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)

        // Attach the update check fragment to the activity
        if (getAppUpdateFragment() == null) {
            // The update-check fragment is only added when none is found, so repeated onCreate
            // calls do not stack several of them on the activity.
            activity?.addFragment(AppUpdateCheckFragment())
        }

        // Without this call onCreateOptionsMenu is never invoked and the settings item never
        // appears.
        setHasOptionsMenu(true)
        Logger.publishDelayedEventIfNecessary()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Home shows no back button and uses the home title, which matters after returning from
        // fragments pushed onto the back stack.
        activity?.toggleBackButton(false)
        activity?.setTitle(R.string.home)
        // Every row is inflated with attachToRoot false, so none is placed in the layout until a
        // show method adds it to currentTaskViewGroup.
        procurementListSummaryRow = inflater.inflate(R.layout.procurement_list_summary_row, container, false)
        gatherAndDeliverSummaryRow = inflater.inflate(R.layout.gather_and_deliver_summary_row, container, false)
        manualCheckinSummaryRow = inflater.inflate(R.layout.manual_checkin_summary_row, container, false)
        webContentSummaryRow = inflater.inflate(R.layout.web_content_summary_row, container, false)
        unknownTaskRow = inflater.inflate(R.layout.unknown_task_row, container, false)
        noCurrentTaskRow = inflater.inflate(R.layout.no_current_task_row, container, false)
        // The refresh button on the no-task row asks the presenter for fresh content. It is the
        // only action that row offers.
        noCurrentTaskRow?.findViewById<Button>(R.id.refresh_button)?.setOnClickListener {
            presenter.refreshContent()
        }
        unavailableTaskRow = inflater.inflate(R.layout.unavailable_task_row, container, false)
        summaryHeader = inflater.inflate(R.layout.view_procurement_list_summary_header, container, false)

        return inflater.inflate(R.layout.fragment_home, container, false)
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Pull-to-refresh is wired, the recommended versions are requested and the notification
     * permission is checked each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSwipeRefresh()
        presenter.getRecommendedVersions()
        configureNotificationPermissions()
    }

    override fun onStart() {
        super.onStart()
        // Coaching is checked on every start, not only on first creation.
        presenter.showCoachingIfRequired()
    }

    override fun onResume() {
        super.onResume()
        // The session config is fetched on every resume, including when the user returns from
        // activities started from this screen.
        presenter.fetchSessionConfig()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The string resource R.string.settings doubles as the menu item id. onPrepareOptionsMenu
        // and onOptionsItemSelected look the item up by that same value.
        menu.add(Menu.NONE, R.string.settings, Menu.NONE, R.string.settings)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The icon is set in onPrepareOptionsMenu, which runs before the menu is displayed.
        menu.findItem(R.string.settings)?.setIcon(R.drawable.ic_settings)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings tap is logged and consumed by returning true. Any other item falls through
        // to the superclass.
        if (item.itemId == R.string.settings) {
            item.logTapEvent("Settings")
            activity?.let {
                SettingsActivity.startSettingsInstance(it)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configureSwipeRefresh() {
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Pulling to refresh reloads the session config, the same as onResume. The spinner
        // indicator is turned off by setSelectedAvailabilityOption or by the error handlers.
        swipeRefresh.setLoggableOnRefreshListener("Home") {
            presenter.fetchSessionConfig()
        }
    }

    private fun configureMerchant() {
        merchantName.text = presenter.currentMerchantName
        shopperName.text = presenter.shopperName
    }

    private fun configureShopperZones() {
        // Only specialized zones that are also available are offered by name. For example,
        // available {A,B,C,D} with specialized {B,X} gives {B}, leaves availablePickZone {A,C,D},
        // and gives the options [B, Others].
        val specializedPickZone =
            presenter.specializedPickZones.filter { presenter.availablePickZones.contains(it) }.toSet()
        val availablePickZone = presenter.availablePickZones - specializedPickZone
        val others = getString(R.string.others)
        // The "others" entry is only offered when at least one non-specialized zone exists. If
        // both parts are empty the selector is hidden.
        val pickZoneOptions = specializedPickZone.toList() + if (availablePickZone.isNotEmpty()) listOf(others) else listOf()
        if (pickZoneOptions.isNotEmpty()) {
            // With no stored choice the default is "others", meaning every non-specialized zone
            // ({A,C,D} in the example). That default is pushed to the config straight away.
            if (presenter.selectedPickZoneOptions.isEmpty()) {
                presenter.selectedPickZoneOptions = setOf(others)
                presenter.selectedPickZones = availablePickZone
                presenter.updateShopperZonesInConfig(availablePickZone)
            }
            updatePlaceHolderText(this, presenter.selectedPickZones)

            // The current selection is pushed to the config on every call, so the config follows
            // the stored zones each time content is shown.
            presenter.updateShopperZonesInConfig(presenter.selectedPickZones)
            shopperZonesOption.setOnClickListener {
                // The multi-select alert opens with the stored options pre-checked. Its first
                // callback is empty, so only the confirm callback changes the selection.
                presentMultiSelectAlert(
                    getString(R.string.select_pick_zones),
                    pickZoneOptions,
                    {},
                    { selections ->
                        // The "others" option stands for every available zone that is not specialized
                        presenter.selectedPickZoneOptions = selections.toSet()
                        // Named zones are kept as they are, and "others" expands to every
                        // non-specialized zone. In the example, picking [B, Others] gives
                        // {B,A,C,D}, so the placeholder shows 4.
                        presenter.selectedPickZones = selections.filter { it != others }.toSet() +
                            if (selections.contains(others)) availablePickZone else emptySet()
                        presenter.updateShopperZonesInConfig(presenter.selectedPickZones)
                        updatePlaceHolderText(this, presenter.selectedPickZones)
                    },
                    preSelectedItems = presenter.selectedPickZoneOptions.toList()
                )
            }
            shopperZonesOptionGroup.show()
            shopperZonesOption.show()
        } else {
            shopperZonesOptionGroup.hide()
            shopperZonesOption.hide()
        }
    }

    /**
     * The label shows the number of selected zones, not options, and only changes once some option
     * is stored. With nothing stored it keeps its layout text and style.
     */
    private fun updatePlaceHolderText(fragment : HomeFragment, availablePickZone: Set<String>) {
        if (fragment.presenter.selectedPickZoneOptions.isNotEmpty()) {
            fragment.shopperZonesOption.text = fragment.getString(R.string.selected_pick_zones, availablePickZone.size)
            fragment.shopperZonesOption.setTextAppearance(R.style.TextViewStyle_Primary)
        }
    }

    private fun configureNotificationPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request entirely. Nothing happens if the context is not a FragmentActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (context as? FragmentActivity)?.let {
                val activity = context as? Activity
                try {
                    if (activity != null) {
                        // The permission is requested only when not yet granted. Request code 1011
                        // must match the code that onRequestPermissionsResult checks.
                        if (ActivityCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                1011
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // A failed request shows a short toast and logs the exception instead of
                    // propagating it.
                    Toast.makeText(
                        activity,
                        it.getString(R.string.error_request_notification_permissions),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    Logger.error("Exception caught attempting request notification permissions: " + ex)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // postNotificationPermission must stay equal to the 1011 passed to requestPermissions in
        // configureNotificationPermissions.
        val postNotificationPermission = 1011
        if (requestCode == postNotificationPermission) {
            // An empty grantResults, as happens when the request is cancelled, shows nothing. A
            // denial shows a long toast saying notifications are not enabled.
            if (grantResults.isNotEmpty() && grantResults[permissions.indexOf(Manifest.permission.POST_NOTIFICATIONS)] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    context,
                    this.getString(R.string.notification_not_enabled),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The labels are produced in the same order as presenter.getAvailabilityOptions(), so a
     * spinner position is also an index into that list. onItemSelected depends on this.
     */
    private fun getAvailabilityOptionsAsStrings(): List<String> {
        return presenter.getAvailabilityOptions().map {
            when (it) {
                ShopperAvailabilityOption.AVAILABLE -> {
                    (if (presenter.isManagerProfileActive) {
                        getString( R.string.delivery_associate_assigned_filter_option)
                    } else if (presenter.isPickupOnlyProfileActive) {
                        getString( R.string.available_for_drop_off_assignments)
                    } else if (presenter.automaticPickingTaskAssignmentEnabled) {
                        getString( R.string.available_for_assignments)
                    } else {
                        getString( R.string.available)
                    })
                }
                ShopperAvailabilityOption.ON_BREAK -> {
                    getString( R.string.on_break)
                }
                ShopperAvailabilityOption.UNAVAILABLE -> {
                    // UNAVAILABLE reads as manager tasks for a manager profile and as other tasks
                    // for everyone else.
                    if (presenter.isManagerProfileActive)
                        getString(R.string.perform_manager_tasks)
                    else
                        getString(R.string.perform_other_tasks)
                }
            }
        }
    }

    private fun configureSwitch() {
        // Each call resets the spinner to enabled with its normal background before the manager
        // check can disable it again.
        availabilityOptions.isEnabled = true
        availabilityOptionsGroup.show()
        availabilityOptions.setBackgroundResource(R.drawable.abc_spinner_mtrl_am_alpha)

        // Managers see the spinner as a read-only label: it is disabled and given a transparent
        // background.
        if (presenter.isManagerProfileActive) {
            disableSpinner()
        }
        availabilityOptions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // When nothing is selected, the spinner snaps back to the presenter's current
                // option.
                availabilityOptions.setSelection(presenter.getCurrentAvailabilityOptionIndex())
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps straight into the presenter's option list. A setSelection call
                // made in this class also reaches this callback when it changes the position.
                presenter.setAvailabilityAndTask(presenter.getAvailabilityOptions()[position])
            }
        }
    }

    private fun disableSpinner() {
        availabilityOptions.isEnabled = false
        availabilityOptions.setBackgroundColor(Color.TRANSPARENT)
    }

    internal fun acceptTask() {
        // The progress dialog is shown before the presenter call. It is dismissed later by
        // prepareToStartTask, setSelectedAvailabilityOption or an error handler.
        showProgressDialog()
        presenter.joinTask()
    }

    internal fun rejectTask() {
        showProgressDialog()
        // Declining goes through rejectAssignment. If that fails, handleRejectAssignmentError sets
        // the spinner to UNAVAILABLE.
        presenter.rejectAssignment()
    }

    internal fun takeBreak() {
        showProgressDialog()
        presenter.setAvailability(ShopperAvailabilityOption.ON_BREAK)
    }

    override fun showContent(options: List<ShopperTask>) {
        configureMerchant()
        // Each badge's visibility follows one presenter flag, and all four are refreshed on every
        // showContent call.
        rescueBadge.visibility(presenter.isRescueMode)
        pickupOnlyBadge.visibility(presenter.isPickupOnlyProfileActive)
        pickingManualOnlyBadge.visibility(presenter.isPickingManualOnlyProfileActive)
        managerBadge.visibility(presenter.isManagerProfileActive)
        availabilityOptionsGroup.show()
        currentTaskViewGroup.show()
        swipeRefresh.show()
        configureShopperZones()

        val inflater = LayoutInflater.from(context)
        // UNKNOWN options never get a row.
        val allowedTypes = options.filter { it.type != ShopperTask.Type.UNKNOWN }
        // When any demo picking type is present, all three real picking types are dropped. For
        // example, [PICKING, PICKING_DEMO, ANNOUNCEMENTS] becomes [PICKING_DEMO, ANNOUNCEMENTS].
        val filterOutPickingOption = allowedTypes.any { arrayOf(ShopperTask.Type.PICKING_DEMO, ShopperTask.Type.PICKING_PICKLIST_ID_DEMO, ShopperTask.Type.PICKING_PICK_PLAN_ID_DEMO).contains(it.type) }
        val filteredTypes = if (filterOutPickingOption) allowedTypes.filterNot { arrayOf(ShopperTask.Type.PICKING, ShopperTask.Type.PICKING_PICKLIST_ID, ShopperTask.Type.PICKING_PICK_PLAN_ID).contains(it.type) } else allowedTypes
        // The old rows are removed first, so repeated showContent calls do not duplicate them.
        optionsList.removeAllViews()
        optionsList.buildLayout(
            inflater,
            filteredTypes.asSequence().map { option ->
                inflater.inflate(R.layout.option_row, optionsList, false).also { row ->
                    val (label, icon) = optionLabelAndIcon(option.type)
                    row.findViewById<ImageView>(R.id.option_icon).setImageResource(icon)
                    row.findViewById<TextView>(R.id.option_label).setText(label)
                    // A count of zero means the option has nothing to count, so none is shown.
                    row.findViewById<TextView>(R.id.option_count).apply {
                        text = option.count.toString()
                        visibility(option.count > 0)
                    }
                    // A tap hands the whole ShopperTask to the presenter, which then picks one of
                    // the navigate methods below.
                    row.setOnClickListener { presenter.onOptionSelected(option) }
                }
            }.toList() + emptyList()
        )
    }

    /** The label and icon of an option row, by its task type. */
    private fun optionLabelAndIcon(type: ShopperTask.Type): Pair<Int, Int> = when (type) {
        // The when has no else branch and must stay exhaustive over ShopperTask.Type. A new type
        // will not compile until it is mapped here. The UNKNOWN pair is never reached from
        // showContent, which filters that type out.
        ShopperTask.Type.PICKING, ShopperTask.Type.PICKING_PICKLIST_ID, ShopperTask.Type.PICKING_PICK_PLAN_ID -> R.string.pick_tasks to R.drawable.meridian_document
        ShopperTask.Type.PICKING_DEMO, ShopperTask.Type.PICKING_PICKLIST_ID_DEMO, ShopperTask.Type.PICKING_PICK_PLAN_ID_DEMO -> R.string.demo_pick_tasks to R.drawable.ic_demo
        ShopperTask.Type.INVENTORY_WALK -> R.string.inventory_walk to R.drawable.meridian_grid
        ShopperTask.Type.PENDING_INVOICES -> R.string.pending_invoices to R.drawable.meridian_credit_card
        ShopperTask.Type.ANNOUNCEMENTS -> R.string.announcements to R.drawable.meridian_bell
        ShopperTask.Type.DROP_OFF -> R.string.drop_offs to R.drawable.meridian_vehicle
        ShopperTask.Type.CUSTOMER_CHECK_IN -> R.string.customer_check_in to R.drawable.meridian_geopin
        ShopperTask.Type.STAGE_TOOL -> R.string.stage_tool to R.drawable.meridian_folder
        ShopperTask.Type.OUTBOUND_HELPER -> R.string.outbound_helper to R.drawable.meridian_export_large
        ShopperTask.Type.SHOPPER_PERFORMANCE -> R.string.my_metrics to R.drawable.meridian_metrics
        ShopperTask.Type.UNKNOWN -> R.string.unsupported_task to R.drawable.meridian_help
    }

    private fun setSelectedAvailabilityOption(option: ShopperAvailabilityOption) {
        // The switch is reconfigured, the refresh indicator stopped and the progress dialog
        // dismissed before the adapter is replaced.
        configureSwitch()
        swipeRefresh.isRefreshing = false
        dismissProgressDialog()
        currentTaskViewGroup.show()
        // The old item count is read before the new adapter is set. It is 0 on the first call,
        // when no adapter exists yet.
        val count = availabilityOptions.getCount()
        val overallTimezone = requireContext()
        availabilityOptions.adapter = object : ArrayAdapter<String>(
            overallTimezone,
            android.R.layout.simple_spinner_dropdown_item,
            this.getAvailabilityOptionsAsStrings()
        ) {}
        // The spinner is repositioned only when its position or its item count changed. For
        // example, moving from 3 options at position 0 to 2 options forces setSelection even if
        // the index matches.
        if (availabilityOptions.selectedItemPosition != presenter.getCurrentAvailabilityOptionIndex() || count != availabilityOptions.getCount()) {
            availabilityOptions.setSelection(presenter.getCurrentAvailabilityOptionIndex())
        }
        // The chosen option is sent to the presenter after the spinner has been updated.
        presenter.setAvailability(option)
    }

    override fun showNoTask(option: ShopperAvailabilityOption) {
        // The header always reads "current task" here, and it is added before the row that
        // describes why no task exists.
        summaryHeader?.findViewById<TextView>(R.id.summary_header)?.setText(R.string.current_task)
        currentTaskViewGroup.addView(summaryHeader)
        when (option) {
            ShopperAvailabilityOption.AVAILABLE -> {
                currentTaskViewGroup.addView(noCurrentTaskRow)
            }
            ShopperAvailabilityOption.ON_BREAK -> {
                // ON_BREAK and UNAVAILABLE share one row view. Only its text is swapped before it
                // is added.
                unavailableTaskRow?.findViewById<TextView>(R.id.unavailable_text)?.setText(R.string.on_break_task)
                currentTaskViewGroup.addView(unavailableTaskRow)
            }
            ShopperAvailabilityOption.UNAVAILABLE -> {
                unavailableTaskRow?.findViewById<TextView>(R.id.unavailable_text)?.setText(if (presenter.isManagerProfileActive) R.string.manager_tasks else R.string.unavailable_task)
                currentTaskViewGroup.addView(unavailableTaskRow)
            }
        }
    }

    override fun showGatherAndDeliverTask(task: GatherAndDeliverTask) {
        currentTaskViewGroup.addView(summaryHeader)
        // The header and row are added first, then the view holder binds the task into the reused
        // row.
        currentTaskViewGroup.addView(gatherAndDeliverSummaryRow)
        gatherAndDeliverSummaryRow?.also {
            GatherAndDeliverSummaryViewHolder(
                it,
                presenter.timeZone,
                listener
            ).setSummary(task)
            summaryHeader?.findViewById<TextView>(R.id.summary_header)?.setText(R.string.current_task)
        }
    }

    override fun showOrderTask(task: OrderTask) {
        currentTaskViewGroup.addView(summaryHeader)
        currentTaskViewGroup.addView(procurementListSummaryRow)
        procurementListSummaryRow?.also {
            ProcurementListSummaryDataViewHolder(
                it,
                presenter.timeZone,
                listener
            ).setTask(task)
            // The order header replaces the plain title with the complete-by window. That window
            // is formatted in the presenter's time zone and depends on the pre-picking flag.
            val packedWindow =
                ProcurementListUtils.packWindow(
                    it.context,
                    task.summary.completeByTime,
                    presenter.timeZone,
                    presenter.isPrePickingEnabled
                )
            summaryHeader?.findViewById<TextView>(R.id.summary_header)?.text = it.context.getString(
                R.string.current_task_with_complete_by_time,
                packedWindow
            )
        }
    }

    override fun showWebContentTask(task: WebContentTask) {
        currentTaskViewGroup.addView(summaryHeader)
        currentTaskViewGroup.addView(webContentSummaryRow)
        webContentSummaryRow?.also {
            WebContentSummaryViewHolder(
                it,
                listener
            ).setContent(task, it.context)
            summaryHeader?.findViewById<TextView>(R.id.summary_header)?.setText(R.string.current_task)
        }
    }

    override fun showManualCheckinTask(task: ManualCheckinTask) {
        currentTaskViewGroup.addView(summaryHeader)
        currentTaskViewGroup.addView(manualCheckinSummaryRow)
        manualCheckinSummaryRow?.also {
            // The parking spot and customer arrival window are filled straight into the row
            // without a view holder.
            it.findViewById<TextView>(R.id.pickup_spot)?.text = getString(R.string.pickup_spot, task.summary.parkingSpotId)
            it.findViewById<TextView>(R.id.arrival_time)?.text = getString(R.string.customer_arrived,
                ProcurementListUtils.packWindow(it.context, task.summary.customerArrivalTime, presenter.timeZone))
            summaryHeader?.findViewById<TextView>(R.id.summary_header)?.setText(R.string.current_task)
        }
    }

    override fun showUnknownTask(task: UnknownTask) {
        currentTaskViewGroup.addView(summaryHeader)
        currentTaskViewGroup.addView(unknownTaskRow)
        unknownTaskRow?.also {
            UnknownSummaryViewHolder(
                it,
                listener
            ).setContent(task, it.context)
            summaryHeader?.findViewById<TextView>(R.id.summary_header)?.setText(R.string.current_task)
            // Only the INVALID error gets the invalid-type subtitle. Every other value falls back
            // to the missing-type text.
            val message = when(task.error){
                UnknownTask.Error.INVALID -> R.string.invalid_task_type
                else -> R.string.missing_task_type
            }
            it.findViewById<TextView>(R.id.subtitle)?.setText(message)
        }
    }

    override fun clearTask() {
        // All reused rows are detached here, which the show methods need before they can add them
        // again.
        currentTaskViewGroup.removeAllViews()
    }

    private fun prepareToStartTask() {
        dismissProgressDialog()
        // ignorePhoneNumber is reset, so the skip set by acceptTaskIgnoringPhoneNumber lasts only
        // until the next task starts.
        presenter.ignorePhoneNumber = false
    }

    /**
     * The order screen is opened with the aggregate. Nothing happens if the fragment has no
     * context.
     */
    override fun startTask(taskAggregate: TaskAggregate, shouldDisplayAbandonedTaskAlert: Boolean) {
        prepareToStartTask()
        context?.let {
            ProcurementListActivity.startItemsInstance(
                it,
                taskAggregate,
                shouldDisplayAbandonedTaskAlert
            )
        }
    }

    override fun startTask(pickupTaskId: PickupTaskIdentity, url: String) {
        prepareToStartTask()
        // The pickup task opens the given URL in the full-screen web activity.
        FullScreenWebAppActivity.startInstance(requireContext(), url)
    }

    override fun startTask(webContentTask: WebContentTaskEntity) {
        prepareToStartTask()
        navigateToWebContent(webContentTask)
    }

    override fun startTask(unknownTask: UnknownTask) {
        prepareToStartTask()
        // Unknown tasks are passed back to the presenter, which may answer through
        // promptOptionsAlertToHandleUnknownTask.
        presenter.handleUnknownTaskType(unknownTask)
    }

    override fun navigateToPendingAction(options: List<ShopperTask>): Boolean {
        // The method returns false at once when there is no pending destination. The return value
        // tells the caller whether a destination was opened.
        val destination = pendingNavigationAction ?: return false
        // The pending action is consumed once, whether or not it can be handled
        pendingNavigationAction = null
        when (destination) {
            HomeNavigationAction.Destination.MY_METRICS -> {
                // MY_METRICS only opens when a SHOPPER_PERFORMANCE option is offered. The return
                // inside also exits navigateToPendingAction with true; otherwise control reaches
                // the final return false.
                options.firstOrNull { it.type == ShopperTask.Type.SHOPPER_PERFORMANCE }?.also {
                    presenter.onOptionSelected(it)
                    return true
                }
            }
            HomeNavigationAction.Destination.GATHER_AND_DELIVER_TASK -> {
                val taskId = destination.taskId
                // A gather-and-deliver destination needs a task id of that type. If opening it
                // fails, the invalid-URL alert is shown and content is refreshed once it is
                // acknowledged.
                if (taskId != null && taskId.type == TaskType.GATHER_AND_DELIVER) {
                    presenter.openGatherAndDeliverTask(taskId) {
                        handleInvalidUrlError { presenter.refreshContent() }
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun navigateToAnnouncementDetails(announcements: List<Announcement>) {
        // Fragment destinations replace the contents of fragment_container and are added to the
        // back stack, so Back returns to this screen.
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            AnnouncementDetailFragment.newInstance(announcements)
        )
    }

    /**
     * Drop-offs open the given URL in the full-screen web activity.
     */
    override fun navigateToDropoffs(taskType: PickupTaskType, url: String) {
        FullScreenWebAppActivity.startInstance(requireContext(), url)
    }

    override fun navigateToOrders() {
        // Activity destinations are skipped when the fragment has no context, while requireContext
        // callers throw in that case.
        context?.let { ProcurementListSummariesActivity.startInstance(it) }
    }

    override fun navigateToPendingInvoices() {
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            PendingInvoicesFragment()
        )
    }

    override fun navigateToInventoryWalk(modes: List<ShopperTask.Mode>) {
        context?.let { InventoryWalkActivity.startInstance(it, modes) }
    }

    override fun navigateToAnnouncements() {
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            AnnouncementsFragment()
        )
    }

    override fun navigateToCustomerCheckIn(url: String) {
        FullScreenWebAppActivity.startInstance(requireContext(), url)
    }

    override fun navigateToStageTool(url: String) {
        FullScreenWebAppActivity.startInstance(requireContext(), url)
    }

    override fun navigateToOutboundHelper(url: String) {
        FullScreenWebAppActivity.startInstance(requireContext(), url)
    }

    override fun navigateToShopperPerformance(url: String?) {
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            ShopperPerformanceFragment.newInstance(url)
        )
    }

    override fun navigateToWebContent(webContentTask: WebContentTaskEntity) {
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            WebContentTaskFragment.newInstance(webContentTask)
        )
    }

    override fun navigateToFullScreenWebView() {
        // This opens the full-screen web activity without a URL.
        FullScreenWebAppActivity.startInstance(requireContext())
    }

    /**
     * Both loading indicators stop before the alert. Try again shows the dialog and refetches the
     * config; any other answer signs the shopper out.
     */
    override fun handleSessionConfigError() {
        dismissProgressDialog()
        swipeRefresh.isRefreshing = false
        presentConfirmationAlert(messageId = R.string.error_session_config, positiveActionId = R.string.try_again) {
            when (it) {
                true -> {
                    showProgressDialog()
                    presenter.fetchSessionConfig()
                }
                else -> signOutHandler.signOut(activity)
            }
        }
    }

    override fun handleExpiredAssignment() {
        // Once the user acknowledges the expiry, content is refreshed.
        presentAcknowledgeAlert(messageId = R.string.error_join_task_assignment_expired) {
            presenter.refreshContent()
        }
    }

    override fun handleShopperStatusError() {
        dismissProgressDialog()
        swipeRefresh.isRefreshing = false
        // Try again refreshes content without a progress dialog; any other answer signs out.
        presentConfirmationAlert(messageId = R.string.error_get_shopper_availability, positiveActionId = R.string.try_again) {
            when (it) {
                true -> presenter.refreshContent()
                else -> signOutHandler.signOut(activity)
            }
        }
    }

    override fun handleShopperLoggedOutError() {
        dismissProgressDialog()
        swipeRefresh.isRefreshing = false
        // The positive answer opens store scanning so another merchant can be picked, and the
        // negative answer signs out.
        presentConfirmationAlert(R.string.error_failed_to_refresh, R.string.error_no_merchant, R.string.merchant_selection_title, R.string.sign_out) {
            when (it) {
                true -> activity?.let { context ->
                    UserSetupActivity.startScanStoreInstance(context)
                }
                else -> signOutHandler.signOut(activity)
            }
        }
    }

    override fun handleSetAvailabilityError() {
        dismissProgressDialog()
        // The alert is acknowledge-only and triggers no retry.
        presentAcknowledgeAlert(messageId = R.string.error_update_shopper_availability)
    }

    override fun handleMerchantShoppingError() {
        dismissProgressDialog()
        presentAcknowledgeAlert(messageId = R.string.error_merchant_shopping_not_supported)
    }

    private fun errorMessageForType(type: ErrorResponse.Type?): Int {
        // A null type or any type not listed gets the generic join-order message.
        return when (type) {
            ErrorResponse.Type.INVALID_ORDER_ERROR -> R.string.error_invalid_task_order_list
            ErrorResponse.Type.INVALID_SHOPPER_ERROR -> R.string.error_invalid_shopper
            ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR -> R.string.error_illegal_state_transition_task_list
            ErrorResponse.Type.BAD_REQUEST_ERROR -> R.string.error_bad_request
            ErrorResponse.Type.SERVICE_FATAL_ERROR -> R.string.error_service_fatal
            else -> R.string.error_join_order
        }
    }

    override fun handleAcceptAssignmentError(errorResponse: ErrorResponse) {
        dismissProgressDialog()
        presentConfirmationAlert(
            messageId = errorMessageForType(errorResponse.type),
            positiveActionId = R.string.try_again
        ) {
            when (it) {
                // A retry calls acceptTask again, which shows a new progress dialog. Declining
                // sets the spinner to UNAVAILABLE.
                true -> acceptTask()
                else -> updateAvailability(ShopperAvailabilityOption.UNAVAILABLE)
            }
        }
    }

    override fun handleManualAssignmentError(procurementListIdentity: ProcurementListIdentity, errorResponse: ErrorResponse) {
        dismissProgressDialog()
        presentConfirmationAlert(
            messageId = errorMessageForType(errorResponse.type),
            positiveActionId = R.string.try_again
        ) {
            when (it) {
                // A retry repeats the manual assignment for the same procurement list identity.
                true -> presenter.manualAssignmentAlertAccept(procurementListIdentity)
                else -> updateAvailability(ShopperAvailabilityOption.UNAVAILABLE)
            }
        }
    }

    override fun handleRejectAssignmentError() {
        // A failed rejection falls back to marking the shopper UNAVAILABLE.
        setSelectedAvailabilityOption(ShopperAvailabilityOption.UNAVAILABLE)
    }

    override fun handlePhoneNumberError() {
        // The non-null cast needs an attached activity. An absent SIM counts as a reason to skip
        // verification.
        val isSimInValid = (activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_ABSENT
        // When the presenter flag is set or no SIM is present, the task is accepted with the phone
        // check skipped. Otherwise the user chooses whether to verify or skip.
        if (presenter.ignorePhoneVerificationError || isSimInValid) {
            acceptTaskIgnoringPhoneNumber()
        } else {
            presentConfirmationAlert(R.string.error, R.string.error_phone_number_registration, R.string.verify, R.string.skip) {
                when (it) {
                    // Verify opens the phone-number settings screen, and the task is not accepted
                    // on that path.
                    true -> context?.let { context ->
                        SettingsActivity.startPhoneNumberInstance(context)
                    }
                    else -> acceptTaskIgnoringPhoneNumber()
                }
            }
        }
    }

    override fun handleLoadWebContentError(errorResponse: ErrorResponse) {
        // The message comes from the error response as it is.
        presentAcknowledgeAlert(message = errorResponse.message)
    }

    override fun handleOpenOrderError() {
        val alertMessage = getString(R.string.error_fetching_procurementlist)
        presentAcknowledgeAlert(message = alertMessage)
    }

    override fun handleInvalidUrlError(onAcknowledge: () -> Unit) {
        val alertMessage = getString(R.string.error_load_web_content)
        // The caller's callback runs only after the alert is acknowledged.
        presentAcknowledgeAlert(message = alertMessage) { onAcknowledge() }
    }

    override fun handleVersionsRetrieved(isBeta: Boolean, currentVersion: String) {
        // Only beta builds show the banner. The header joins the beta and build-header strings
        // with a space and upper-cases them in the default locale.
        if (isBeta) {
            val header = String.format(
                "%s %s",
                getString(R.string.beta),
                getString(R.string.build_header)
            )
            buildBanner.show()
            appVersion.text = currentVersion
            buildText.text = header.uppercase(Locale.getDefault())
        }
    }

    override fun refreshShopper() {
        // Refreshing the shopper, going home and an order update all just ask for fresh content.
        presenter.refreshContent()
    }

    private fun acceptTaskIgnoringPhoneNumber() {
        // The flag is set before acceptTask so the presenter's join can skip the phone check.
        // prepareToStartTask clears it again.
        presenter.ignorePhoneNumber = true
        acceptTask()
    }

    override fun navigateHome() {
        presenter.refreshContent()
    }

    override fun navigateToPauseOrder(taskAggregate: TaskAggregate) {
        context?.let {
            // A paused order reopens the order screen in its interrupt mode with the given
            // aggregate.
            ProcurementListActivity.startInterruptInstance(it, taskAggregate)
        }
    }

    override fun updateAvailability(availabilityOption: ShopperAvailabilityOption) {
        setSelectedAvailabilityOption(availabilityOption)
    }

    override fun flexInReject() {
        // A flex-in rejection is passed straight to the presenter.
        presenter.flexInReject()
    }

    override fun displayAbandonAssignmentAlert() {
        dismissProgressDialog()
        presentConfirmationAlert(
            R.string.abandon_pick_task,
            R.string.task_abandonment_general_message,
            R.string.become_unavailable,
            R.string.continue_shopping
        ) {
            // Confirming shows the dialog and sets UNAVAILABLE. Declining leaves everything as it
            // is.
            if (it) {
                showProgressDialog()
                setSelectedAvailabilityOption(ShopperAvailabilityOption.UNAVAILABLE)
            }
        }
    }

    override fun displayPerformOtherTaskAbandonAssignmentAlert() {
        dismissProgressDialog()
        presentConfirmationAlert(
            R.string.abandon_pick_task,
            R.string.task_abandonment_general_message,
            R.string.perform_other_tasks,
            R.string.continue_shopping
        ) {
            if (it) {
                showProgressDialog()
                setSelectedAvailabilityOption(ShopperAvailabilityOption.UNAVAILABLE)
            } else {
                // Declining moves the spinner back to the presenter's current option, so it does
                // not stay on a choice the user did not confirm.
                availabilityOptions.setSelection(presenter.getCurrentAvailabilityOptionIndex())
            }
        }
    }

    override fun displayOnBreakAbandonAssignmentAlert() {
        dismissProgressDialog()
        presentConfirmationAlert(
            R.string.abandon_pick_task,
            R.string.order_abandonment_on_break_message,
            R.string.take_break,
            R.string.continue_shopping
        ) {
            if (it) {
                showProgressDialog()
                // Confirming the break sets ON_BREAK. Declining restores the spinner as in the
                // other abandon alert.
                setSelectedAvailabilityOption(ShopperAvailabilityOption.ON_BREAK)
            } else {
                availabilityOptions.setSelection(presenter.getCurrentAvailabilityOptionIndex())
            }
        }
    }

    override fun displayGatherAndDeliverAssignmentAlert() {
        presentConfirmationAlert(
            R.string.pickup_assignment_gather_and_deliver,
            R.string.pickup_assignment_message_deliver,
            R.string.accept_order,
            R.string.perform_other_tasks
        ) {
            // The gather-and-deliver, gather, deliver, reverse and manual check-in alerts all
            // accept with acceptTask and send any other answer to rejectTask.
            if (it) {
                acceptTask()
            } else {
                rejectTask()
            }
        }
    }

    override fun displayGatherAssignmentAlert() {
        presentConfirmationAlert(
            R.string.pickup_assignment_gather,
            R.string.pickup_assignment_message_gather,
            R.string.accept_order,
            R.string.perform_other_tasks
        ) {
            if (it) {
                acceptTask()
            } else {
                rejectTask()
            }
        }
    }

    override fun displayDeliverAssignmentAlert() {
        presentConfirmationAlert(
            R.string.pickup_assignment_deliver,
            R.string.pickup_assignment_message_deliver,
            R.string.accept_order,
            R.string.perform_other_tasks
        ) {
            if (it) {
                acceptTask()
            } else {
                rejectTask()
            }
        }
    }

    override fun displayReverseAssignmentAlert() {
        presentConfirmationAlert(
            R.string.pickup_assignment_reverse,
            R.string.pickup_assignment_message_reverse,
            R.string.accept_order,
            R.string.perform_other_tasks
        ) {
            if (it) {
                acceptTask()
            } else {
                rejectTask()
            }
        }
    }

    override fun displayTaskAssignmentAlert(numberOfOrders: Int, timeWindow: Date) {
        val overallTimezone = requireContext()
        val packedWindow = ProcurementListUtils.packWindow(
            overallTimezone,
            timeWindow,
            presenter.timeZone,
            presenter.isPrePickingEnabled
        )
        // The plural form is picked by numberOfOrders. The shopper name is read from the header
        // view, so it reflects the last configureMerchant call.
        val message = resources.getQuantityString(
            R.plurals.auto_task_ready_message,
            numberOfOrders,
            shopperName.text,
            numberOfOrders.toString(),
            packedWindow
        )

        if (presenter.canTakeBreak) {
            // The three-option alert passes back the chosen string id. Start shopping accepts,
            // take break sets ON_BREAK, and anything else rejects.
            presentConfirmationOptionsAlert(R.string.pick_task_ready, message, R.string.start_shopping, R.string.take_break, R.string.perform_other_tasks) {
                when (it) {
                    R.string.start_shopping -> acceptTask()
                    R.string.take_break -> takeBreak()
                    else -> rejectTask()
                }
            }
        } else {
            // Without a break option the alert is a plain yes or no between accepting and
            // rejecting.
            presentConfirmationAlert(R.string.pick_task_ready, message, R.string.start_shopping, R.string.perform_other_tasks) {
                when {
                    it -> acceptTask()
                    else -> rejectTask()
                }
            }
        }
    }

    override fun displayManualCheckinAssignmentAlert() {
        presentConfirmationAlert(
            R.string.manual_checkin,
            R.string.manual_checkin_message,
            R.string.view_arrivals,
            R.string.perform_other_tasks
        ) {
            if (it) {
                acceptTask()
            } else {
                rejectTask()
            }
        }
    }

    override fun displayAssistCleanerAssignmentAlert() {
        // The assist-cleaner, thank-you, return-station and close-shift alerts share
        // displayWebTaskAlert and differ only by title and message.
        displayWebTaskAlert(R.string.assist_cleaner_title, R.string.assist_cleaner_message)
    }

    override fun displaySocialDistancingCheckAssignmentAlert() {
        displayWebTaskAlert(R.string.thank_you_task_title, R.string.thank_you_task_message)
    }

    override fun displayNonInventoryCheckAssignmentAlert() {
        displayWebTaskAlert(R.string.return_station_check_title, R.string.return_station_check_message)
    }

    override fun displayCloseShiftAssignmentAlert() {
        displayWebTaskAlert(R.string.close_shift_title, R.string.close_shift_message)
    }

    override fun onPostOrderUpdated() {
        presenter.refreshContent()
    }

    override fun promptOptionsAlertToHandleUnknownTask(rawTaskType: String?, optionsList: List<Int>) {
        // Create options from optionsList
        val options = optionsList.map { getString(it) }

        // Trigger the options alert on the HomeView
        val viewResource = layoutInflater.inflate(R.layout.view_unknown_task_title, null)
        // The custom title view carries the fixed unsupported-task title and message.
        viewResource.findViewById<TextView>(R.id.alert_title)?.apply {
            text = getString(R.string.unsupported_task)
        }
        viewResource.findViewById<TextView>(R.id.alert_message)?.apply {
            text = getString(R.string.unsupported_task_alert_message)
        }
        presentCustomViewListAlert(viewResource, options) {
            // The chosen entry is matched by its display text. Only the update-check and
            // abandon-task strings trigger an action; any other entry just closes the list.
            when (it) {
                getString(R.string.check_for_app_update) -> {
                    // The version check needs the AppUpdateCheckFragment attached in onCreate and
                    // does nothing if none is found.
                    getAppUpdateFragment()?.presenter?.checkAppVersion()
                }
                getString(R.string.abandon_task) -> {
                    displayPerformOtherTaskAbandonAssignmentAlert()
                }
            }
        }
        // Log unsupported task type event metric
        Logger.log(
            UnsupportedTaskEvent(
                rawTaskType,
                options
            )
        )
    }

    override fun setDemoModeView(enabled: Boolean) {
        // Demo mode is applied to the hosting activity and skipped when detached.
        activity?.let { it.setDemoMode(enabled) }
    }

    private fun displayWebTaskAlert(titleId: Int, messageId: Int) {
        presentConfirmationAlert(
            titleId,
            messageId,
            R.string.accept_task,
            R.string.perform_other_tasks
        ) {
            // The shared web-task alert accepts with acceptTask and otherwise calls rejectTask.
            if (it) {
                acceptTask()
            } else {
                rejectTask()
            }
        }
    }

    override fun hideAvailability() {
        // Hiding the availability group also hides the current-task area. showContent and
        // setSelectedAvailabilityOption show them again.
        availabilityOptionsGroup.hide()
        currentTaskViewGroup.hide()
    }
}
