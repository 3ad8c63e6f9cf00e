/*
 * Alerts the picker when a procurement list update pushed over the websocket targets the list
 * assigned to them. onProcurementListUpdateMessage drops messages for other merchants or other
 * lists. It then looks up a screen that implements PostOrderUpdatable plus the current activity,
 * and logs the update. If a task aggregate for that list is cached, it shows an acknowledge alert
 * on the main thread, and acknowledging it calls onPostOrderUpdated. Activity, assigned list and
 * merchant are computed properties, re-read on each use rather than stored.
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
import com.amazon.primenow.seller.android.core.websocket.listener.ProcurementListUpdateListener
import com.amazon.primenow.seller.android.core.websocket.message.ProcurementListUpdate
import com.amazon.primenow.seller.android.home.HomeFragment
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesHostFragment

class ProcurementListUpdateHandler(
    private val webSocketPushLifeCycleCallback: WebSocketPushLifecycleCallback,
    private val sessionConfigProvider: SessionConfigProvider,
    private val taskAggregateProvider: TaskAggregateProvider,
    private val taskAggregateStore: TaskAggregateStore
) : ProcurementListUpdateListener {

    /**
     * Fetched from the lifecycle callback every time; a null activity ends handling without an
     * alert.
     */
    private val activity: BaseAuthenticatedActivity?
        get() = webSocketPushLifeCycleCallback.activity

    /**
     * With no list assigned to self, the takeIf chain below never runs.
     */
    private val procurementListId: ProcurementListIdentity?
        get() = taskAggregateProvider.getProcurementListIdAssignedToSelf()

    private val merchantId : String
        get() = sessionConfigProvider.sessionConfig.merchantId

    // The activity itself, or else the visible home / summaries fragment, if it can react to order updates
    private fun getPostOrderUpdatable(): PostOrderUpdatable? {
        // Prefers the activity itself; otherwise the first resumed, visible home or summaries
        // fragment is used, and the safe cast gives null if that fragment is not
        // PostOrderUpdatable.
        return activity as? PostOrderUpdatable
                ?: activity?.supportFragmentManager?.fragments?.find { it.isResumed && it.isVisible && (it is HomeFragment || it is ProcurementListSummariesHostFragment)} as? PostOrderUpdatable
    }

    override fun onProcurementListUpdateMessage(id: String, priority: Long, procurementListUpdate: ProcurementListUpdate) {
        // The merchant check comes first, so foreign messages cost no list lookup.
        if (merchantId != procurementListUpdate.merchantId) {
            return
        }

        // Both aggregationId and its type must equal those of the assigned list. valueOf is
        // reached only when the ids already match, and it throws IllegalArgumentException for a
        // string that is not an AggregationIdType constant name.
        procurementListId?.takeIf { it.aggregationId == procurementListUpdate.aggregationId && it.aggregationIdType == AggregationIdType.valueOf(procurementListUpdate.aggregationIdType) }?.let {
            getPostOrderUpdatable()?.let { updatable ->
                activity?.let { activity ->
                    val identity = ProcurementListIdentity(procurementListUpdate.aggregationId, AggregationIdType.valueOf(procurementListUpdate.aggregationIdType), procurementListUpdate.merchantId, 0.0)
                    // The second argument here is the aggregation id; logging happens before the
                    // cache check, so updates that end up showing no alert are logged too.
                    Logger.log(ProcurementListUpdateEvent(identity, procurementListUpdate.aggregationId))

                    // Only lists whose task aggregate is cached locally trigger the alert.
                    if (taskAggregateStore.fetchCachedTaskAggregate(identity) != null) {
                        // View work must run on the main thread, hence runOnUiThread; the refresh
                        // callback waits for the user's acknowledgement.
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
