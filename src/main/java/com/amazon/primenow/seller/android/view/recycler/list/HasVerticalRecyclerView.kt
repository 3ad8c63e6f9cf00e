package com.amazon.primenow.seller.android.view.recycler.list

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R

interface HasVerticalRecyclerView {

    /**
     * The RecyclerView to configure.
     */
    val recyclerView: RecyclerView

    /**
     * Adapter for the RecyclerView.
     */
    val adapter: RecyclerView.Adapter<*>

    /**
     * Configures [recyclerView] with LinearLayoutManager, divider decorations, and [adapter].
     * This function sets up a vertical recycler view with optional item touch listener and divider decorations.
     * @param onItemTouchListener Optional listener for handling item touch events, default is null.
     * @param addDividers Boolean flag to determine if dividers should be added between items, default is true.
     * @param shortDividers Boolean flag to specify the use of short dividers, default is false.
     */
    fun configureRecyclerView(
        onItemTouchListener: RecyclerView.OnItemTouchListener? = null,
        addDividers: Boolean = true,
        shortDividers: Boolean = false
    ) {
        recyclerView.run {
            // The decoration is built every time but is attached only when addDividers is true.
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The indented drawable replaces the default divider only for short dividers. If the
            // drawable can't be loaded, the default divider is kept.
            context.getDrawable(R.drawable.divider_with_indent)?.apply {
                if (shortDividers) decoration.setDrawable(this)
            }
            if (addDividers) addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside run, the plain adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@HasVerticalRecyclerView.adapter
            onItemTouchListener?.apply {
                addOnItemTouchListener(onItemTouchListener)
            }
        }

    }

}
