/*
 * Binds one button row in a RecyclerView. It sets the label and a primary or secondary background.
 * Clicks are forwarded to an optional listener.
 */
package com.amazon.primenow.seller.android.coaching

import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.ActionButtonView
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener

class ActionButtonViewHolder(val view: View) : RecyclerView.ViewHolder(view), ActionButtonView {
    private val actionButton = view.findViewById<Button>(R.id.action_button)

    /**
     * Both styles use the same text appearance, and only the background differs. Each bind
     * installs a new click handler that replaces the old one, so a recycled holder never keeps a
     * stale listener. With a null listener, a click does nothing.
     */
    override fun bindData(text: String, listener: ItemClickListener<ActionButtonView>?, isPrimary: Boolean) {
        actionButton.text = text
        if (isPrimary) {
            actionButton.background = ContextCompat.getDrawable(view.context, R.drawable.green_rectangle_rounded)
            actionButton.setTextAppearance(R.style.TextViewStyle_Large)
        } else {
            actionButton.background = ContextCompat.getDrawable(view.context, R.drawable.button_rounded_light)
            actionButton.setTextAppearance(R.style.TextViewStyle_Large)
        }
        actionButton.setOnClickListener {
            // The generic item-click callback always runs before onPositive or onNegative, which
            // is chosen by the isPrimary value captured at bind time.
            listener?.onItemClicked(this)
            if (isPrimary) {
                listener?.onPositive()
            } else {
                listener?.onNegative()
            }
        }
    }
}
