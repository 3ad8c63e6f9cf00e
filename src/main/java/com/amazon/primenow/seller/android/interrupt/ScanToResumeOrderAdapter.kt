/*
 * Shows each container and its unstore state as a row, using a ScanToResumeViewHolder inflated
 * from the bag-with-icon layout. Every row is given the same click listener. Both updateData
 * overloads replace the whole list reference: one refreshes all rows, and the other reports a
 * single moved row so it can be animated.
 */
package com.amazon.primenow.seller.android.interrupt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.container.model.Container

class ScanToResumeOrderAdapter(private var containers: List<Pair<Container, UnstoreContainerState>>,
                               private val listener: InterruptContract.ScanToResumeOrderOnClickListener) : RecyclerView.Adapter<ScanToResumeViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ScanToResumeViewHolder {
        return ScanToResumeViewHolder(LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.view_bag_with_icon_row, viewGroup, false),
                listener)
    }

    override fun onBindViewHolder(viewHolder: ScanToResumeViewHolder, position: Int) {
        viewHolder.bindData(containers[position])
    }

    override fun getItemCount(): Int {
        return containers.size
    }

    fun updateData(containers: List<Pair<Container, UnstoreContainerState>>) {
        this.containers = containers
        notifyDataSetChanged()
    }

    fun updateData(containers: List<Pair<Container, UnstoreContainerState>>, fromPosition: Int, toPosition: Int) {
        this.containers = containers
        // The positions refer to the new list; moving 4 to 0 reports the move and then rebinds row
        // 0 so the moved item shows its updated state.
        notifyItemMoved(fromPosition, toPosition)
        notifyItemChanged(toPosition)
    }
}
