/*
 * Runs the picking workflow for one task aggregate. The static starters pack the aggregate's
 * identities and a task kind into an Intent. onCreate reads them back lazily, builds the Dagger
 * component from the application's store component, injects the presenter and navigation stack,
 * and asks the presenter to fetch the aggregate. onStartFlow clears the stack and pushes one first
 * page chosen by the task kind. Item-details and container subcomponents are cached in one field
 * each, and fragments can also reach them through the stack page named by their "pageId" argument.
 * The presenter and a local broadcast receiver are attached only between onResume and onPause.
 */
package com.amazon.primenow.seller.android.order

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.model.IntentExtraKeys
import com.amazon.primenow.seller.android.common.utils.IntentFilters
import com.amazon.primenow.seller.android.common.web.NextAction
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CanceledOrderUnpackItemEvent
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.PageProperties
import com.amazon.primenow.seller.android.core.navigation.BackHandler
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent
import com.amazon.primenow.seller.android.order.container.slam.VerifyContainersFragment
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment
import javax.inject.Inject

/**
 * Acts as the view the presenter drives through ProcurementListContract (flow start, error and
 * alert callbacks) and hands the store component to children through ComponentProvider.
 */
class ProcurementListActivity : BaseAuthenticatedActivity(), ProcurementListContract, ComponentProvider<StoreComponent> {

    companion object {

        /**
         * Extra keys shared by the starters below and the lazy readers further down. Writer and
         * reader must use the same key, or the reader falls back to its default or throws. "Asin",
         * "OrderId" and "OrderProcurementListId" are written and read as literals instead.
         */
        const val fulfillmentItemKey = "fulfillmentItem"
        const val isOrderSummaryKey = "IsOrderSummary"
        const val isTaskAssignmentRequiredKey = "IsTaskAssignmentRequired"
        const val firstOrderIdKey = "FirstOrderId"
        const val firstOrderProcurementListIdKey = "FirstOrderProcurementListIdentity"
        const val aggregateProcurementListIdKey = "AggregateProcurementListIdentity"
        const val aggregateOrderProcurementListIdsKey = "AggregateOrderProcurementListIds"
        const val aggregateIsRepickKey = "AggregateIsRepick"
        const val shouldDisplayAbandonedTaskAlertKey = "ShouldDisplayAbandonedTaskAlert"
        const val pickOrderTaskKey = "ProcurementListTask"
        const val requestedItemConditionKey = "RequestedItemCondition"
        const val productsKey = "Products"
        const val preselectedReplacementKey = "PreselectedReplacement"
        const val procurementItemKey = "ProcurementItem"

        /**
         * Marks the task as INTERRUPT, which makes onStartFlow push the start/pause order page.
         */
        fun startInterruptInstance(context: Context, taskAggregate: TaskAggregate) {
            val intent = intent(context, taskAggregate).apply {
                putExtra(pickOrderTaskKey, ProcurementListTask.INTERRUPT)
            }
            context.startActivity(intent)
        }

        /**
         * isTaskAssignmentRequired is forced to false for repick pickup tasks. For example, the
         * default true with isRepickPickupTask true stores false.
         */
        fun startSummaryInstance(context: Context, taskAggregate: TaskAggregate, isOrderSummary: Boolean = false, isTaskAssignmentRequired: Boolean = true) {
            val intent = intent(context, taskAggregate).apply {
                putExtra(pickOrderTaskKey, ProcurementListTask.COMPLETE)
                putExtra(isOrderSummaryKey, isOrderSummary)
                putExtra(isTaskAssignmentRequiredKey, isTaskAssignmentRequired && !taskAggregate.isRepickPickupTask)
            }
            context.startActivity(intent)
        }

        /**
         * Stores the NextAction by name, or null when none is given. Android needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context such as the
         * application.
         */
        fun startItemsInstance(
            context: Context,
            taskAggregate: TaskAggregate,
            shouldDisplayAbandonedTaskAlert: Boolean = false,
            currentAction: NextAction? = null
        ) {
            val intent = intent(context, taskAggregate).apply {
                putExtra(shouldDisplayAbandonedTaskAlertKey, shouldDisplayAbandonedTaskAlert)
                putExtra(pickOrderTaskKey, ProcurementListTask.ITEMS)
                putExtra(IntentExtraKeys.CURRENT_ACTION.key, currentAction?.name)
                // addFlags runs after intent() has assigned flags, so the new-task flag is kept
                // alongside FLAG_ACTIVITY_PREVIOUS_IS_TOP.
                if (context !is android.app.Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Builds the extras every starter shares. With an empty order list the first-order extras
         * are left out. Reading firstOrderProcurementListId then throws, while firstOrderId
         * becomes "".
         */
        private fun intent(context: Context, taskAggregate: TaskAggregate) =
            Intent(context, ProcurementListActivity::class.java).apply {

                putExtra(aggregateProcurementListIdKey, taskAggregate.procurementListId)
                taskAggregate.orders.firstOrNull()?.let { firstOrder ->
                    putExtra(firstOrderProcurementListIdKey, firstOrder.procurementListId)
                    putExtra(firstOrderIdKey, firstOrder.orderId)
                }

                // One aggregationId per order, in order order. Its size decides how a
                // canceled-order error is shown, and the dialog lists these ids.
                putStringArrayListExtra(
                    aggregateOrderProcurementListIdsKey,
                    ArrayList(taskAggregate.orders.map { it.procurementListId.aggregationId })
                )
                putExtra(aggregateIsRepickKey, taskAggregate.isRepick)
                // Assignment replaces any earlier flags, so the starters add their own flags only
                // after this call.
                flags = Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
            }

        /**
         * onStartFlow finds the task item for this Asin and OrderId in the fetched aggregate, then
         * opens the add-replacement page.
         */
        fun startReplacementInstance(
            context: Context,
            taskAggregate: TaskAggregate,
            asin: String,
            orderId: String,
            reason: RequestedItemCondition
        ) {
            val intent = intent(context, taskAggregate).apply {
                putExtra("Asin", asin)
                putExtra("OrderId", orderId)
                putExtra(requestedItemConditionKey, reason)
                putExtra(pickOrderTaskKey, ProcurementListTask.REPLACEMENT)
            }
            context.startActivity(intent)
        }

        /**
         * The suggestions travel as an array. onStartFlow casts the extra back to Array<Product>
         * and turns it into a list.
         */
        fun startSuggestionsInstance(
            context: Context,
            taskAggregate: TaskAggregate,
            asin: String,
            orderId: String,
            reason: RequestedItemCondition,
            suggestions: List<Product>
        ) {
            val intent = intent(context, taskAggregate).apply {
                putExtra("Asin", asin)
                putExtra("OrderId", orderId)
                putExtra(requestedItemConditionKey, reason)
                putExtra(productsKey, suggestions.toTypedArray())
                putExtra(pickOrderTaskKey, ProcurementListTask.SUGGESTIONS)
            }
            context.startActivity(intent)
        }

        /**
         * Identifies the order by its procurement list identity, not by order id.
         * getProcurementItemFromAsinOrderKey reads it back.
         */
        fun startPreselectedReplacementInstance(
            context: Context,
            taskAggregate: TaskAggregate,
            requestedAsin: String,
            orderProcurementListId: ProcurementListIdentity,
            fulfillmentItem: FulfillmentItem,
            preselectedReplacement: PreselectedReplacement
        ) {
            val intent = intent(context, taskAggregate).apply {
                putExtra("Asin", requestedAsin)
                putExtra("OrderProcurementListId", orderProcurementListId)
                putExtra(preselectedReplacementKey, preselectedReplacement)
                putExtra(fulfillmentItemKey, fulfillmentItem)
                putExtra(pickOrderTaskKey, ProcurementListTask.PRESELECTED_REPLACEMENT)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Set by procurementListComponent.inject in onCreate. They stay uninitialized when onCreate
     * finishes early, which is why onDestroy checks the presenter.
     */
    @Inject lateinit var presenter: ProcurementListPresenter
    @Inject lateinit var stack: ProcurementWorkflowNavigationStack
    @Inject lateinit var procurementPageProvider: ProcurementListFragmentPageProvider
    @Inject lateinit var stagingPageProvider: StagingFragmentPageProvider
    @Inject lateinit var logRecorder: LogRecorder

    /**
     * Must be assigned before procurementListComponent is first read, because the builder takes
     * it.
     */
    private lateinit var storeComponent: StoreComponent

    /**
     * The time the canceled-order instructions were last shown. The dialog resets it, and the Done
     * button logs the time elapsed since then.
     */
    private var canceledOrderInstructionShownTime = System.currentTimeMillis()
    /**
     * Every fetch from this activity asks the presenter to force a fetch.
     */
    private val forceFetch = true
    /**
     * Non-null from onCreate until onDestroy. onDestroy also uses it as the marker that fragment
     * callbacks were registered, since an early finish leaves it null.
     */
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Holds the last built component. A request whose values don't match replaces it.
     */
    var itemDetailsComponent: ItemDetailsComponent? = null
    var slamContainersComponent: SlamContainersComponent? = null

    /**
     * Read on first access; the first access is building procurementListComponent during onCreate.
     * A missing or mistyped extra throws IllegalArgumentException.
     */
    val aggregateProcurementListId by lazy {
        intent.getSerializableExtra(aggregateProcurementListIdKey) as? ProcurementListIdentity
            ?: throw IllegalArgumentException("AggregateProcurementListIdentity is missing in arguments for ${javaClass.simpleName}")
    }
    val firstOrderProcurementListId by lazy {
        intent.getSerializableExtra(firstOrderProcurementListIdKey) as? ProcurementListIdentity
            ?: throw IllegalArgumentException("FirstOrderProcurementListIdentity is missing in arguments for ${javaClass.simpleName}")
    }
    /**
     * These readers fall back to defaults ("", empty list, false) when the extra is missing or has
     * another type.
     */
    val firstOrderId by lazy {
        (intent.getSerializableExtra(firstOrderIdKey) as? String) ?: ""
    }
    val aggregateOrderProcurementListIds by lazy {
        (intent.getSerializableExtra(aggregateOrderProcurementListIdsKey) as? ArrayList<String>) ?: arrayListOf()
    }
    val aggregateIsRepick by lazy {
        (intent.getSerializableExtra(aggregateIsRepickKey) as? Boolean) ?: false
    }
    val shouldDisplayAbandonedTaskAlert by lazy {
        (intent.getSerializableExtra(shouldDisplayAbandonedTaskAlertKey) as? Boolean) ?: false
    }
    /**
     * A missing or unknown value means ITEMS, which onStartFlow's else branch turns into the
     * pick-items page.
     */
    private val procurementListTask by lazy {
        (intent.getSerializableExtra(pickOrderTaskKey) as? ProcurementListTask) ?: ProcurementListTask.ITEMS
    }

    /**
     * Built on first use, inside onCreate's inject call. It needs storeComponent already set and
     * the aggregate identity extra present.
     */
    override val procurementListComponent by lazy {
        DaggerProcurementListComponent.builder()
            .aggregateProcurementListId(aggregateProcurementListId)
            .storeComponent(storeComponent)
            .activity(this)
            .build()
    }

    /**
     * Registered on the fragment manager in onCreate and unregistered in onDestroy.
     */
    private val fragmentInjection by lazy {
        ProcurementWorkflowInjectionLifecycle(stack)
    }

    override val component: StoreComponent
        get() = storeComponent

    /**
     * Reuses the cached component only when the procurement item and preselected replacement are
     * equal and the external id matches or is passed as null. For example, a cache holding id "X"
     * is reused for null but rebuilt for "Y", and the new build becomes the cache.
     */
    override fun itemDetailsComponent(
        procurementItem: TaskItem,
        fulfillmentItemExternalId: String?,
        preselectedReplacement: PreselectedReplacement?
    ): ItemDetailsComponent {
        itemDetailsComponent?.let { currentComponent ->
            if (currentComponent.exposeProcurementItem() == procurementItem &&
                currentComponent.exposePreselectedReplacement() == preselectedReplacement &&
                (currentComponent.exposeFulfillmentItemExternalId() == fulfillmentItemExternalId || fulfillmentItemExternalId == null)
            ) {
                return currentComponent
            }
        }
        return procurementListComponent.itemDetailsComponent()
            .procurementItem(procurementItem)
            .fulfillmentItemExternalId(fulfillmentItemExternalId)
            .preselectedReplacement(preselectedReplacement)
            .build()
            .also { itemDetailsComponent = it }
    }

    /**
     * Finds the component of the stack page named by the fragment's "pageId" argument. The
     * fallback exception covers only a missing pageId. A missing page, or a component of another
     * type, fails in the cast instead.
     */
    override fun itemDetailsComponent(fragment: Fragment): ItemDetailsComponent {
        val pageId = fragment.arguments
            ?.getString("pageId")

        return pageId?.let { (stack.getPage(it) as FragmentNavigationPage<Any>?)?.component as ItemDetailsComponent }
            ?: throw Exception("Requires pageId to get ItemDetailsComponent in NavigationStack")
    }

    /**
     * The cache is keyed only on orderProcurementListId. A call with the same list id but another
     * orderId gets the cached component.
     */
    override fun slamContainersComponent(orderProcurementListId: ProcurementListIdentity, orderId: String): SlamContainersComponent {
        slamContainersComponent?.let { currentComponent ->
            if (currentComponent.exposeOrderProcurementListId() == orderProcurementListId) {
                return currentComponent
            }
        }
        return procurementListComponent.slamContainersComponent()
            .orderProcurementListId(orderProcurementListId)
            .orderId(orderId)
            .build()
            .also { slamContainersComponent = it }
    }

    /**
     * Same pageId lookup as the item-details variant, for container components.
     */
    override fun slamContainersComponent(fragment: Fragment): SlamContainersComponent {
        val pageId = fragment.arguments
            ?.getString("pageId")

        return pageId?.let { (stack.getPage(it) as FragmentNavigationPage<Any>?)?.component as SlamContainersComponent }
            ?: throw Exception("Requires pageId to get SlamContainersComponent in NavigationStack")
    }

    /**
     * Drops the fragment state the support library saved, before super.onCreate can restore it.
     * Fragments are then not recreated from saved state, and onStartFlow rebuilds the page stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)

        (application as MainApplication).storeComponent?.let { it ->
            storeComponent = it
        } ?: return finish()

        // Reached only when the application had a store component; otherwise finish() was returned
        // above and nothing is injected.
        procurementListComponent.inject(this)

        setContentView(R.layout.activity)

        broadcastManager = LocalBroadcastManager.getInstance(this)
        // Missing extra reads as false, the same as the default passed to getBooleanExtra.
        val orderSummary = if (intent.hasExtra(isOrderSummaryKey)) intent.getBooleanExtra(isOrderSummaryKey, false) else false
        // Defaults to true for every starter except the summary one, which always writes this
        // extra.
        val isTaskAssignmentRequired = intent.getBooleanExtra(isTaskAssignmentRequiredKey, true)
        // The lambda gets the fetched aggregate and sets up its order badge configs, which
        // onDestroy clears.
        presenter.fetchAggregate(
            forceFetch,
            { OrderBadgeProvider.initOrderBadgeConfigsIfNeeded(it.procurementListId, it.orders) },
            orderSummary,
            isTaskAssignmentRequired
        )

        // false limits the callbacks to fragments of this manager, not their nested children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentInjection, false)
    }

    /**
     * Returns true without inflating any menu items here.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun toggleVisibility(toggleTarget: View, button: View): Boolean {
        // GONE becomes VISIBLE; VISIBLE or INVISIBLE becomes GONE. The method always returns
        // false.
        toggleTarget.visibility = if (toggleTarget.visibility == View.GONE) View.VISIBLE else View.GONE
        return false
    }

    override fun onResume() {
        super.onResume()
        // Attach and detach are paired with resume and pause, so the confirm-activity receiver
        // only gets broadcasts while this screen is in the foreground.
        presenter.onViewAttached(this)
        broadcastManager?.registerReceiver(
            presenter.confirmActivityReceiver,
            IntentFilter(IntentFilters.RECEIVED_NOTIFICATION_CONFIRM_ACTIVITY))
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewDetached()
        broadcastManager?.unregisterReceiver(presenter.confirmActivityReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the badge configs set up by the fetch callback in onCreate.
        OrderBadgeProvider.clearOrderBadgeConfigs()

        // The presenter is not injected when onCreate finished early for lack of a store
        // component.
        if (this::presenter.isInitialized) {
            presenter.clearInstructions()
        }

        // Unregisters only if onCreate got past the early finish, then nulls the manager so this
        // does not run twice.
        broadcastManager?.let {
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentInjection)
            broadcastManager = null
        }
    }

    /**
     * The headless menu fragment is added only when no fragment with its tag exists, so repeated
     * calls don't duplicate it. The stack is cleared first, so each call starts from a single
     * page.
     */
    override fun onStartFlow(isOrderSummary: Boolean, isTaskAssignmentRequired: Boolean) {
        supportFragmentManager.findFragmentByTag("procurement_list_fragment") ?:
            supportFragmentManager.beginTransaction()
                .add(ProcurementListMenuFragment(), "procurement_list_fragment")
                .commit()
        stack.apply {
            clear()
            when (procurementListTask) {
                ProcurementListTask.COMPLETE -> push(stagingPageProvider.provideOrderComplete(isOrderSummary, isTaskAssignmentRequired))
                ProcurementListTask.INTERRUPT -> push(procurementPageProvider.provideStartPauseOrderFragment())
                ProcurementListTask.SALVAGE_CONTAINERS -> push(procurementPageProvider.provideSalvageContainers())
                ProcurementListTask.SALVAGE_ITEMS -> push(procurementPageProvider.provideSalvageItems())
                // Needs the aggregate already fetched with an item for the Asin and OrderId
                // extras; otherwise the lookup throws. The unchecked casts throw if an extra is
                // missing.
                ProcurementListTask.SUGGESTIONS -> {
                    val procurementItem = getProcurementItemFromAsinOrderIdKey()
                    val component =
                        itemDetailsComponent(procurementItem)
                        .suggestionsComponent()
                        .requestedItemCondition(
                            intent.getSerializableExtra(requestedItemConditionKey) as RequestedItemCondition
                        )
                        .products(@Suppress("UNCHECKED_CAST")(intent.getSerializableExtra(productsKey) as Array<Product>).toList())
                        .build()
                    push(FragmentNavigationPage(
                        fragment = SuggestionsFragment(),
                        component = component,
                        workflow = ProcurementTaskWorkflow.ALTERNATE_REPLACEMENT
                    ))
                }
                // Like the suggestions branch, but it opens the add-replacement page with no
                // suggested product.
                ProcurementListTask.REPLACEMENT -> {
                    val procurementItem = getProcurementItemFromAsinOrderIdKey()
                    val component =
                        itemDetailsComponent(procurementItem)
                        .addReplacementComponent()
                        .requestedItemCondition(
                            intent.getSerializableExtra(requestedItemConditionKey) as RequestedItemCondition
                        )
                        .suggestedProduct(null)
                        .build()
                    push(FragmentNavigationPage(
                        fragment = ReplaceItemFragment(),
                        component = component,
                        workflow = ProcurementTaskWorkflow.ALTERNATE_REPLACEMENT
                    ))
                }
                // The fulfillment item supplies the requested condition and external id, and the
                // external id may be null. The item itself is found by Asin and order procurement
                // list identity.
                ProcurementListTask.PRESELECTED_REPLACEMENT -> {
                    val fulfillmentItem = intent.getSerializableExtra(fulfillmentItemKey) as FulfillmentItem
                    val procurementItem = getProcurementItemFromAsinOrderKey()
                    val component =
                        itemDetailsComponent(procurementItem)
                        .preselectedReplacementComponent()
                        .preselectedReplacement(
                            intent.getSerializableExtra(preselectedReplacementKey) as PreselectedReplacement
                        )
                        .requestedItemCondition(fulfillmentItem.requestedItemCondition)
                        .fulfillmentItemExternalId(fulfillmentItem.fulfillmentItemIdentity?.fulfillmentItemExternalId)
                        .build()
                    push(FragmentNavigationPage(
                        fragment = PreselectedReplacementFragment(),
                        component = component,
                        workflow = ProcurementTaskWorkflow.ALTERNATE_REPLACEMENT
                    ))
                }
                else -> push(procurementPageProvider.providePickItems(shouldDisplayAbandonedTaskAlert))
            }
        }
    }

    /**
     * Handles three immutable-order and over-pick error types here and passes every other type to
     * customHandle.
     */
    override fun handleUpdateProcurementListError(errorResponse: ErrorResponse, lastPageId: String, customHandle: () -> Unit) {
        when (errorResponse.type) {
            ErrorResponse.Type.IMMUTABLE_ORDER_CANCELED_ERROR -> {
                // A single-order aggregate gets the full-screen return instructions. With, say,
                // three orders, only an alert is shown and picking continues.
                if (aggregateOrderProcurementListIds.size == 1) {
                    displayReturnCanceledOrderView(lastPageId)
                } else {
                    presentAcknowledgeAlert(R.string.order_canceled, R.string.order_canceled_message) {
                        presenter.toPickItems()
                    }
                }
            }
            ErrorResponse.Type.IMMUTABLE_ORDER_COMPLETED_ERROR -> {
                presentConfirmationAlert(
                    R.string.order_completed,
                    R.string.order_completed_message,
                    negativeActionId = R.string.pick_task_summary
                ) { returningHome ->
                    if (returningHome) {
                        presenter.toHome()
                    } else {
                        // Popping before pushing leaves the order-complete page on top of the
                        // procurement-list part of the stack.
                        stack.pop(ProcurementTaskWorkflow.PROCUREMENT_LIST)
                        stack.push(stagingPageProvider.provideOrderComplete())
                    }
                }
            }
            ErrorResponse.Type.OVER_PICKING_ERROR -> {
                presentAcknowledgeAlert(R.string.invalid_quantity, R.string.error_overpacking) {
                    presenter.toPickItems()
                }
            }
            else -> customHandle()
        }
    }

    /**
     * Shows a non-cancelable full-screen dialog that only its Done button leaves. Done logs how
     * long the dialog was up, removes the page log properties added below, and goes home.
     */
    override fun displayReturnCanceledOrderView(lastPageId: String) {
        val onDoneReturnButtonClicked: () -> Unit = {
            val timeSinceShown = System.currentTimeMillis() - canceledOrderInstructionShownTime
            Logger.log(CanceledOrderUnpackItemEvent(TimeInterval(timeSinceShown), lastPageId))
            logRecorder.removeProperties(LogProperties.Type.PAGE)

            presenter.toHome()
        }

        val dialogContext = this
        val dialogView = LayoutInflater.from(dialogContext)
            .inflate(R.layout.dialog_canceled_order_instructions, null)
        dialogView.run {
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.canceled_order)
            // The ids are joined with ", ", so ["A", "B"] reads "A, B". The next line picks its
            // plural form from the same count.
            findViewById<TextView>(R.id.canceled_order_instructions_0).text = getString(R.string.order_canceled_instructions_0, aggregateOrderProcurementListIds.joinToString(", ") { it })
            findViewById<TextView>(R.id.canceled_order_instructions_1).text = resources.getQuantityString(R.plurals.order_canceled_instructions_1, aggregateOrderProcurementListIds.count())
            findViewById<View>(R.id.done_return_button).setOnClickListener { onDoneReturnButtonClicked() }
        }

        val alertDialog = AlertDialog.Builder(dialogContext, R.style.FullScreenDialogStyle)
            .setView(dialogView)
            .setCancelable(false)
            .show()

        // Sizing happens after show(), when the dialog window exists, and stretches it to the full
        // display.
        alertDialog.window?.setLayout(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

        // Reset after the dialog appears, so the logged interval measures time on screen.
        canceledOrderInstructionShownTime = System.currentTimeMillis()

        // Tags later log events with this page until Done removes PAGE properties.
        logRecorder.addProperties(PageProperties("ReturnCanceledOrder"))
    }

    override fun displayVerifyDeviceDialog(positiveAction: () -> Unit, skipAction: () -> Unit) {
        presentConfirmationAlert(
            R.string.error,
            R.string.error_phone_number_registration,
            R.string.verify,
            R.string.skip
        ) {
            // The positive (verify) choice runs positiveAction; skip runs skipAction.
            if (it) positiveAction() else skipAction()
        }
    }

    override fun displayConfirmActivityNotificationAlert() {
        val alertTitle = R.string.still_shopping_title
        // The message includes the aggregate's aggregationId.
        val alertMessage = getString(R.string.still_shopping_message, aggregateProcurementListId.aggregationId)

        val context: Context = this
        context.presentConfirmationAlert(
            alertTitle,
            alertMessage,
            R.string.still_shopping,
            R.string.perform_other_tasks
        ) { isStillShopping ->
                if (isStillShopping) {
                    Toast.makeText(this, R.string.still_shopping_acknowledged, Toast.LENGTH_SHORT).show()
                } else {
                    presenter.setShopperUnavailable()
                }
            }
    }

    override fun displayIgnoreNotificationAlert() {
        Toast.makeText(this, R.string.ignore_notification, Toast.LENGTH_SHORT).show()
    }

    override fun onPostOrderUpdated() {
        // Refetches with force and no badge callback after an order update.
        presenter.fetchAggregate(forceFetch)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // When the top page is not a FragmentNavigationPage, pageId is null. findLast then matches
        // the last fragment without a "pageId" argument.
        val navigationPage = stack.top as? FragmentNavigationPage<Any>
        val pageId = navigationPage?.pageId

        val activeFragment = supportFragmentManager.fragments.findLast {
            it.arguments
                ?.getString("pageId", null) == pageId
        }

        // The active fragment gets first say, and returning true ends back handling here.
        if ((activeFragment as? BackHandler)?.handleBackPressed() == true) return

        // If the page below the top is container verification, the user must confirm before going
        // back. Cancelling leaves the stack as it is.
        val currentPage = stack.previous as? FragmentNavigationPage<Any>
        val fragment = (currentPage?.fragment as? VerifyContainersFragment)
        if (fragment != null) {
            presentConfirmationAlert(
                R.string.warning,
                R.string.back_to_verify_container_confirmation,
                positiveActionId = R.string.continue_text
            ) {
                if (it) {
                    presenter.onBack()
                }
            }
        } else {
            presenter.onBack()
        }
    }

    /**
     * Requires the "Asin" and "OrderId" extras (the !! throws if either is missing) and a fetched
     * aggregate that contains the item; otherwise it throws.
     */
    private fun getProcurementItemFromAsinOrderIdKey(): TaskItem =
        presenter.currentAggregate?.taskItemForAsinOrder(
            intent.getStringExtra("Asin")!!,
            intent.getStringExtra("OrderId")!!,
        ) ?: throw Exception("Unable to create ItemDetailsComponent without a procurementItem for asin ${intent.getStringExtra(
            "Asin"
        )} and orderId ${intent.getStringExtra(
            "OrderId"
        )}")

    /**
     * Same lookup as above, but keyed by the order's procurement list identity. A missing extra
     * fails in the cast.
     */
    private fun getProcurementItemFromAsinOrderKey(): TaskItem {
        val orderProcurementListId = intent.getSerializableExtra("OrderProcurementListId") as ProcurementListIdentity
        return presenter.currentAggregate?.taskItemForAsinOrder(
            intent.getStringExtra("Asin")!!,
            orderProcurementListId
        ) ?: throw Exception("Unable to create ItemDetailsComponent without a procurementItem for asin ${intent.getStringExtra(
            "Asin"
        )} and orderProcurementListId ${orderProcurementListId.aggregationId}")
    }

    /**
     * Lets contract users reach this activity directly.
     */
    override fun getActivity(): ProcurementListActivity = this

    /**
     * Showing the tap-disabled view when tappable is false, and hiding it otherwise. Nothing
     * happens if the layout lacks the view.
     */
    override fun setViewTappable(tappable: Boolean) {
        findViewById<View>(R.id.tap_disabled_view)?.run {
            if (tappable) {
                hide()
            } else {
                show()
            }
        }
    }
}
