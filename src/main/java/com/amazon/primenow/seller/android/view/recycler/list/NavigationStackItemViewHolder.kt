/*
 * Fills one entry of a navigation stack list through NavigationStackItemView. bindData records the
 * id and sets the title and image. It then shows or hides the optional subtitle and the no-history
 * marker, so a reused holder shows nothing left from its last item.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.common.list.NavigationStackItemView

class NavigationStackItemViewHolder(view: View) :
    RecyclerView.ViewHolder(view), NavigationStackItemView {

    /**
     * Stays null until the first bindData call.
     */
    override var id: String? = null

    private val imageView = view.findViewById<ImageView>(R.id.image)
    private val titleTextView = view.findViewById<TextView>(R.id.title)

    private val subtitleTextView = view.findViewById<TextView>(R.id.subtitle)
    private val noHistoryView = view.findViewById<ImageView>(R.id.no_history)

    override fun bindData(
        id: String,
        title: String,
        subtitle: String?,
        imageResId: Int,
        showRemovedFromHistory: Boolean
    ) {
        this.id = id
        titleTextView.text = title
        // A null subtitle hides the view rather than leaving old text, since a recycled holder may
        // have shown another item's subtitle.
        if (subtitle != null) {
            subtitleTextView.text = subtitle
            subtitleTextView.show()
        } else {
            subtitleTextView.hide()
        }
        imageView.setImageResource(imageResId)
        if (showRemovedFromHistory) {
            noHistoryView.show()
        } else {
            noHistoryView.hide()
        }
    }
}
