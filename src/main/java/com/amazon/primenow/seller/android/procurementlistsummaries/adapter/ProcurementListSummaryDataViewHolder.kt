/*
 * Binds one OrderTask to a card in the procurement list summaries list. setTask first fills the
 * fields shared by every status, then calls one status-specific setter that toggles the
 * picked/shorted and complete-by rows. Child views are looked up once in the constructor and
 * reused on every bind, so most setters set each view's visibility and clickable state explicitly.
 * Card clicks go to the optional listener, which also supplies the customer-pickup and pre-picking
 * flags. The timezone is used only for formatting the pack window.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.HtmlUtils
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.OrderCompleteBy
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract

class ProcurementListSummaryDataViewHolder(view: View,
                                           private val timezone: String?,
                                           private val listener: ProcurementListSummariesContract.OnItemClickedListener?) : ProcurementListSummaryViewHolder(view) {

    private val numberOfItems: TextView = view.findViewById(R.id.items_count)
    private val numberOfUniqueItems: TextView = view.findViewById(R.id.unique_items_count)
    private val taskUrgency: TextView = view.findViewById(R.id.task_urgency)
    private val pickedOrShorted: TextView = view.findViewById(R.id.picked_or_shorted)
    private val transportationType: TextView = view.findViewById(R.id.transportation_type)
    private val taskId: TextView = view.findViewById(R.id.task_id)
    private val shopperNamesView: TextView = view.findViewById(R.id.shopper_names_view)
    private val pickedOrShortedContainer: View = view.findViewById(R.id.picked_or_shorted_container)
    private val completeByContainer: View = view.findViewById(R.id.complete_by_container)
    private val completeByTimeTextView: TextView = view.findViewById(R.id.complete_by_time)
    private val cardView: CardView = view.findViewById(R.id.card_view)
    private val pickZoneView: TextView = view.findViewById(R.id.pick_zone)
    private val orderIds: TextView = view.findViewById(R.id.order_ids)

    /**
     * Exposes the card rather than the root view; the setters take their context from it.
     */
    internal val view: View
        get() = cardView

    /**
     * A null task returns early and leaves the previous binding in place. setCommonAttributes must
     * run before the status setters, because setNotReadyAttributes hides the task id that it
     * shows.
     */
    fun setTask(task: OrderTask?) {

        if (task == null)
            return

        setCommonAttributes(task)
        setOrderBadge(task)
        setShopperNames(task)

        // Statuses not listed here leave the picked/shorted and complete-by rows as they were last
        // bound.
        when (task.summary.status) {
            ProcurementListStatus.ACTIONABLE, ProcurementListStatus.SALVAGING, ProcurementListStatus.STAGING -> {
                setActionableAttributes(task)
            }
            ProcurementListStatus.CANCELED, ProcurementListStatus.COMPLETED -> {
                setCompletedAndCanceledAttributes(task)
            }
            ProcurementListStatus.NOT_READY -> {
                setNotReadyAttributes(task)
            }
            else -> {
                //no-op
            }
        }
    }

    private fun setCommonAttributes(task: OrderTask) {
        val items = task.summary.procurementItemsCount
        val uniqueItems = task.summary.procurementItemsUniqueCount

        taskId.text = task.summary.procurementListId.aggregationId
        taskId.show()

        // The plural string is passed through HtmlUtils.fromHtml so that any markup in the
        // resource is rendered.
        numberOfItems.text = HtmlUtils.fromHtml(view.context.resources.getQuantityString(R.plurals.number_of_items, items, items))

        // The unique-item count is shown only when it is positive; zero hides the view.
        if (uniqueItems > 0) {
            numberOfUniqueItems.show()
            numberOfUniqueItems.text = view.context.getString(R.string.number_of_unique, uniqueItems)
        } else {
            numberOfUniqueItems.hide()
        }


        // Canceled cards are dimmed to 60% and made unclickable. Every other status restores full
        // opacity and attaches the listener again, since the holder may still carry a canceled
        // card's state.
        if (task.summary.status == ProcurementListStatus.CANCELED) {
            cardView.alpha = 0.6f
            cardView.isClickable = false
        } else {
            cardView.alpha = 1.0f
            // The aggregation id is passed to the loggable listener. If the listener is null, a
            // click does nothing.
            cardView.setLoggableOnClickListener(task.summary.procurementListId.aggregationId) {
                listener?.onItemClicked(task)
            }
        }

        // Order ids are joined with ", "; an empty list hides the view.
        if (task.orderIds.isNotEmpty()) {
            orderIds.show()
            orderIds.text = task.orderIds.joinToString(", ")
        } else {
            orderIds.hide()
        }

        setOrderTypeBadge(task)
        setPickZone(task)
    }

    private fun setOrderTypeBadge(task: OrderTask) {
        val orderTypeString = when (task.summary.transportationTimeWindow.transportationTimeWindowType) {
            TransportationTimeWindowType.DELIVERY -> R.string.delivery
            TransportationTimeWindowType.PICKUP -> R.string.pickup
        }

        // The badge is shown only when a listener exists and reports that customer pickup is
        // enabled; a null listener hides it.
        if (listener?.customerPickupEnabled == true) {
            transportationType.show()
            transportationType.text = view.context.getString(orderTypeString)
        } else {
            transportationType.hide()
        }
    }

    private fun setOrderBadge(task: OrderTask) {
        val textView = taskUrgency

        // The badge shows if any of these five conditions holds. Its text is then chosen by
        // priority: repick, then pending high-risk items, then abandoned, and otherwise the hour
        // window. hasPendingHighRiskItems is not part of the show test, so it only changes the
        // text of a badge already shown. For example, a RUSH order that is not a repick, not
        // abandoned and has no high-risk items falls through to x_hour, formatted with
        // orderWindow.
        if (task.summary.isRepick ||
                task.assignment.isAbandonedTask ||
                task.summary.orderUrgency == OrderCompleteBy.Urgency.RUSH ||
                task.summary.orderUrgency == OrderCompleteBy.Urgency.HIGH_RISK ||
                task.summary.orderWindow == OrderCompleteBy.Window.ONE_HOUR){

            textView.show()

            textView.text = when {
                task.summary.isRepick -> textView.context.getString(R.string.repick)
                task.summary.hasPendingHighRiskItems-> textView.context.getString(R.string.pick_on_priority)
                task.assignment.isAbandonedTask -> textView.context.getString(R.string.abandoned)
                else -> String.format(textView.context.getString(R.string.x_hour), task.summary.orderWindow)
            }

        } else {
            textView.hide()
        }
    }

    private fun setShopperNames(task: OrderTask) {
        // Exactly one shopper while pending acceptance gets the tentative label. Two or more
        // pending shoppers fall through to the plain list, joined with the comma resource.
        val isPendingAcceptance = task.assignment.state == ProcurementListAssignmentState.PENDING_ACCEPTANCE
        val shoppers = task.assignment.shoppers
        val namesView = shopperNamesView

        when {
            isPendingAcceptance
                    && shoppers.size == 1 -> {
                namesView.text = namesView.context.getString(R.string.tentative_shopper, shoppers.first())
                namesView.show()
            }

            shoppers.isNotEmpty() -> {
                namesView.text = namesView.context.getString(R.string.shoppers, shoppers.joinToString(namesView.context.getString(R.string.comma)))
                namesView.show()
            }

            else -> namesView.hide()
        }
    }

    private fun setActionableAttributes(task: OrderTask) {
        val fulfillmentItemsCount = task.summary.fulfillmentItemsCount
        // The row is hidden until at least one item is fulfilled, and always for repicks. The text
        // is still set; for example, 3 of 10 fulfilled gives picked_x_of_y with 3 and 10.
        pickedOrShortedContainer.visibility(fulfillmentItemsCount > 0 && !task.summary.isRepick)

        pickedOrShorted.text = view.context.getString(R.string.picked_x_of_y, fulfillmentItemsCount, task.summary.procurementItemsCount)
        completeByContainer.hide()
    }

    private fun setCompletedAndCanceledAttributes(task: OrderTask) {
        // shorted is the procurement count minus the fulfilled count. For example, 10 and 8 give 2
        // shorts and show the row, while equal counts give 0 and hide it.
        val shorted = task.summary.procurementItemsCount - task.summary.fulfillmentItemsCount

        pickedOrShortedContainer.visibility(shorted > 0)
        pickedOrShorted.text = view.context.resources.getQuantityString(R.plurals.number_of_shorts, shorted, shorted)
        completeByContainer.show()
        // Pre-picking is treated as false when there is no listener.
        completeByTimeTextView.text = ProcurementListUtils.packWindow(view.context, task.summary.completeByTime, timezone, listener?.isPrePickingEnabled ?: false)
    }

    private fun setNotReadyAttributes(task: OrderTask) {
        pickedOrShortedContainer.visibility(false)
        // The task id is hidden for not-ready lists, after setCommonAttributes has shown it.
        taskId.visibility(false)
        completeByContainer.show()
        // The final argument is always true here, because this setter is only reached for
        // NOT_READY.
        completeByTimeTextView.text =
            ProcurementListUtils.packWindow(
                view.context, task.summary.completeByTime, timezone,
                listener?.isPrePickingEnabled ?: false,
                task.summary.status == ProcurementListStatus.NOT_READY
            )
    }

    private fun setPickZone(task: OrderTask) {
        // A null or empty pick zone hides the view.
        if (task.pickZone.isNullOrEmpty()) {
            pickZoneView.hide()
        } else {
            pickZoneView.text = task.pickZone
            pickZoneView.show()
        }
    }
}
