/*
 * Binds a plain title into a holder whose root view must itself be a TextView, as the cast on the
 * view requires.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.core.common.list.TextItemView

class TextItemViewHolder(view: View) : RecyclerView.ViewHolder(view), TextItemView {
    private val textView: TextView = view as TextView
    override fun bindData(title: String) {
        textView.text = title
    }
}
