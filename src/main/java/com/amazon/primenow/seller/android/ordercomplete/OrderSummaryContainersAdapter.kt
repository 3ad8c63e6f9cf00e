/*
 * Lists one row per container, inflating each view holder from the bag row layout and binding it
 * with the adapter's showLocation flag.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Both parameters have defaults, so an empty list with locations shown is the starting state until
 * updateData supplies containers.
 */
class OrderSummaryContainersAdapter(private var containers: List<Container> = emptyList(),
                                    private var showLocation: Boolean = true
): RecyclerView.Adapter<OrderSummaryContainerViewHolder>() {

    override fun getItemCount(): Int {
        return containers.size
    }

    override fun onBindViewHolder(viewHolder: OrderSummaryContainerViewHolder, position: Int) {
        val container = containers[position]
        viewHolder.bindContainer(container, showLocation)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderSummaryContainerViewHolder {

        val layout = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.view_bag_row, viewGroup, false)
        return OrderSummaryContainerViewHolder(layout)
    }

    fun updateData(containers: List<Container>) {
        this.containers = containers
        // Only the list is replaced here, and showLocation keeps its constructor value.
        notifyDataSetChanged()
    }

}
