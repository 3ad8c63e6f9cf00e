/*
 * Shows a list of task summary rows in a RecyclerView, where each row pairs a TaskSummaryRowType
 * with an OrderTask. The row type's ordinal is used as the view type, and onCreateViewHolder turns
 * that number back into the enum to pick a layout and a holder. Binding then branches on the
 * holder's class: summary holders get the task, unknown holders get the task id and a fixed label,
 * and header holders get a title chosen by row type. Assigning a new rowData redraws the whole
 * list.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract
import com.amazon.primenow.seller.android.procurementlistsummaries.TaskSummaryRowType
import kotlin.properties.Delegates

open class TaskSummariesAdapter(
    private val timeZone: String?,
    private val listener: ProcurementListSummariesContract.OnItemClickedListener
) : RecyclerView.Adapter<ProcurementListSummaryViewHolder>() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged and rebinds every row.
     * The list starts empty, so getItemCount is zero until it is set.
     */
    var rowData by Delegates.observable<List<Pair<TaskSummaryRowType, OrderTask>>>(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder reads this number back with values()[viewType], so the two stay
        // consistent as long as view types come only from here.
        return rowData[position].first.ordinal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProcurementListSummaryViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // The when covers every enum value with no else, so a new row type won't compile until it
        // gets a holder here. All six header types share one layout and holder and differ only in
        // the text bound later.
        return when(TaskSummaryRowType.values()[viewType]) {
            TaskSummaryRowType.SUMMARY -> {
                val view = inflater.inflate(R.layout.procurement_list_summary_row, viewGroup, false)
                ProcurementListSummaryDataViewHolder(view, timeZone, listener)
            }
            TaskSummaryRowType.GATHER_AND_DELIVER -> {
                val view = inflater.inflate(R.layout.gather_and_deliver_summary_row, viewGroup, false)
                GatherAndDeliverSummaryViewHolder(view, timeZone, listener)
            }
            TaskSummaryRowType.UNKNOWN -> {
                val view = inflater.inflate(R.layout.unknown_task_row, viewGroup, false)
                UnknownSummaryViewHolder(view, listener)
            }
            TaskSummaryRowType.MY_ORDER,
            TaskSummaryRowType.OTHER_ORDERS,
            TaskSummaryRowType.COMPLETED,
            TaskSummaryRowType.CANCELED,
            TaskSummaryRowType.NOT_READY,
            TaskSummaryRowType.INVALID_ORDERS -> {
                val view = inflater.inflate(R.layout.view_procurement_list_summary_header, viewGroup, false)
                ProcurementListSummaryHeaderViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ProcurementListSummaryViewHolder, position: Int) {
        // The branch depends on the holder's runtime class, which onCreateViewHolder chose from
        // the row type at the same position.
        when (viewHolder) {
            is ProcurementListSummaryDataViewHolder -> viewHolder.setTask(rowData[position].second)
            is ProcurementListSummaryHeaderViewHolder -> bindHeaderViewHolder(viewHolder, position)
            is UnknownSummaryViewHolder -> viewHolder.setUnsupportedOrderContent(
                rowData[position].second.id,
                viewHolder.itemView.context.getString(R.string.unsupport_aggregation_id_type)
            )
        }
    }

    private fun bindHeaderViewHolder(vh: ProcurementListSummaryHeaderViewHolder, position: Int) {
        val (type, task) = rowData[position]
        // The time text is built for every header row, even types such as COMPLETED that don't use
        // it. MY_ORDER nests it inside another string, while OTHER_ORDERS shows it as is.
        val completeByTimeHeaderText = getFormattedHeaderWithTime(vh, task)
        when (type) {
            TaskSummaryRowType.MY_ORDER -> vh.bindData(
                vh.itemView.context.getString(R.string.my_pick_task_with_complete_by_window, completeByTimeHeaderText)
            )
            TaskSummaryRowType.OTHER_ORDERS -> vh.bindData(completeByTimeHeaderText)
            TaskSummaryRowType.COMPLETED -> vh.bindData(
                vh.itemView.context.getString(R.string.completed_pick_tasks)
            )
            TaskSummaryRowType.CANCELED -> vh.bindData(
                vh.itemView.context.getString(R.string.canceled_pick_tasks)
            )
            TaskSummaryRowType.NOT_READY -> vh.bindData(
                vh.itemView.context.getString(R.string.upcoming_tasks)
            )
            TaskSummaryRowType.INVALID_ORDERS -> vh.bindData(
                    vh.itemView.context.getString(R.string.invalid_orders)
            )
            else -> return
        }
    }

    /**
     * Formats the task's completeByTime as a window string, using the adapter's time zone and the
     * listener's pre-picking flag.
     */
    protected fun getCompleteByTime(vh: ProcurementListSummaryHeaderViewHolder, task: OrderTask): String? {
        return ProcurementListUtils.packWindow(
            vh.itemView.context, task.summary.completeByTime, timeZone, listener.isPrePickingEnabled
        )
    }

    @Suppress("unused")
    protected fun getPickingStartTime(vh: ProcurementListSummaryHeaderViewHolder, task: OrderTask): String? {
        return ProcurementListUtils.packWindow(
            vh.itemView.context, task.summary.pickingTimeWindow.timeWindowStart, timeZone, listener.isPrePickingEnabled
        )
    }

    /**
     * Open, so a subclass can change the MY_ORDER and OTHER_ORDERS headings. By default it inserts
     * the complete-by window into R.string.complete_by_window.
     */
    open fun getFormattedHeaderWithTime(vh: ProcurementListSummaryHeaderViewHolder, task: OrderTask): String {
        val formattedTime = this.getCompleteByTime(vh, task)
        return vh.itemView.context.getString(R.string.complete_by_window, formattedTime)
    }

    /**
     * The count follows rowData, so every position passed to the other methods indexes into that
     * list.
     */
    override fun getItemCount() = rowData.size
}
