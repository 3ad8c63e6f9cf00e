/*
 * Drives the Home screen by turning session config, shopper availability and shopper status into
 * view updates, and turning the shopper's choices into interactor calls. Availability comes in
 * through the shared observable: the init listener copies each new value into
 * currentAvailabilityOptionSelected, whose observer updates the view. setAvailability changes that
 * selection before it calls the interactor. Assigning assignedTask raises an acceptance alert for
 * tasks pending acceptance, unless notifications are already pending for the merchant. Most config
 * getters read sessionConfigProvider.sessionConfig on every access, so after fetchSessionConfig
 * they reflect the new values without extra state here.
 */
package com.amazon.primenow.seller.android.home

import android.app.Activity
import android.net.Uri
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.TaskProperties
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.pushnotifications.NewAssignmentPushNotificationCallbackHandler
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.store.StoreIdType
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.ManualCheckinTask
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.home.pendingnotification.PendingNotificationPresenter
import com.amazon.primenow.seller.android.interrupt.InterruptPresenter
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import kotlin.properties.Delegates
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Presenter for the main Home screen. */
class HomePresenter(
    private val presenter: Presenter<HomeContract.View>,
    private val shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
    override val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    private val manualTaskAssignmentInteractor: ManualTaskAssignmentInteractable,
    override val taskAggregateProvider: TaskAggregateProvider,
    override val sessionConfigProvider: SessionConfigProvider,
    override val pushNotificationCenter: PushNotificationCenter,
    override val coreTimer: CoreTimer,
    private val shopperInteractable: ShopperInteractable,
    private val tasksSearchInteractor: TasksSearchInteractable,
    private val coachingDataProvider: CoachingDataProvider,
    currentShopper: ReadOnlyProperty<Any, Shopper?>,
    observableShopperAvailability: ObservableSharedMutable<ShopperAvailability>,
    private val appVersionManager: AppVersionManager,
    val marketplace: Marketplace,
    internal val currentAppVersion: AppVersion,
    private val logRecorder: LogRecorder,
    val sessionManager: SessionManager<Activity>,
    private val coachingNavigator: CoachingNavigator,
) : Presenter<HomeContract.View> by presenter,
    InterruptPresenter<HomeContract.View>,
    PendingNotificationPresenter<HomeContract.View>,
    NewAssignmentPushNotificationCallbackHandler {

    /**
     * Delegated to the shared observable, so every read returns the current shared value rather
     * than a copy taken at construction.
     */
    override val shopperAvailability: ShopperAvailability by observableShopperAvailability

    /**
     * Read through the injected delegate on each access; it is null when no shopper is set, which
     * makes shopperId and shopperName null too.
     */
    private val currentShopper: Shopper? by currentShopper

    /**
     * Keeps the selected option in step with availability changes made anywhere, such as after an
     * interactor update or flexInReject, and not only with changes made through setAvailability.
     */
    init {
        // Only the new value is used; the previous one is ignored, so the selection always mirrors
        // the latest published availability.
        observableShopperAvailability { _, newValue ->
            currentAvailabilityOptionSelected = newValue.availabilityOption
        }
    }

    var allowBetaScannerOverride = true

    /**
     * A changed option is shown on the view; an UNKNOWN shopper state also refreshes content.
     * setAvailability therefore checks equality itself before assigning.
     */
    internal var currentAvailabilityOptionSelected: ShopperAvailabilityOption by
        CurrentAvailabilityOptionObserver(shopperAvailability.availabilityOption, this)

    /**
     * Sent with every setAvailability request, and replaced only when setShopperZones succeeds, so
     * a failed zone change keeps the old set for later availability updates.
     */
    var selectedPickZones: Set<String> = setOf()
    var selectedPickZoneOptions: Set<String> = setOf()

    /**
     * Read from the config on each access, so it changes as soon as a new session config is
     * fetched.
     */
    val automaticPickingTaskAssignmentEnabled: Boolean get() =
        sessionConfigProvider.sessionConfig.automaticPickingTaskAssignmentEnabled

    /**
     * Gates showCoachingIfRequired; when false, no coaching data is fetched and no guidance is
     * shown.
     */
    fun getHomeGuidanceEnabled(): Boolean = sessionConfigProvider.sessionConfig.homeGuidanceEnabled

    /**
     * Passed as the cache time-to-live so coaching data is fetched again only once the cached copy
     * is older than this value.
     */
    fun getHomeCoachingDataCacheTTL(): Long = sessionConfigProvider.sessionConfig.workflowStepCoachingDataCacheTTL

    /**
     * Reports the availability's own flag, not currentAvailabilityOptionSelected, so it can
     * briefly differ while setAvailability's request is in flight.
     */
    override val shopperAvailable: Boolean
        get() = shopperAvailability.isAvailable

    override val shopperId: String?
        get() = currentShopper?.shopperId

    // This value refers opposite to phoneNumberVerificationEnabled
    val ignorePhoneVerificationError: Boolean get() = !sessionConfigProvider.sessionConfig.phoneNumberVerificationEnabled

    /**
     * Used to check pending notifications in the assignedTask setter, to build task identities,
     * and to scope the recommended-version lookup.
     */
    internal val merchantId: String
        get() = sessionConfigProvider.sessionConfig.merchantId

    var ignorePhoneNumber = false

    /**
     * The index is taken from the filtered list, so it is -1 when the selection is not offered.
     * Example: the shopper is ON_BREAK and shopperBreakEnabled becomes false, so
     * getAvailabilityOptions drops ON_BREAK and the index is -1.
     */
    fun getCurrentAvailabilityOptionIndex(): Int =
        getAvailabilityOptions().indexOf(currentAvailabilityOptionSelected)

    /**
     * All four conditions must hold. Example: breaks enabled, no pickup-only profile, no rescue
     * and AVAILABLE selected gives true; the same state with UNAVAILABLE selected gives false.
     */
    val canTakeBreak: Boolean get() {
        val shopperBreakEnabled = sessionConfigProvider.sessionConfig.shopperBreakEnabled

        return shopperBreakEnabled && !shopperAvailability.isPickupOnlyProfileActive &&
                !shopperAvailability.isRescueActive &&
                currentAvailabilityOptionSelected != ShopperAvailabilityOption.UNAVAILABLE
    }

    /**
     * Returns the full option list when breaks are allowed; otherwise returns the same list in the
     * same order with only ON_BREAK removed.
     */
    fun getAvailabilityOptions(): List<ShopperAvailabilityOption> {
        val canTakeBreak = canTakeBreak

        if (canTakeBreak) {
            return shopperAvailability.allAvailabilityOptions
        }

        return shopperAvailability.allAvailabilityOptions.filter { option -> option != ShopperAvailabilityOption.ON_BREAK }
    }

    /**
     * Alerts are raised only for tasks pending acceptance; accepted or null tasks just update the
     * stored value.
     */
    override var assignedTask: Task? = null
        set(value) {
            // Stored before the notification check, so the value is kept even when the alert is
            // skipped.
            field = value

            // When notifications are pending for this merchant, no alert is raised here, so this
            // setter does not show a second prompt on top of them.
            if (hasNotifications(merchantId)) {
                return
            }

            if (value != null && value.assignment?.state == ProcurementListAssignmentState.PENDING_ACCEPTANCE) {
                when (value.type) {
                    TaskType.MANUAL_CHECK_IN -> {
                        view(ManualCheckinAssignmentAlert())
                    }
                    TaskType.GATHER_AND_DELIVER -> {
                        view(GatherAndDeliverAssignmentAlert())
                    }
                    TaskType.GATHER -> {
                        view(GatherAssignmentAlert())
                    }
                    TaskType.DELIVER -> {
                        view(DeliverAssignmentAlert())
                    }
                    TaskType.REVERSE -> {
                        view(ReverseAssignmentAlert())
                    }
                    // Order-style types show no alert at once. They clear the displayed task, then
                    // force-fetch the aggregate so the alert can show the order count and
                    // complete-by date.
                    TaskType.PICK_PLAN_ID, TaskType.TEST_PICK_PLAN_ID, TaskType.ORDER_ID, TaskType.TEST_ORDER_ID,
                    TaskType.PICKLIST_ID, TaskType.TEST_PICKLIST_ID, TaskType.DROP_OFF_REPICK -> {
                        onTaskAssigned(null)
                        displayTaskAssignmentAlertAfterFetchAggregate(
                            ProcurementListIdentity(TaskIdentity(value.id, value.type, merchantId))
                        )
                    }
                    TaskType.ASSIST_CLEANER -> {
                        view(AssistCleanerAssignmentAlert())
                    }
                    TaskType.SOCIAL_DISTANCING_CHECK -> {
                        view(SocialDistancingCheckAssignmentAlert())
                    }
                    TaskType.NON_INVENTORY_CHECK -> {
                        view(NonInventoryCheckAssignmentAlert())
                    }
                    TaskType.CLOSE_SHIFT -> {
                        view(CloseShiftAssignmentAlert())
                    }
                    // Reads the task back from the property, which was assigned just above, and
                    // offers the choices built by handleUnknownTaskType.
                    TaskType.UNKNOWN -> {
                        view { handleUnknownTaskType(this@HomePresenter.assignedTask as UnknownTask) }
                    }
                    else -> {
                        /* no-op */
                    }
                }
            }
        }

    /**
     * Trimmed so leading or trailing whitespace in the configured name is not displayed.
     */
    val currentMerchantName: String get() = sessionConfigProvider.sessionConfig.merchantName.trim()

    val specializedPickZones: Set<String> get() = sessionConfigProvider.sessionConfig.specializedPickZones

    val availablePickZones: Set<String> get() = sessionConfigProvider.sessionConfig.pickZones

    val customerPickupEnabled: Boolean get() = sessionConfigProvider.sessionConfig.customerPickupEnabled

    val shopperName: String? get() = currentShopper?.shopperName

    val timeZone: String? get() = sessionConfigProvider.sessionConfig.timeZone

    /**
     * Compares the work profile directly, whereas canTakeBreak relies on the availability's
     * isRescueActive flag.
     */
    val isRescueMode get() = shopperAvailability.workProfile == WorkProfile.RESCUE

    val isPickupOnlyProfileActive: Boolean get() {
        return shopperAvailability.workProfile == WorkProfile.PICKUP_ONLY
    }

    val isPickingManualOnlyProfileActive: Boolean get() {
        return shopperAvailability.workProfile == WorkProfile.PICKING_MANUAL_ONLY
    }

    val isManagerProfileActive: Boolean get() {
        return shopperAvailability.isManagerProfileActive
    }

    val isPrePickingEnabled get() = sessionConfigProvider.sessionConfig.prePicking

    fun isPickupOnlyProfileEnabled(): Boolean {
        return sessionConfigProvider.sessionConfig.pickupOnlyProfileEnabled
    }

    /**
     * Shows progress first. On success, availability options are shown and content refreshes in
     * that order, so the tiles are built from the new config.
     */
    fun fetchSessionConfig() {
        view { showSessionConfigProgress() }

        launch {
            try {
                sessionConfigProvider.fetchSessionConfig()
                view { showAvailabilityOption(this@HomePresenter) }
                refreshContent()
            } catch (error: ErrorResponse) {
                // Only ErrorResponse is caught here; any other exception is not handled by this
                // coroutine.
                view { showSessionConfigError() }
            }
        }
    }

    /**
     * The callback gets the production and beta versions for this merchant and marketplace country
     * and passes both to the view in one action.
     */
    fun getRecommendedVersions() {
        appVersionManager.recommendedVersions(merchantId, marketplace.countryCode) { prod, beta ->
            view(VersionsRetrievedAction(this, prod, beta))
        }
    }

    // Collapses several picking (or demo picking) tasks into a single aggregated entry at the top
    internal fun aggregateShopperTasks(shopperTasks: List<ShopperTask>): List<ShopperTask> {
        // Example: [PICKING 2, INVENTORY_WALK 1, PICKING_PICKLIST_ID 3] becomes [PICKING 5,
        // INVENTORY_WALK 1]. A single picking task stays where it was and keeps its own type.
        val mappedTasks = shopperTasks.toMutableList()
        val pickingTasks =
            shopperTasks.filter {
                it.type == ShopperTask.Type.PICKING ||
                    it.type == ShopperTask.Type.PICKING_PICKLIST_ID ||
                    it.type == ShopperTask.Type.PICKING_PICK_PLAN_ID
            }
        // Merging needs at least two entries of the group; with one entry the list is left
        // unchanged.
        if (pickingTasks.size > 1) {
            // removeAll drops every entry equal to a collected task, and the merged entry replaces
            // them at the front.
            mappedTasks.removeAll(pickingTasks)
            mappedTasks.add(
                0,
                ShopperTask(
                    type = ShopperTask.Type.PICKING,
                    count = pickingTasks.map { it.count }.sum(),
                ),
            )
        }
        val demoPickingTasks =
            shopperTasks.filter {
                it.type == ShopperTask.Type.PICKING_DEMO ||
                    it.type == ShopperTask.Type.PICKING_PICKLIST_ID_DEMO ||
                    it.type == ShopperTask.Type.PICKING_PICK_PLAN_ID_DEMO
            }
        // Demo tasks merge in the same way and are inserted at index 0 after the picking merge, so
        // when both groups merge, the demo entry comes first.
        if (demoPickingTasks.size > 1) {
            mappedTasks.removeAll(demoPickingTasks)
            mappedTasks.add(
                0,
                ShopperTask(
                    type = ShopperTask.Type.PICKING_DEMO,
                    count = demoPickingTasks.map { it.count }.sum(),
                ),
            )
        }
        return mappedTasks
    }

    /**
     * Returns the Job so a caller can wait for or cancel the refresh. The status result is passed
     * to the success and error handler objects.
     */
    fun refreshContent(): Job =
        launch {
            view { refreshContentProgress() }
            shopperInteractable.getShopperStatus(
                onSuccess = RefreshContentSuccess(this@HomePresenter),
                onError = RefreshContentError(this@HomePresenter),
            )
        }

    /**
     * The coaching fetch and the guidance call run in order inside one coroutine, so guidance is
     * requested after the fetch step returns.
     */
    fun showCoachingIfRequired() {
        launch {
            if (getHomeGuidanceEnabled()) {
                coachingDataProvider.fetchCoachingDataForWorkflowStepIfNecessary(
                    ProcurementTaskWorkflow.HOME,
                    getHomeCoachingDataCacheTTL()
                )
                coachingNavigator.showGuidanceForWorkflowStep(ProcurementTaskWorkflow.HOME, true)
            }
        }
    }

    /**
     * Example: when an app update state exists, the options are [check_for_app_update,
     * abandon_task]; otherwise the only option is [abandon_task].
     */
    fun handleUnknownTaskType(unknownTask: UnknownTask) {
        val possibleActions = mutableListOf<Int>()
        if (appVersionManager.appUpdateState != null) {
            possibleActions.add(R.string.check_for_app_update)
        }

        possibleActions.add(R.string.abandon_task)

        view(PromptUnknownTaskOptions(unknownTask, possibleActions))
    }

    /**
     * The assigned task comes from the shopper status, so fetching it means refreshing the whole
     * Home content.
     */
    override fun fetchAssignedTask() {
        refreshContent()
    }

    /**
     * An assigned shopper who picks anything other than AVAILABLE gets an abandon-assignment
     * warning, and availability is left as it is; every other case goes straight to
     * setAvailability.
     */
    override fun setAvailabilityAndTask(availabilityOption: ShopperAvailabilityOption) {
        if (shopperAvailability.shopperState == ShopperState.ASSIGNED && availabilityOption != ShopperAvailabilityOption.AVAILABLE) {
            if (availabilityOption == ShopperAvailabilityOption.ON_BREAK) {
                view { DisplayOnBreakAbandonAssignmentAlert()(this) }
            } else {
                view { DisplayPerformOtherTaskAbandonAssignmentAlert()(this) }
            }
        } else {
            setAvailability(availabilityOption)
        }
    }

    /**
     * Requests UNAVAILABLE without touching the selected option, which changes only if the shared
     * availability observable publishes a new value.
     */
    override fun flexInReject() {
        shopperAvailabilityInteractor.updateShopperAvailability(
            shopperState = ShopperState.UNAVAILABLE,
            onSuccess = FlexInRejectAction,
            onError = FlexInRejectErrorHandler,
        )
    }

    /**
     * The early return stops repeated taps from sending duplicate requests, and it also stops the
     * observer from refiring for an unchanged option.
     */
    fun setAvailability(availabilityOption: ShopperAvailabilityOption) {
        if (availabilityOption == currentAvailabilityOptionSelected) {
            // No state to update, swallowing call
            return
        }

        // Set before the request, so the view shows the choice at once; the error handler below
        // does not restore the previous option.
        currentAvailabilityOptionSelected = availabilityOption

        // Options map to states one to one: AVAILABLE to UNASSIGNED, UNAVAILABLE to UNAVAILABLE,
        // ON_BREAK to BREAK. The current selectedPickZones go with the request.
        shopperAvailabilityInteractor.updateShopperAvailability(
            when (availabilityOption) {
                ShopperAvailabilityOption.AVAILABLE -> ShopperState.UNASSIGNED
                ShopperAvailabilityOption.UNAVAILABLE -> ShopperState.UNAVAILABLE
                ShopperAvailabilityOption.ON_BREAK -> ShopperState.BREAK
            },
            SetAvailabilityAction(availabilityOption, this),
            {
                // The merchant-not-supported error gets its own message; every other error type
                // shows the generic availability error.
                if (it.type == ErrorResponse.Type.MERCHANT_SHOPPING_NOT_SUPPORTED_ERROR) {
                    view { setAvailabilityMerchantError() }
                } else {
                    view { setAvailabilityError() }
                }
            },
            null,
            selectedPickZones,
        )
    }

    /**
     * The zones are written to the config before the call and written again on success, so the
     * config holds the requested zones even if the call fails, while selectedPickZones changes
     * only on success.
     */
    fun setShopperZones(shopperPickZones: Set<String>) {

        updateShopperZonesInConfig(shopperPickZones)

        shopperAvailabilityInteractor.setShopperZones(
            when (currentAvailabilityOptionSelected) {
                ShopperAvailabilityOption.AVAILABLE -> ShopperState.UNASSIGNED
                ShopperAvailabilityOption.UNAVAILABLE -> ShopperState.UNAVAILABLE
                ShopperAvailabilityOption.ON_BREAK -> ShopperState.BREAK
            },
            shopperPickZones,
            {
                // Success
                selectedPickZones = shopperPickZones
                updateShopperZonesInConfig(shopperPickZones)
            },
            {
                // Error
                if (it.type == ErrorResponse.Type.MERCHANT_SHOPPING_NOT_SUPPORTED_ERROR) {
                    view { HandleMerchantShoppingError()(this) }
                } else {
                    view { HandleSetAvailabilityError()(this) }
                }
            },
        )
    }

    /**
     * Wraps the availability lookup in a progress indicator. Any failure dismisses the progress
     * and is handled as an expired session; the caller's callback runs only on success.
     */
    private fun getShopperAvailability(onSuccess: (shopperAvailability: ShopperAvailability) -> Unit) {
        view(ShopperAvailabilityShowProgress())

        shopperAvailabilityInteractor.shopperState(
            {
                view(ShopperAvailabilityDismissProgress())
                onSuccess(it)
            },
            {
                view(ShopperAvailabilityDismissProgressOnFailure())
                view(ShopperAvailabilityHandleExpired())
            },
        )
    }

    internal fun onJoinTaskSuccess(task: Task) {
        // Order tasks need their aggregate loaded before joining; web content tasks are opened
        // here; a check-in task refreshes Home and opens its Customer check-in option. Other task
        // classes do nothing.
        when (task) {
            is GatherAndDeliverTask -> view(JoinTaskSuccessAction(task, this))
            is OrderTask ->
                view {
                    fetchTaskAggregate(
                        procurementListId = task.summary.procurementListId,
                        onSuccess = StartTaskOnAggregate(this),
                        onError = JoinTaskOpenOrderErrorHandler(this),
                    )
                }
            is WebContentTask -> openWebContentTask(task.id, task.type)
            is ManualCheckinTask -> launch {
                // Uses the same success handler as refreshContent, then opens the first Customer
                // check-in tile in the new status, if one exists.
                shopperInteractable.getShopperStatus(
                    onSuccess = { status ->
                        RefreshContentSuccess(this@HomePresenter)(status)
                        status.tasks.firstOrNull { it.type == ShopperTask.Type.CUSTOMER_CHECK_IN }?.let(::onOptionSelected)
                    },
                    onError = RefreshContentError(this@HomePresenter),
                )
            }
        }
    }

    /**
     * A phone-registration failure gets its own action; every other error type goes to the generic
     * accept-assignment error.
     */
    internal fun onJoinTaskError(error: ErrorResponse) {
        if (error.type == ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR) {
            view(JoinTaskPhoneNumberErrorAction())
        } else {
            view(AcceptAssignmentErrorAction(error))
        }
    }

    /**
     * With an assigned task, fresh availability is fetched before the join handler runs; with no
     * assigned task, only the progress indicator is dismissed.
     */
    override fun joinTask(pushNotification: Boolean) =
        assignedTask?.let { task ->
            getShopperAvailability(JoinTaskAvailabilityHandler(task, this, pushNotification))
        } ?: view(TaskDismissProgress())

    /**
     * The outer catch covers the data fetch; the inner catch covers errors thrown while the view
     * opens the content. Both report through openWebContentTaskError.
     */
    private fun openWebContentTask(taskId: String, taskType: TaskType) =
        launch {
            try {
                val entity = tasksSearchInteractor.webContentTaskData(taskId, taskType.toString())
                try {
                    view { openWebContentTaskStart(taskId, taskType, entity) }
                } catch (error: ErrorResponse) {
                    view { openWebContentTaskError(error) }
                }
            } catch (error: ErrorResponse) {
                view { openWebContentTaskError(error) }
            }
        }

    /**
     * The task is captured and assignedTask is cleared before the request; since the value is
     * null, the setter raises no alert. Nothing happens when no task is assigned.
     */
    override fun rejectAssignment() {
        assignedTask?.let { task ->
            assignedTask = null

            automaticTaskAssignmentInteractor.rejectAssignment(
                task.id,
                task.type.name,
                onSuccess = {
                    unassignTaskToSelf()
                    view(TaskDismissProgress())
                },
                onError = { view { rejectAssignmentError() } },
            )
        }
    }

    /**
     * All six picking variants, demo or not, go to the orders screen; types not listed here do
     * nothing.
     */
    fun onOptionSelected(task: ShopperTask) =
        when (task.type) {
            ShopperTask.Type.PICKING, ShopperTask.Type.PICKING_DEMO,
            ShopperTask.Type.PICKING_PICKLIST_ID, ShopperTask.Type.PICKING_PICKLIST_ID_DEMO,
            ShopperTask.Type.PICKING_PICK_PLAN_ID, ShopperTask.Type.PICKING_PICK_PLAN_ID_DEMO,
            -> view(NavigateToOrdersAction())
            ShopperTask.Type.INVENTORY_WALK ->
                view {
                    showInventoryWalk(
                        this, task
                    )
                }
            ShopperTask.Type.PENDING_INVOICES -> view { showPendingInvoices(this) }
            ShopperTask.Type.ANNOUNCEMENTS -> view { showAnnouncements(this) }
            ShopperTask.Type.DROP_OFF ->
                view {
                    showDropoffs(
                        this, task
                    )
                }
            ShopperTask.Type.CUSTOMER_CHECK_IN ->
                view {
                    showCustomerCheckIn(
                        this, task
                    )
                }
            ShopperTask.Type.STAGE_TOOL ->
                view {
                    showStageTool(
                        this, task
                    )
                }
            ShopperTask.Type.OUTBOUND_HELPER ->
                view {
                    showOutboundHelper(
                        this, task
                    )
                }
            ShopperTask.Type.SHOPPER_PERFORMANCE -> view { showShopperPerformance(this, task) }
            else -> {}
        }

    /**
     * Only the example web view debug type is handled; every other debug type is ignored.
     */
    fun onDebugOptionSeleced(type: ShopperTask.DebugType) {
        when (type) {
            ShopperTask.DebugType.EXAMPLE_WEBVIEW -> view(NavigateFullScreenWebViewAction())
            else -> {}
        }
    }

    /**
     * Writes into the shared config object, so every reader of sessionConfig sees the new selected
     * zones.
     */
    fun updateShopperZonesInConfig(pickZones: Set<String>) {
        sessionConfigProvider.sessionConfig.selectedPickZones = pickZones
    }

    /**
     * The view is always cleared first so that the previous task's UI is gone before the new one,
     * or the empty state, is drawn.
     */
    internal fun onTaskAssigned(task: Task?) {
        view { clearTask(this) }

        if (task != null) {
            // Later log records carry this task's id and type until a null task removes the TASK
            // properties.
            logRecorder.addProperties(TaskProperties(task.id, task.type.name))
        } else {
            logRecorder.removeProperties(LogProperties.Type.TASK)
        }

        when (task) {
            is GatherAndDeliverTask -> view { showGatherAndDeliverTask(this, task) }
            is OrderTask -> view { showOrderTask(this, task) }
            is WebContentTask -> view { showWebContentTask(this, task) }
            is ManualCheckinTask -> view { showManualCheckinTask(task) }
            is UnknownTask -> view { onTaskAssignedUnknownTask(task) }
            else ->
                view {
                    // With no task, the empty state is drawn for the currently selected
                    // availability option.
                    showNoTask(currentAvailabilityOptionSelected)
                }
        }
    }

    /**
     * Used for order-style assignments: the forced fetch makes sure the alert's order count and
     * complete-by date come from fresh data; coaching data is then fetched in a coroutine.
     */
    private fun displayTaskAssignmentAlertAfterFetchAggregate(
        procurementListId: ProcurementListIdentity
    ) {
        forceFetchTaskAggregate(procurementListId) { taskAggregate ->
            view(DisplayTaskAssignmentAlertAction(taskAggregate.orders.size, taskAggregate.completeByDate))
            launch(block = FetchCoachingDataAction(this, taskAggregate))
        }
    }

    /**
     * Clears the view and log task properties, then the stored task, then any cached procurement
     * list assigned to this shopper.
     */
    internal fun unassignTaskToSelf() {
        onTaskAssigned(null)

        assignedTask = null

        taskAggregateProvider.getProcurementListIdAssignedToSelf()?.let {
            taskAggregateProvider.clearProcurementList(it)
        }
    }

    /**
     * Availability is set to UNASSIGNED with all three picking modes first; the assignment request
     * is sent only if that succeeds, and a failure shows the availability error.
     */
    fun manualAssignmentAlertAccept(procurementListId: ProcurementListIdentity) {
        view(ManualAssignmentAlertAcceptProgress())

        val mode =
            setOf(
                ShopperMode.PICKING,
                ShopperMode.PICKING_PICKLIST_ID,
                ShopperMode.PICKING_PICK_PLAN_ID
            )

        shopperAvailabilityInteractor.updateShopperAvailability(
            shopperState = ShopperState.UNASSIGNED,
            onSuccess = {
                manualTaskAssignmentInteractor.assignShopper(
                    taskId = procurementListId.aggregationId,
                    taskIdType = procurementListId.aggregationIdType.name,
                    disableNotifications = false,
                    onSuccess = ManualAssignmentFetchRunner(this, procurementListId),
                    onError = ManualAssignmentErrorDispatcher(this, procurementListId),
                )
            },
            onError = { view(SetAvailabilityErrorAction()) },
            shopperModes = mode,
        )
    }

    /**
     * Appends to any existing query. Example: "page?a=1" with jobId "j" becomes
     * "page?a=1&framework=snow-native&jobId=j&storeId=…&storeIdType=…&mockMode=false", where
     * mockMode is true only on the MOCK stage. An empty jobId still adds "jobId=".
     */
    fun assemblePickUpURLParameters(
        url: String,
        jobId: String = ""
    ): String {
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("framework", "snow-native")
            .appendQueryParameter("jobId", jobId)
            .appendQueryParameter("storeId", sessionConfigProvider.sessionConfig.storeId)
            .appendQueryParameter("storeIdType", StoreIdType.ACCESS_POINT_ID.toString())
            .appendQueryParameter("mockMode", (Stage.MOCK == marketplace.stage).toString())
            .build().toString()
    }

    override fun fetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (ErrorResponse) -> Unit,
    ) {
        // The progress dialog is dismissed only after the caller's callback has run.
        view { showTaskAggregateProgress() }
        // The handler objects wrap the caller's callbacks together with this presenter, which is
        // where the progress shown above is dismissed.
        taskAggregateProvider.fetchTaskAggregate(
            procurementListId,
            onSuccess = FetchTaskAggregateSuccessHandler(onSuccess, this),
            onError = FetchTaskAggregateErrorHandler(onError, this),
        )
    }

    /**
     * Forces a fresh fetch. On error it only dismisses the progress; the caller's onSuccess is
     * never called, so no alert follows.
     */
    private fun forceFetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        onSuccess: (TaskAggregate) -> Unit,
    ) {
        view { showForceFetchProgress() }
        taskAggregateProvider.fetchTaskAggregate(
            procurementListId,
            forceFetch = true,
            onSuccess = ForceFetchTaskAggregateSuccessHandler(onSuccess, this),
            onError = { view { dismissForceFetchTaskAggregateErrorProgress() } },
        )
    }

    /**
     * Suspending; it is called from a coroutine, such as the one started in
     * displayTaskAssignmentAlertAfterFetchAggregate.
     */
    internal suspend fun fetchCoachingData(taskAggregate: TaskAggregate) {
        coachingDataProvider.fetchCoachingDataForTaskAggregateIfNecessary(taskAggregate)
    }

    /**
     * Runs inside the view lambda: progress is shown, then the task data request is sent, with the
     * view and the caller's onError handed to both result handlers.
     */
    fun openGatherAndDeliverTask(taskId: TaskId, onError: () -> Unit) = view {
        showProgressDialog()

        tasksSearchInteractor.gatherAndDeliverTaskData(
            taskId,
            onSuccess = OpenGatherAndDeliverTaskSuccess(this, onError, this@HomePresenter),
            onError = OpenGatherAndDeliverTaskError(this, onError))
    }
}
