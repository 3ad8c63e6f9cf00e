/*
 * Shows one container row: its shortened id and, when locations are turned on, where the container
 * currently is.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils

class OrderSummaryContainerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val bagIdView: TextView = view.findViewById(R.id.bag_id)
    private val bagLocationView: TextView = view.findViewById(R.id.bag_location)

    fun bindContainer(container: Container, showLocation: Boolean) {

        // set bag id
        bagIdView.text = SnowTextUtils.shortContainerId(container.identity.id)

        // identify current bag location
        val bagLocation = if (showLocation) container.location?.let {
            // With locations on, a container with no location, or with a location that has no
            // information, shows the in-cart text. With locations off the value is null, and that
            // null is what setTextOrHideContainer receives for the location view.
            container.location?.locationInformation ?: view.context.getString(R.string.in_cart)
        } ?: view.context.getString(R.string.in_cart) else null

        // update locations views
        ProcurementListUtils.setTextOrHideContainer(bagLocation, bagLocationView, bagLocationView)
    }
}
