/*
 * Card holder for tasks the list shows only in a generic form. setContent titles the card with the
 * task's raw type and forwards taps to the listener. setUnsupportedOrderContent, which
 * TaskSummariesAdapter calls, shows an id and a label and sets only those two texts.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract

class UnknownSummaryViewHolder(
    view: View,
    private val listener: ProcurementListSummariesContract.OnItemClickedListener?
) : ProcurementListSummaryViewHolder(view) {

    private val cardView: CardView = view.findViewById(R.id.card_view)
    private val titleView: TextView = view.findViewById(R.id.title)
    private val subtitleView: TextView = view.findViewById(R.id.subtitle)

    fun setContent(task: UnknownTask, context: Context) {
        // A null rawTaskType shows an empty title instead of the text "null".
        titleView.text = task.rawTaskType ?: ""
        // The task id goes to the loggable click listener. With a null listener, a tap does
        // nothing.
        cardView.setLoggableOnClickListener(task.id) {
            listener?.onUnknownSummaryClicked(task)
        }
    }

    fun setUnsupportedOrderContent(id: String, type: String) {
        titleView.text = id
        subtitleView.text = type
    }
}
