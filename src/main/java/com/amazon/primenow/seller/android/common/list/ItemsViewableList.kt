/*
 * Binds a list presenter to a RecyclerView through a delegate adapter, with updateItems as the
 * entry point. On the first call, the RecyclerView has no adapter yet, so it gets a divider, a
 * vertical linear layout manager and the adapter. Every call then gives the presenter to the
 * adapter, reports the actionable item count and attaches a touch helper if one is supplied.
 */
package com.amazon.primenow.seller.android.common.list

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter

interface ItemsViewableList<P : ListPresenter> : ItemsViewList<P> {

    val adapter: RecyclerViewDelegateAdapter

    val recyclerView: RecyclerView

    fun configureRecyclerView(adapter: RecyclerViewDelegateAdapter): Unit = recyclerView.run {
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    fun itemTouchHelper(): ItemTouchHelper? = null

    fun showingListItems(showing: Int?) { /* Optionally implement. */ }

    override fun updateItems(presenter: P) {
        with(recyclerView) {
            // Configuration runs only while the RecyclerView has no adapter, so later updates do
            // not add another divider decoration each time.
            if (null == this.adapter) {
                configureRecyclerView(this@ItemsViewableList.adapter)
            }
        }

        adapter.presenter = presenter
        showingListItems(presenter.getActionableItemCount())
        itemTouchHelper()?.attachToRecyclerView(recyclerView)
    }
}
