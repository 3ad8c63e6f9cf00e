/*
 * Shared RecyclerView base type for the data and header row holders of the summaries list.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ProcurementListSummaryViewHolder(view: View): RecyclerView.ViewHolder(view)
