/*
 * Rebuilds a table with one row per order, listing its ambient, chilled, frozen and total item
 * counts under a colour-coded order letter. Each bind clears the old data rows and inflates fresh
 * ones, so rows are never reused between binds.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.TemperatureMultiOrderData

class TemperatureMultiOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val context = view.context
    private val temperatureTable: TableLayout = view.findViewById(R.id.temperature_rating_table)

    fun bindData(tempCounts: List<TemperatureMultiOrderData>) {
        // Keep the header row, drop all previously added data rows
        temperatureTable.removeViews(1, temperatureTable.childCount - 1)
        // Rows follow sequence-letter order, so input ordered B, A, C is shown as A, B, C.
        tempCounts.sortedBy { it.orderBadgeConfig.sequenceLetter }.forEach {
            val row = LayoutInflater.from(context).inflate(R.layout.view_temperature_multi_order_table_row, null)
            val orderLabel = row.findViewById<TextView>(R.id.order_label)
            // The label's background drawable is mutated before it is coloured, so each row gets
            // its own colour instead of changing state shared by drawables inflated from the same
            // resource.
            orderLabel.text = it.orderBadgeConfig.sequenceLetter
            ((orderLabel.background as GradientDrawable).mutate() as GradientDrawable).setColor(context.getColor(it.orderBadgeConfig.backgroundColor))
            row.findViewById<TextView>(R.id.ambient_count).text = it.ambientCount.toString()
            row.findViewById<TextView>(R.id.chilled_count).text = it.chilledCount.toString()
            row.findViewById<TextView>(R.id.frozen_count).text = it.frozenCount.toString()
            row.findViewById<TextView>(R.id.total_count).text = it.total().toString()
            temperatureTable.addView(row)
        }
    }
}
