/*
 * Common base type so the adapter can return and bind either row holder.
 */
package com.amazon.primenow.seller.android.pendinginvoices.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PendingInvoicesViewHolder(view: View) : RecyclerView.ViewHolder(view)
