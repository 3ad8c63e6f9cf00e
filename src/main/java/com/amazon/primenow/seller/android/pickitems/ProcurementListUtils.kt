/*
 * Shared helpers for the pick-items screens: they show text or hide its container, format a
 * pack-window string through UiUtils, and style an order badge by urgency and window.
 */
package com.amazon.primenow.seller.android.pickitems

import android.content.Context
import android.view.View
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.UiUtils
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.OrderCompleteBy
import java.util.Date

object ProcurementListUtils {

    /**
     * The container is visible only when value is non-null and non-empty. The text is assigned
     * whenever value is non-null, so an empty string clears the text while hiding the container,
     * and null leaves the old text in place.
     */
    fun setTextOrHideContainer(value: CharSequence?, textView: TextView, container: View?) {
        container?.visibility(value.isNullOrEmpty()
            .not())

        value?.run {
            textView.text = this
        }
    }

    fun packWindow(context: Context, pickByDate: Date?, timeZone: String?, isPrePickingEnabled: Boolean = false, isUpcomingOrder: Boolean = false) =
        UiUtils.getLocalizedDayAndTimeString(context, timeZone, pickByDate, isPrePickingEnabled, isUpcomingOrder)

    fun setOrderBadge(view: TextView, orderUrgency: OrderCompleteBy.Urgency, orderWindow: OrderCompleteBy.Window, context: Context) {
        val badge = context.getString(R.string.x_hour).format(orderWindow)
        view.text = badge
        // The badge is highlighted when either condition holds. For example, a RUSH order with a
        // two-hour window is still red. Otherwise both the background and the text use
        // R.color.clear.
        val isRed = orderUrgency == OrderCompleteBy.Urgency.RUSH || orderWindow == OrderCompleteBy.Window.ONE_HOUR
        view.setBackgroundColor(if (isRed) context.getColor(R.color.red) else context.getColor(R.color.clear))
        view.setTextColor(if (isRed) context.getColor(R.color.white) else context.getColor(R.color.clear))
    }
}
