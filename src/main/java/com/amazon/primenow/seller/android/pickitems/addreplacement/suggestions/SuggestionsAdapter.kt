/*
 * Renders a fixed list of suggestion rows of four kinds in one RecyclerView: header, subheader,
 * option and product suggestion. Each row's type ordinal serves as its view type, which
 * onCreateViewHolder maps back to a holder. onBindViewHolder then fills that holder from the row
 * and wires option and suggestion taps to the row's onClick. The list is given at construction and
 * cannot be replaced.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.recyclerview.HeaderViewHolder
import com.amazon.primenow.seller.android.common.recyclerview.OptionViewHolder
import com.amazon.primenow.seller.android.common.recyclerview.SubHeaderViewHolder
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

class SuggestionsAdapter(
    private val onImageClickedListener: OnImageClickedListener,
    private val imageFetcher: ImageFetcher,
    private val items: List<SuggestionsRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Dispatches on the holder class rather than the row type. This works because
     * onCreateViewHolder builds exactly one holder class per type, so the two must be changed
     * together.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val row = items[pos]
        when (viewHolder) {
            is HeaderViewHolder -> viewHolder.setText(null, row.resId)
            is SubHeaderViewHolder -> viewHolder.setText(null, row.resId)
            is OptionViewHolder -> viewHolder.setText(null, row.resId) { row.onClick() }
            is SuggestionsViewHolder -> viewHolder.bindData(row.product) { row.onClick() }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: the view type is the enum ordinal, so adding or reordering
        // Type constants keeps both sides in step without extra mapping.
        return SuggestionsRow.Type.values()[viewType].let {
            when (it) {
                SuggestionsRow.Type.HEADER -> {
                    val itemView = LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.view_header, viewGroup, false)
                    HeaderViewHolder(itemView)
                }
                SuggestionsRow.Type.SUBHEADER -> {
                    val itemView = LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.view_subheader, viewGroup, false)
                    SubHeaderViewHolder(itemView)
                }
                SuggestionsRow.Type.OPTION -> {
                    val itemView = LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.view_option, viewGroup, false)
                    OptionViewHolder(itemView)
                }
                // Product rows use an ItemInfoView built in code instead of an inflated layout.
                // The view also gets the image click listener, so taps on a picture are reported
                // separately from the row's onClick.
                SuggestionsRow.Type.SUGGESTION -> {
                    SuggestionsViewHolder(
                        ItemInfoView(
                            viewGroup.context,
                            imageFetcher,
                            onImageClickedListener
                        )
                    )
                }
            }
        }
    }

    override fun getItemViewType(pos: Int): Int = items[pos].type.ordinal
}
