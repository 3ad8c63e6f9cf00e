/*
 * Binds a header string into the row's text view and stores that same string as the row's id, so
 * the header text also serves as its identifier within the list.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView

class ContainerHeaderViewHolder(view: View): RecyclerView.ViewHolder(view), ContainerHeaderView {
    private val headerText: TextView = view.findViewById(R.id.stage_bags_header)
    override var id: String? = null

    override fun bindData(header: String) {
        id = header
        headerText.text = header
    }
}
