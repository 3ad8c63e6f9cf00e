/*
 * Drives the pick-items host screen: it keeps the shopper's availability and the held task
 * aggregate in step, chooses which bottom button, dialogs and alerts the view shows, and turns
 * scanned barcodes into item picks. Refreshes go through fetchProcurementList, optionally followed
 * by getShopperAvailability, and then update progress, the completed-task alert and coaching
 * guidance. A bottom-button click forces a refresh and then branches to joining, manual
 * assignment, abandoning or navigation. Scans are matched against scanningCandidates, which the
 * remaining-items observer replaces, and a match goes through addItem into either the scan-to-bag
 * flow or a direct pick followed by a forced refresh. The shared overrideUnassignedState flag
 * relaxes the assignment and availability checks throughout.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.web.NextAction
import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContainerEvent
import com.amazon.primenow.seller.android.core.logging.events.ItemScannedEvent
import com.amazon.primenow.seller.android.core.logging.events.ScannedProductLookupMatchEvent
import com.amazon.primenow.seller.android.core.logging.events.TaskAssignmentEvent
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.interrupt.InterruptAlertPresenter
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent
import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.launch

/**
 * Presenter calls are delegated to the injected presenter. Most of the flag and storage
 * constructor parameters are bound below through property delegation, so reading or writing those
 * properties goes to the shared storage objects rather than to fields owned by this class.
 */
class PickItemsHostPresenter(
    private val presenter: Presenter<PickItemsHostView>,
    override val aggregateHolder: TaskAggregateHolder,
    private val shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
    override val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    private val manualTaskAssignmentInteractor: ManualTaskAssignmentInteractable,
    private val substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
    private val containerInteractor: ContainerInteractable,
    private val pushNotificationCenter: PushNotificationCenter,
    override val sessionConfigProvider: SessionConfigProvider,
    private val coachingDataProvider: CoachingDataProvider,
    private val productService: ProductService,
    overrideUnassignedState: SharedMutable<Boolean>,
    shopperAvailability: ReadWriteProperty<Any, ShopperAvailability>,
    private val navigator: PickItemsNavigator,
    private val coachingNavigator: CoachingNavigator,
    private val scanCodeMatcher: ScanCodeMatcher,
    private val directMatcher: DirectMatcher,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    showBulkWeightInstructions: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
    currentlyPairedAccessory: SharedMutable<AccessoryDeviceType>,
    private val lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>,
    private val remainingItems: ObservableSharedMutable<List<TaskItem>>,
) : AggregateHolderPresenter(),
    Presenter<PickItemsHostView> by presenter,
    InterruptAlertPresenter<PickItemsHostView> {

    // One-shot flag: showGuidanceIfRequired clears it the first time PROCUREMENT_LIST guidance is
    // shown, so that guidance appears at most once for the life of this presenter, however often
    // refresh or assignment runs.
    private var orderGuidanceShouldShow = true
    // Only the success callback of getShopperAvailability writes this property; a failed lookup
    // leaves the previous value in place.
    override var shopperAvailability: ShopperAvailability by shopperAvailability
    // Within this class only overrideAssignment sets this, to true. While it is true,
    // isShopperAvailable, isShopperAssigned and isOrderAssignedToSelf are all true, and
    // isAggregateMutable depends on aggregate.isMutable alone.
    private var overrideUnassignedState by overrideUnassignedState
    private val scanToBagEnabled by scanToBagEnabled
    private val debugScannerEnabled by overrideDebugScannerEnabled
    private val showBulkWeightInstructions by showBulkWeightInstructions
    val selectedScanningMethod by selectedScanningMethod
    private var lastPickedItem by lastItemWithAction
    val accessoryScannerSupported by accessoryScannerSupported
    // Declared nullable; isAccessoryScannerEnabled treats a null value the same as NONE.
    private val currentlyPairedAccessory: AccessoryDeviceType? by currentlyPairedAccessory
    // Read once, when the field below is initialised, to seed the scan candidates.
    private val initScanningCandidates by remainingItems
    // Scans are matched against this list. After construction only remainingItemsObserver replaces
    // it, so it stays at the initial snapshot unless subscribeToRemainingItems has been called.
    private var scanningCandidates: List<TaskItem> = initScanningCandidates
    // Public flag set from outside this class; shouldShowContinuousScanning is false whenever it
    // is false.
    var isOnRemaining: Boolean = true

    // The old value is ignored. A null new value does nothing, and for a single-order aggregate no
    // toast is shown even when an item was picked.
    private val lastItemObserver: (Pair<TaskItem, TaskItemAction>?, Pair<TaskItem, TaskItemAction>?) -> Unit =
        { _, newValue ->
            if (newValue != null) {
                val (item, itemAction) = newValue
                if (aggregate.isMultiOrder) {
                    view { showLastItemActionToast(item, itemAction) }
                }
            }
        }

    // Replaces the candidate list wholesale rather than merging it, then asks the view to redraw
    // its scan state from the new list.
    private val remainingItemsObserver: (List<TaskItem>, List<TaskItem>) -> Unit =
        { _, newValue ->
            scanningCandidates = newValue
            view(UpdateScanViewAction())
        }

    // onComplete runs after both success and failure, so callers can chain their next step either
    // way. Only on success is shopperAvailability updated, which means a failed call lets the
    // chained step run against the cached availability.
    internal fun getShopperAvailability(onComplete: () -> Unit) {
        shopperAvailabilityInteractor.shopperState(
            {
                shopperAvailability = it
                onComplete()
            },
            {
                onComplete()
            }
        )
    }

    // Does nothing for repick pickup tasks. Otherwise it reloads availability, and the alert
    // checks then use the cached aggregate of the task the shopper is currently on, when one is
    // cached.
    fun refreshShopperStateIfNeeded() {
        if (aggregate.isRepickPickupTask) return

        getShopperAvailability {
            // Prefer the cached aggregate of the shopper's current task, fall back to this aggregate
            val shopperAssignedOrder = shopperAvailability.task
                ?.run {
                    // The identity combines the shopper's task id and type with the merchant id of
                    // the current session.
                    val identity = ProcurementListIdentity(
                        TaskIdentity(this.id, this.type, sessionConfigProvider.sessionConfig.merchantId)
                    )
                    // Because also returns the aggregate it was given, any cached aggregate makes
                    // shopperAssignedOrder non-null, even when neither alert fires. That alone
                    // suppresses the fallback checks further down.
                    provider.fetchCachedTaskAggregate(identity)?.also {
                        when {
                            // The when takes its first matching branch, so an interrupt alert wins
                            // over the no-longer-assigned alert when both hold.
                            !it.isSelfInterrupted && shopperAvailability.isInterruptedPending -> {
                                view(ShopperStateInterruptAlertForAggregate(this@PickItemsHostPresenter, it))
                            }
                            // For example, if the cached aggregate says it is assigned to this
                            // shopper but the refreshed availability reports the shopper as
                            // unassigned, the view is told the assignment was lost.
                            it.isAssigned && it.isAssignedToSelf && !shopperAvailability.isAssigned -> {
                                view(ShopperStateNoLongerAssignedAlert())
                            }
                        }
                    }
                }

            // Reached only when the shopper has no current task or that task has no cached
            // aggregate; the same two checks then run against this presenter's own aggregate.
            if (shopperAssignedOrder == null) {
                when {
                    !aggregate.isSelfInterrupted && shopperAvailability.isInterruptedPending -> {
                        view(ShopperStateInterruptAlertForPresenter(this@PickItemsHostPresenter))
                    }
                    aggregate.isAssigned && aggregate.isAssignedToSelf && !shopperAvailability.isAssigned -> {
                        view(ShopperStateNoLongerAssignedAlertFromPresenter())
                    }
                }
            }
        }
    }

    // A pending notification confirmation is handled before the view redraws from the new
    // aggregate.
    override fun onAggregateUpdated() {
        handleNotificationConfirmActivity()
        view { onAggregateUpdated() }
    }

    override fun onAggregateError(error: ErrorResponse) {
        view(AggregateErrorHandler(error))
    }

    // Acts only when automatic assignment is enabled and a confirm-activity action is pending.
    // VIEW and POSITIVE show an acknowledgement, while any other action is dropped silently. The
    // pending actions are cleared in every case that gets past the two guards, so each
    // notification is handled once.
    private fun handleNotificationConfirmActivity() {
        if (!automaticPickingTaskAssignmentEnabled) return
        if (!hasNotificationConfirmActivityAction) return

        when (notificationConfirmActivityAction) {
            NotificationAction.ACTION_VIEW, NotificationAction.ACTION_POSITIVE -> {
                view { showConfirmActivityAcknowledgedAlert() }
            }
            else -> Unit
        }
        onNotificationConfirmActivityComplete()
    }

    private fun onNotificationConfirmActivityComplete() {
        pushNotificationCenter.clearConfirmActivityActions()
    }

    val storeRegionId
        get() = sessionConfig.merchant.store.storeRegionId

    val shouldShowSalvageInstructions get() = aggregate.isSalvaging

    // Example: an aggregate assigned to someone else, with the override off, yields false even
    // when aggregate.isMutable is true.
    val isAggregateMutable get() = (aggregate.isAssignedToSelf || overrideUnassignedState) && aggregate.isMutable

    val isDebugScannerEnabled get() = debugScannerEnabled == true

    // True only on the remaining tab, with a mutable aggregate that still has unpicked items.
    val shouldShowContinuousScanning get() =
        isOnRemaining && isAggregateMutable && aggregate.unpickedItems.isNotEmpty()

    val isIntegratedScannerEnabled get() =
        selectedScanningMethod == ScannerMethod.INTEGRATED

    // Enabled for any paired accessory type other than NONE, including when the stored value was
    // null.
    val isAccessoryScannerEnabled get() =
        (currentlyPairedAccessory ?: AccessoryDeviceType.NONE) != AccessoryDeviceType.NONE

    // Invoking the observable with the observer registers it, and the minus operator in the
    // matching unsubscribe removes it. Calls should be paired so a detached screen stops receiving
    // toasts.
    fun subscribeToLastItem() {
        lastItemWithAction(lastItemObserver)
    }

    fun unsubscribeFromLastItem() {
        lastItemWithAction - lastItemObserver
    }

    // Until this is called, scanningCandidates keeps its construction-time snapshot.
    fun subscribeToRemainingItems() {
        remainingItems(remainingItemsObserver)
    }

    fun unsubscribeFromRemainingItems() {
        remainingItems - remainingItemsObserver
    }

    // onComplete runs whether the fetch succeeds or fails. Callers such as onBottomButtonClicked
    // therefore make their decision on whatever state is cached afterwards.
    fun refresh(
        forceFetch: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        // The order is dismiss progress, show the completed alert if needed, run the caller's
        // onComplete, and only then start the coaching fetch, so the caller's work is not held up
        // by coaching data.
        val onSuccess: () -> Unit = {
            view(RefreshSuccessDismissProgress())
            if (aggregate.status == ProcurementListStatus.COMPLETED) {
                view(RefreshSuccessTaskCompletedAlert())
            }
            onComplete()
            fetchInstructionsIfNecessary()
        }

        // Progress is shown before the fetch starts, and both outcomes dismiss it: through
        // RefreshSuccessDismissProgress on success, or directly on error.
        view { showProgress() }
        val onError: (ErrorResponse) -> Unit = {
            view { dismissProgress() }
            onComplete()
        }

        // With forceFetch, shopper availability is reloaded before onSuccess. Because
        // getShopperAvailability calls back on failure too, an availability error still reaches
        // the success path.
        fetchProcurementList(
            forceFetch,
            onSuccess = {
                if (forceFetch) {
                    getShopperAvailability(onSuccess)
                } else {
                    onSuccess()
                }
            },
            onFailure = onError
        )
    }

    // Runs in a coroutine, so guidance is considered only after the coaching data request for this
    // aggregate has returned.
    private fun fetchInstructionsIfNecessary() {
        launch {
            coachingDataProvider.fetchCoachingDataForTaskAggregateIfNecessary(aggregate)
            showGuidanceIfRequired()
        }
    }

    // For an immutable aggregate the button is hidden and nothing else runs. Otherwise a default
    // button is chosen first (abandoned, salvaging, stored containers, start shopping), and the
    // active-shopper branch below may then replace it.
    fun updateBottomButton() {
        if (!isMutableOrder) {
            view(HideBottomButtonAction())
            return
        }

        view {
            when {
                isAbandoned -> showResumeAbandonedTaskButton()
                isSalvaging -> showStartRepickButton()
                hasStoredContainers -> showResumeInterruptedOrderButton()
                else -> showStartShoppingButton()
            }
        }

        // Repick pickup tasks always get the active-shopper button. Otherwise the shopper must be
        // available or overridden.
        if (aggregate.isRepickPickupTask) {
            updateBottomButtonForActiveShopper()
        } else if (isShopperAvailable || overrideUnassignedState) {
            when {
                overrideUnassignedState -> updateBottomButtonForActiveShopper()
                // Under automatic assignment the button is upgraded only when the shopper is
                // assigned and the order is assigned to self. In any other case the default button
                // chosen above stays.
                automaticPickingTaskAssignmentEnabled -> {
                    when {
                        isShopperAssigned && isOrderAssignedToSelf -> updateBottomButtonForActiveShopper()
                        else -> Unit
                    }
                }
                isOrderAssignedToSelf -> updateBottomButtonForActiveShopper()
            }
        }
    }

    // The priority differs from the default button: salvaging is checked before abandoned here.
    // For an aggregate that is both abandoned and salvaging, the default shows resume-abandoned,
    // while this shows start-repick.
    private fun updateBottomButtonForActiveShopper() {
        view {
            when {
                isSalvaging -> showStartRepickButton()
                hasStoredContainers -> showResumeInterruptedOrderButton()
                isAbandoned -> showResumeAbandonedTaskButton()
                // Done or review appears only when nothing is unpicked and, with scan-to-bag on,
                // every item has a container. Example: scan-to-bag on, 0 unpicked items and 2
                // items without a container gives a hidden button.
                aggregate.unpickedItems.isEmpty() && (!scanToBagEnabled || aggregate.itemsWithoutContainer.isEmpty()) -> {
                    when {
                        aggregate.hasReplacements || aggregate.hasRejectedReplacements -> showReviewReplacementsButton()
                        else -> showDonePickingButton()
                    }
                }
                else -> hideBottomButton()
            }
        }
    }

    // Forces a fresh fetch and an availability reload, then decides on that state. The branches
    // are tried in this order: an unavailable non-manager is stopped, a self-assigned order goes
    // to the legal notice or navigation, an order held by someone else shows a dialog, a manager
    // is offered assist, automatic assignment joins, a shopper holding another order is offered
    // abandon, and otherwise the shopper is assigned manually.
    fun onBottomButtonClicked(disableNotifications: Boolean = false) {
        refresh(
            forceFetch = true,
            onComplete = {
                when {
                    !isShopperAvailable && !isManagerProfileActive -> displayUnableToStartShoppingDialog()
                    isOrderAssignedToSelf -> displayLegalNoticeIfEnabled()
                    aggregate.isAssignedToOther -> {
                        view { showOrderAssignedDialog(this@PickItemsHostPresenter, disableNotifications) }
                    }
                    isManagerProfileActive && !aggregate.isAssignedToOther -> {
                        view { showConfirmManagerAssistDialog(this@PickItemsHostPresenter, disableNotifications) }
                    }
                    automaticPickingTaskAssignmentEnabled -> {
                        startShoppingForAutomaticTaskAssignment(disableNotifications)
                    }
                    shopperHasAssignedOrder -> {
                        view { showAbandonDialog() }
                    }
                    else -> {
                        manuallyAssignShopper(disableNotifications)
                    }
                }
            }
        )
    }

    // If the order is not assigned to self, a shopper who already holds an assigned order is
    // refused, and any other shopper joins. If the order is assigned to self but the shopper is
    // not assigned, the join runs again. When both are assigned, it proceeds to the legal notice
    // or navigation.
    internal fun startShoppingForAutomaticTaskAssignment(disableNotifications: Boolean) =
        when {
            !isOrderAssignedToSelf -> {
                when {
                    shopperHasAssignedOrder -> {
                        view(AlreadyAssignedToOtherOrderAlert())
                    }
                    else -> {
                        joinTask(disableNotifications)
                    }
                }
            }
            !isShopperAssigned -> joinTask(disableNotifications)
            else -> displayLegalNoticeIfEnabled()
        }

    // The bypass variant of the dialog is used only when the session configuration allows
    // assignment bypass.
    private fun displayUnableToStartShoppingDialog() {
        if (sessionConfig.assignmentBypassEnabled) {
            view { showUnableToStartShoppingDialogWithBypass() }
        } else {
            view { showUnableToStartShoppingDialog() }
        }
    }

    // The notice is shown only when the feature is on and there are replacements or shorted items;
    // otherwise navigation happens at once.
    private fun displayLegalNoticeIfEnabled() {
        if (sessionConfig.shortedItemLegalNoticeEnabled &&
            (aggregate.hasReplacements || aggregate.shortedItems.isNotEmpty())
        ) {
            view { showShortedItemLegalNotice() }
        } else {
            onBottomButtonClickedNavigation()
        }
    }

    // Does nothing for a self-interrupted aggregate. A salvaging aggregate without a task URL
    // falls through to navigator.next, not to the web flow.
    fun onBottomButtonClickedNavigation() {
        if (aggregate.isSelfInterrupted) return

        when {
            isAbandoned -> navigator.toAbandonedTaskAlert()
            aggregate.isSalvaging && aggregate.taskUrl != null -> navigateToWeb(
                aggregate,
                NextAction.REPICK_PROCUREMENT_LIST_ACTIVITY_START_ITEMS
            )
            else -> navigator.next { onRemoveEmptyContainersSuccess ->
                aggregate.emptyContainers(
                    scanToBagEnabled
                ).takeIf { it.isNotEmpty() }?.also {
                    view { showEmptyContainersDialog(it, onRemoveEmptyContainersSuccess) }
                } ?: run {
                    onRemoveEmptyContainersSuccess()
                }
            }
        }
    }

    // Joins using the aggregation id and the name of its id type. On success the procurement list
    // is force-fetched before the button and view are recomputed, so they reflect the new
    // assignment. A join failure goes to the view; a fetch failure goes to onAggregateError.
    private fun joinTask(disableNotifications: Boolean) {
        view { showJoinTaskProgressDialog() }
        automaticTaskAssignmentInteractor.joinTask(
            aggregateProcurementListId.aggregationId,
            aggregateProcurementListId.aggregationIdType.name,
            TaskAssignmentEvent.JoinMethod.CALL_TO_ACTION_BUTTON,
            disableNotifications,
            {
                fetchProcurementList(
                    forceFetch = true,
                    onSuccess = {
                        updateBottomButton()
                        updateViewForCurrentOrderStateIfNecessary()
                    },
                    onFailure = { onAggregateError(it) }
                )
            },
            {
                view { showStartShoppingButtonAndHandleError(this@PickItemsHostPresenter, it) }
            }
        )
    }

    // This runs three steps in a chain: unassign the shopper, mark availability UNASSIGNED, then
    // assign manually with notifications left on. An unassign failure shows the abandon failure,
    // and an availability failure goes through handleAssignmentError.
    fun abandonCurrentOrderAndReassign() {
        view { showAbandonProgress() }
        manualTaskAssignmentInteractor.unassignShopper(
            {
                shopperAvailabilityInteractor.updateShopperAvailability(
                    ShopperState.UNASSIGNED,
                    { manuallyAssignShopper(false) },
                    { handleAssignmentError(it) }
                )
            },
            {
                view { handleAbandonFailure() }
            }
        )
    }

    // Two error types get dedicated dialogs. Four others map to a message resource, and any
    // remaining type reaches showJoinTaskFailure with a null resource.
    internal fun handleAssignmentError(errorResponse: ErrorResponse) {
        when (errorResponse.type) {
            ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR -> view { showVerifyDeviceDialog() }
            ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR -> view { showIllegalStateTransitionDialog() }
            else -> {
                val errorStringRes: Int? = when (errorResponse.type) {
                    ErrorResponse.Type.INVALID_ORDER_ERROR -> R.string.error_invalid_task_join_order
                    ErrorResponse.Type.INVALID_SHOPPER_ERROR -> R.string.error_invalid_shopper
                    ErrorResponse.Type.BAD_REQUEST_ERROR -> R.string.error_bad_request
                    ErrorResponse.Type.SERVICE_FATAL_ERROR -> R.string.error_service_fatal
                    else -> null
                }
                view { showJoinTaskFailure(this@PickItemsHostPresenter, errorResponse, errorStringRes) }
            }
        }
    }

    // This is the manual counterpart of joinTask, with the same success chain of force-fetch, then
    // button update, then view update.
    internal fun manuallyAssignShopper(disableNotifications: Boolean) {
        view(ManuallyAssignShopperProgress())

        manualTaskAssignmentInteractor.assignShopper(
            aggregateProcurementListId.aggregationId,
            aggregateProcurementListId.aggregationIdType.name,
            disableNotifications,
            {
                fetchProcurementList(
                    forceFetch = true,
                    onSuccess = {
                        updateBottomButton()
                        updateViewForCurrentOrderStateIfNecessary()
                    },
                    onFailure = { onAggregateError(it) }
                )
            },
            {
                view(ManuallyAssignShopperErrorFeedback(this, it))
            }
        )
    }

    // Abandoned goes to the abandoned alert. With neither salvaging nor stored containers, the
    // view updates and guidance may show. Salvaging with a task URL opens the web repick. Any
    // other case (salvaging without a URL, or stored containers) goes to navigator.next.
    internal fun updateViewForCurrentOrderStateIfNecessary() {
        when {
            isAbandoned -> navigator.toAbandonedTaskAlert()
            !isSalvaging && !hasStoredContainers -> {
                view { updateViewForCurrentOrderStateIfNecessary() }
                showGuidanceIfRequired()
            }
            isSalvaging && aggregate.taskUrl != null -> navigateToWeb(
                aggregate,
                NextAction.REPICK_PROCUREMENT_LIST_ACTIVITY_START_ITEMS
            )
            else -> navigator.next()
        }
    }

    // The flag is set before both updates so that they compute with the override already in
    // effect.
    fun overrideAssignment() {
        overrideUnassignedState = true
        updateBottomButton()
        updateViewForCurrentOrderStateIfNecessary()
    }

    // Delegates to the TaskIdentity overload with the aggregate's procurement list id, but only
    // for a self-interrupted aggregate.
    fun showInterruptedAlertIfNeeded() {
        if (aggregate.isSelfInterrupted)
            showInterruptedAlertIfNeeded(TaskIdentity(aggregate.procurementListId))
    }

    // Guidance needs an order assigned to this shopper that is not salvaging, has no stored
    // containers and is not abandoned. Even then it is shown at most once, because of
    // orderGuidanceShouldShow.
    private fun showGuidanceIfRequired() {
        if (isOrderAssignedToSelf &&
            aggregate.isAssigned &&
            !isSalvaging &&
            !hasStoredContainers &&
            !isAbandoned
        ) {
            if (orderGuidanceShouldShow) {
                orderGuidanceShouldShow = false
                coachingNavigator.showGuidanceForWorkflowStep(
                    ProcurementTaskWorkflow.PROCUREMENT_LIST
                )
            }
        }
    }

    fun navigateToManageContainers() {
        navigator.toManageContainers()
    }

    fun navigateToPhoneNumber() {
        navigator.toPhoneNumber()
    }

    fun navigateHome() {
        navigator.toHome()
    }

    private val isMutableOrder get() = aggregate.isMutable

    private val isPickingManualOnlyProfileActive
        get() = shopperAvailability.isPickingManualOnlyProfileActive

    private val isManagerProfileActive
        get() = shopperAvailability.isManagerProfileActive

    // A session with automatic assignment enabled still counts as manual while the
    // picking-manual-only profile is active.
    val automaticPickingTaskAssignmentEnabled
        get() = sessionConfig.automaticPickingTaskAssignmentEnabled && !isPickingManualOnlyProfileActive

    private val isShopperAvailable
        get() = shopperAvailability.isAvailable || overrideUnassignedState

    private val isShopperAssigned
        get() = shopperAvailability.isAssigned || overrideUnassignedState

    private val isOrderAssignedToSelf
        get() = aggregate.isAssignedToSelf || overrideUnassignedState

    // True only when the shopper counts as assigned and the provider reports some procurement list
    // assigned to self.
    private val shopperHasAssignedOrder
        get() = isShopperAssigned && provider.getHasProcurementListAssignedToSelf()

    private val notificationConfirmActivityAction: NotificationAction
        get() = pushNotificationCenter.pendingConfirmActivityAction

    private val hasNotificationConfirmActivityAction: Boolean
        get() = pushNotificationCenter.hasPendingConfirmActivityAction

    private val isSalvaging
        get() = aggregate.isSalvaging

    // Always false when no view is attached, because the safe call yields null, which is not equal
    // to true.
    val isAbandoned
        get() = view?.shouldDisplayAbandonedTaskAlert == true && aggregate.isAbandonedTask &&
            sessionConfig.partiallyPickedOrderNotificationEnabled

    private val hasStoredContainers
        get() = aggregate.storedContainers.isNotEmpty()

    // The first listed shopper, or null when the assignment has none.
    val shopper
        get() = aggregate.assignment.shoppers.firstOrNull()

    val expandedScanInstructionsEnabled
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)

    private fun navigateToWeb(taskAggregate: TaskAggregate, nextActionType: NextAction? = null) {
        view(NavigateToWebTask(taskAggregate, this, nextActionType))
    }

    // The matcher is reset and the scanner reconfigured on every scan. Candidates are walked in
    // list order, and logging plus picking happen inside the predicate, so firstOrNull stops at
    // the first match and at most one item is picked per scan. Items with null scanIds never
    // match.
    fun onScanCodeDetected(scanId: ExternalIdentifier.ScanId): ScanFeedback {
        scanCodeMatcher.reset()
        view { configureScanner() }

        val actualScanFeedback = when (
            scanningCandidates.firstOrNull { remaining ->
                matchScanCode(scanId, remaining.scanIds)?.let { scannableIdType ->
                    Logger.log(
                        ItemScannedEvent(
                            scanId,
                            remaining.asin,
                            scannableIdType.value,
                            remaining.scanIds,
                            true
                        )
                    )
                    addItem(remaining)
                    true
                } ?: false
            }
        ) {
            // When nothing matched, the incorrect-item workflow hands off to an asynchronous
            // lookup that returns NEUTRAL; without that workflow the scan is rejected with
            // NEGATIVE.
            null -> {
                if (sessionConfig.incorrectItemScanWorkflowEnabled) {
                    lookupProductCode(scanId)
                } else {
                    view { handleUnexpectedScan(scanId) }
                    ScanFeedback.NEGATIVE
                }
            }
            else -> {
                ScanFeedback.POSITIVE
            }
        }

        return actualScanFeedback
    }

    // If the code cannot be parsed, or searchProduct returns null, the view gets the raw scan id.
    // Either way the caller receives NEUTRAL, because any match is applied later in the callback
    // and not through the return value.
    private fun lookupProductCode(scanId: ExternalIdentifier.ScanId): ScanFeedback {
        directMatcher.parse(scanId)?.let { parsed ->
            view { showLookupProgressDialog() }
            productService.searchProduct(
                parsed.identifier,
                false,
                false,
                scanId.type.canonicalName,
                aggregate.marketplaceId,
                "OrderId",
                object : ServiceCallbackWithResponse<List<Product>> {
                    // Only the first product is considered. It must equal a candidate on both ASIN
                    // and merchant SKU, so the same ASIN with a different SKU ends in the
                    // unexpected-barcode action.
                    override fun onSuccess(successResponse: List<Product>) {
                        successResponse.firstOrNull()?.let { product ->
                            scanningCandidates.firstOrNull {
                                product.asin == it.asin && product.merchantSku == it.merchantSku
                            }?.let { Pair(product, it) }
                        }.also {
                            when (it) {
                                null -> view(LookupProductCodeUnexpectedBarcode(parsed, this@PickItemsHostPresenter))
                                else -> {
                                    val (product, orderItem) = it
                                    Logger.log(
                                        ScannedProductLookupMatchEvent(
                                            orderItem.asin,
                                            orderItem.merchantSku,
                                            orderItem.scanIds ?: emptyList(),
                                            scanId,
                                            parsed.identifier,
                                            product.asin,
                                            product.merchantSku.toString(),
                                            product.ean.toString()
                                        )
                                    )
                                    // Positive feedback is played here by hand, because the
                                    // NEUTRAL already returned for this scan gave none.
                                    view?.playScanFeedback(OnScanFeedback(ScanFeedback.POSITIVE))
                                    addItem(orderItem)
                                }
                            }
                        }
                        // Reached after both the matched and the unmatched outcome. On error the
                        // progress is dismissed by handleUnexpectedBarcodeAndDismiss instead.
                        view(LookupProductCodeDismissProgress())
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        view { handleUnexpectedBarcodeAndDismiss(this@PickItemsHostPresenter, parsed) }
                    }
                }
            )?.let {
                return ScanFeedback.NEUTRAL
            }
        }
        view(LookupProductCodeScanId(scanId, this))

        return ScanFeedback.NEUTRAL
    }

    // Returns null when the item has no scan ids; otherwise it returns the matcher's result, whose
    // value is logged when it is non-null.
    private fun matchScanCode(scanId: ExternalIdentifier.ScanId, scannableIds: List<ScannableId>?) =
        scannableIds?.let {
            scanCodeMatcher.match(scanId, it)
        }

    // Silently does nothing unless a view is attached that provides a component for this item. The
    // packaging guidance is shown first, and the pick logic runs in its completion callback.
    private fun addItem(
        orderItem: TaskItem
    ) {
        view?.itemDetailsComponentProvider?.let {
            val itemDetailsComponent =
                it.itemDetailsComponent(orderItem)
            itemDetailsComponent?.also {
                // Picks the aggregate's unfulfilled quantity for the item, optionally into a
                // container. It runs in a coroutine, and an ErrorResponse thrown by the pick is
                // routed to onError rather than escaping.
                fun pickItem(
                    item: TaskItem,
                    component: ItemDetailsComponent,
                    containerId: String? = null,
                    onSuccess: (PickResults) -> Unit,
                    onError: (ErrorResponse) -> Unit
                ) {
                    launch {
                        try {
                            onSuccess(component.itemInteractor().pick(aggregate.unfulfilledQuantityForItem(item), containerId))
                        } catch (error: ErrorResponse) {
                            onError(error)
                        }
                    }
                }

                // Writes the shared last-item value that lastItemObserver watches, which drives
                // the multi-order toast.
                val cacheLastItemWithAction: () -> Unit = {
                    lastPickedItem = Pair(orderItem, TaskItemAction.FULFILLED)
                }
                itemDetailsComponent.coachingNavigator()
                    .showGuidanceForWorkflowStep(ProcurementTaskWorkflow.ITEM_PACKAGING) {
                        when {
                            // Scan-to-bag applies except to variable-weight-each items, and to
                            // variable-weight-bulk items while bulk weight instructions are
                            // enabled. Those are picked directly with no container.
                            scanToBagEnabled &&
                                !orderItem.isVariableWeightEach &&
                                !(orderItem.isVariableWeightBulk && showBulkWeightInstructions) ->
                                itemDetailsComponent.scanToBagNavigationAction()
                                    .toScanToBagUndirected(
                                        onScannedContainer = AddItemScannedContainer(cacheLastItemWithAction, this@PickItemsHostPresenter, orderItem, itemDetailsComponent)
                                    )
                            else -> {
                                // Passed as refresh's onComplete, which also runs on a failed
                                // refresh, so the item is cached as fulfilled and the button
                                // updated even then.
                                val onRefreshComplete: () -> Unit = {
                                    cacheLastItemWithAction()
                                    updateBottomButton()
                                }
                                pickItem(
                                    orderItem,
                                    itemDetailsComponent,
                                    onSuccess = {
                                        refresh(true, onRefreshComplete)
                                    },
                                    onError = {
                                        view { reportAddItemError(it) }
                                    }
                                )
                            }
                        }
                    }
            }
        }
    }

    // Containers are deleted one at a time, and each success is logged. The first failure is
    // logged with its error and shown, and then the coroutine returns: the remaining containers
    // are skipped, onSuccess is not called, and earlier deletions stay done. An empty list just
    // shows and dismisses progress and then calls onSuccess.
    fun deleteEmptyContainers(containers: List<Container>, onSuccess: () -> Unit) {
        launch {
            view { showDeleteEmptyContainersProgress() }
            containers.forEach {
                try {
                    containerInteractor.deleteContainer(it)
                    Logger.log(
                        ContainerEvent(
                            ContainerEvent.Action.AUTO_REMOVE_CONTAINER,
                            containerId = it.identity.id,
                            orderProcurementListId = it.procurementListId,
                            orderId = aggregate.orderIdForOrder(it.procurementListId),
                            location = it.location?.locationInformation,
                            locationType = it.location?.locationType,
                            zoneId = it.zoneId,
                            temperatureRating = it.temperature
                        )
                    )
                } catch (error: ErrorResponse) {
                    Logger.log(
                        ContainerEvent(
                            ContainerEvent.Action.AUTO_REMOVE_CONTAINER,
                            containerId = it.identity.id,
                            orderProcurementListId = it.procurementListId,
                            orderId = aggregate.orderIdForOrder(it.procurementListId),
                            location = it.location?.locationInformation,
                            locationType = it.location?.locationType,
                            zoneId = it.zoneId,
                            temperatureRating = it.temperature,
                            errorResponse = error
                        )
                    )
                    view { displayDeleteContainerErrorAndDismiss(error) }
                    return@launch
                }
            }
            view { dismissDeleteEmptyContainersProgress() }
            onSuccess()
        }
    }

    // Requests substitution preferences for the aggregate's order-to-ASIN map between showing and
    // dismissing progress; the returned value is not used here.
    fun retrieveSubstitutionPreferenceDataForTask() {
        launch {
            view(ShowSubstitutionProgressAction())
            substitutionPreferenceInteractor.substitutionPreferencesForOrders(
                aggregate.orderToAsinMap
            )
            view(DismissSubstitutionProgressAction())
        }
    }
}
