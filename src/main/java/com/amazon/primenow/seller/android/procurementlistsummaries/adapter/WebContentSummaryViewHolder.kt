/*
 * Card holder for web content tasks. setContent fills the title and subtitle from the task's
 * content and makes a tap on the card forward the task to the listener.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract

class WebContentSummaryViewHolder(
    view: View,
    private val listener: ProcurementListSummariesContract.OnItemClickedListener?
) : ProcurementListSummaryViewHolder(view) {

    /**
     * The views are looked up once at construction, so the inflated layout must contain card_view,
     * title and subtitle.
     */
    private val cardView: CardView = view.findViewById(R.id.card_view)
    private val titleView: TextView = view.findViewById(R.id.title)
    private val subtitleView: TextView = view.findViewById(R.id.subtitle)

    fun setContent(task: WebContentTask, context: Context) {
        titleView.text = task.content.title
        subtitleView.text = task.content.subtitle
        // The id used for the loggable click is the task id with the content title appended: id
        // "t1" and title "Help" give "t1Help".
        cardView.setLoggableOnClickListener(task.id.plus(task.content.title)) {
            // With a null listener, a tap does nothing.
            listener?.onWebContentSummaryClicked(task)
        }
    }
}
