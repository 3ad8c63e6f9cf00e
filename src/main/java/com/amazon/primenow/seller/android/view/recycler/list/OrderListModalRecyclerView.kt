/*
 * Gives a modal access to its orders RecyclerView and that list's adapter, whose item type is left
 * open.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import androidx.recyclerview.widget.RecyclerView

interface OrderListModalRecyclerView {
    val ordersList: RecyclerView
    val ordersListAdapter: RecyclerView.Adapter<*>
}
