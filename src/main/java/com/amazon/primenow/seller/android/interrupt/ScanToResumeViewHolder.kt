/*
 * Binds one container row: its shortened id, a background colour and icon chosen by the row's
 * state, and a click that sends the whole pair to the listener. The three tinted icons are built
 * once per view holder and reused on every bind.
 */
package com.amazon.primenow.seller.android.interrupt

import android.content.Context
import android.graphics.drawable.Icon
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * View holder for a container row in the Scan To Resume Order screen
 */
class ScanToResumeViewHolder(
        view: View,
        private val listener: InterruptContract.ScanToResumeOrderOnClickListener
)
    : RecyclerView.ViewHolder(view) {

    private val backgroundView = view.findViewById<RelativeLayout>(R.id.background)
    private val containerView = view.findViewById<TextView>(R.id.container)
    private val iconView = view.findViewById<ImageView>(R.id.icon)
    private val context: Context = view.context

    private fun color(@ColorRes color: Int) = context.getColor(color)

    /**
     * The icons are created and tinted once, when the holder is constructed, rather than on every
     * bind.
     */
    private val greenCheckIcon = Icon.createWithResource(context, R.drawable.ic_check)
            .apply { setTint(color(R.color.bag_row_green_icon)) }

    private val yellowCheckIcon = Icon.createWithResource(context, R.drawable.ic_check)
        .apply { setTint(color(R.color.bag_row_yellow_icon)) }

    private val redHelpIcon = Icon.createWithResource(context, R.drawable.ic_help)
        .apply { setTint(color(R.color.bag_row_red_icon)) }

    fun bindData(containerWithState: Pair<Container, UnstoreContainerState>) {
        val container = containerWithState.first
        val containerState = containerWithState.second

        containerView.text = SnowTextUtils.shortContainerId(container.identity.id)
        // The icon is hidden only for STORED rows. Each other state sets its own icon below, so a
        // reused STORED row keeps an older image that is simply not shown.
        iconView.visibility(containerState != UnstoreContainerState.STORED)

        // The theme background colour is looked up again on each bind and used only for STORED
        // rows.
        val colorBackgroundSecondary = ThemeColorProvider.getColor(
                context,
                ThemeColorProvider.ControlType.BACKGROUND_SECONDARY
        )

        when (containerState) {
            UnstoreContainerState.STORED -> {
                backgroundView.setBackgroundColor(colorBackgroundSecondary)
            }
            UnstoreContainerState.SCANNED -> {
                backgroundView.setBackgroundColor(color(R.color.bag_row_green))
                iconView.setImageIcon(greenCheckIcon)
            }
            UnstoreContainerState.CANNOT_SCAN -> {
                backgroundView.setBackgroundColor(color(R.color.bag_row_yellow))
                iconView.setImageIcon(yellowCheckIcon)
            }
            UnstoreContainerState.MISSING -> {
                backgroundView.setBackgroundColor(color(R.color.bag_row_red))
                iconView.setImageIcon(redHelpIcon)
            }
            else -> {
                // not applicable
            }
        }

        // The listener is set again on each bind, so a click always carries the pair bound most
        // recently. The container id is given to the logging click helper.
        backgroundView.setLoggableOnClickListener (container.identity.id) { listener.onContainerClicked(containerWithState) }
    }
}
