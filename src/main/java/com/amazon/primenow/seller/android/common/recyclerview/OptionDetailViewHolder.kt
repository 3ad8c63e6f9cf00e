/*
 * Sets the inherited title text of a detail row and makes the row clickable, running onClick
 * through the logging click listener tagged with logLabel.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener

class OptionDetailViewHolder(view: View): DetailViewHolder(view) {

    fun bindClickData(titleText: String, logLabel: String, onClick: () -> Unit) {
        title.text = titleText
        view.setLoggableOnClickListener(logLabel) {
            onClick()
        }
    }

}
