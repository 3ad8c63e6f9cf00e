/*
 * Alerts the picker when a pick plan update pushed over the websocket concerns the procurement
 * list assigned to them. onPickPlanUpdateMessage filters by session merchant and by that list. It
 * then resolves a PostOrderUpdatable screen and the current activity, and logs the update. Only
 * when the list's task aggregate is cached does it show an acknowledge alert, whose dismissal
 * calls onPostOrderUpdated. The activity, assigned list and merchant are getters read fresh on
 * every access, so nothing is kept between messages.
 */
package com.amazon.primenow.seller.android.order.modification

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ProcurementListUpdateEvent
import com.amazon.primenow.seller.android.core.postorderupdate.PostOrderUpdatable
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.websocket.listener.PickPlanUpdateListener
import com.amazon.primenow.seller.android.core.websocket.message.PickPlanUpdate
import com.amazon.primenow.seller.android.home.HomeFragment
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesHostFragment

class PickPlanUpdateHandler(
    private val webSocketPushLifeCycleCallback: WebSocketPushLifecycleCallback,
    private val sessionConfigProvider: SessionConfigProvider,
    private val taskAggregateProvider: TaskAggregateProvider,
    private val taskAggregateStore: TaskAggregateStore
) : PickPlanUpdateListener {

    /**
     * Re-read from the lifecycle callback on each access; when it is null, no alert is shown.
     */
    private val activity: BaseAuthenticatedActivity?
        get() = webSocketPushLifeCycleCallback.activity

    /**
     * Null when nothing is assigned to self, which turns every message into a no-op.
     */
    private val procurementListId: ProcurementListIdentity?
        get() = taskAggregateProvider.getProcurementListIdAssignedToSelf()

    private val merchantId : String
        get() = sessionConfigProvider.sessionConfig.merchantId

    // The activity itself, or else the visible home / summaries fragment, if it can react to order updates
    private fun getPostOrderUpdatable(): PostOrderUpdatable? {
        // The activity wins if it implements PostOrderUpdatable. Otherwise the first fragment in
        // the manager's list that is resumed, visible and of one of the two screen types is taken,
        // and the cast yields null if it does not implement PostOrderUpdatable.
        return activity as? PostOrderUpdatable
            ?: activity?.supportFragmentManager?.fragments?.find { it.isResumed && it.isVisible && (it is HomeFragment || it is ProcurementListSummariesHostFragment)} as? PostOrderUpdatable
    }

    override fun onPickPlanUpdateMessage(id: String, priority: Long, pickPlanUpdate: PickPlanUpdate) {
        // Messages for another merchant are dropped before any list lookup or parsing.
        if (merchantId != pickPlanUpdate.merchantId) {
            return
        }

        // Continues only when taskId and taskIdType name the list assigned to self. Because &&
        // short-circuits, valueOf runs only after the ids match, and it throws
        // IllegalArgumentException if taskIdType is not an AggregationIdType constant name.
        procurementListId?.takeIf { it.aggregationId == pickPlanUpdate.taskId && it.aggregationIdType == AggregationIdType.valueOf(pickPlanUpdate.taskIdType) }?.let {
            getPostOrderUpdatable()?.let { updatable ->
                activity?.let { activity ->
                    val identity = ProcurementListIdentity(pickPlanUpdate.taskId, AggregationIdType.valueOf(pickPlanUpdate.taskIdType), pickPlanUpdate.merchantId, 0.0)
                    // Logged as soon as a screen and activity exist, even if no cached aggregate
                    // is found below; the event carries the order id.
                    Logger.log(ProcurementListUpdateEvent(identity, pickPlanUpdate.orderId))

                    // No alert unless a task aggregate for this list is already cached.
                    if (taskAggregateStore.fetchCachedTaskAggregate(identity) != null) {
                        // The alert touches views, so it is posted to the main thread whatever
                        // thread delivered the message; onPostOrderUpdated runs only after the
                        // user acknowledges it.
                        activity.runOnUiThread {
                            activity.presentAcknowledgeAlert(R.string.order_updated_alert_title, activity.getString(R.string.order_updated_alert_message)) {
                                updatable.onPostOrderUpdated()
                            }
                        }
                    }
                }
            }
        }
    }
}
