/*
 * Binds one guidance card: a title, a body text coloured by its guidance kind, and an optional
 * image loaded through the injected image fetcher. The fragment wraps an inflated card layout in
 * this holder and hands it to the presenter, which calls bindData with the item's values.
 */
package com.amazon.primenow.seller.android.coaching

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionGuidanceCardView
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction.HeaderAndSectionInstruction.Guidance
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

import java.net.URL

class HeaderSectionGuidanceCardViewHolder(
    val view: View,
    private val imageFetcher: ImageFetcher
) : RecyclerView.ViewHolder(view), HeaderSectionGuidanceCardView {

    private val imageView: ImageView = view.findViewById(R.id.image_content)
    private val titleView: TextView = view.findViewById(R.id.card_title)
    private val textView: TextView = view.findViewById<TextView>(R.id.card_text)
    /**
     * Colours are resolved once per holder from the view's context, so bindData only picks among
     * three fixed colour ints.
     */
    private val nuetralColor = ContextCompat.getColor(view.context, R.color.text_color_dark_gray)
    private val positiveColor = ContextCompat.getColor(view.context, R.color.green)
    private val negativeColor = ContextCompat.getColor(view.context, R.color.red)

    override fun bindData(guidance: Guidance, imageUrl: URL?, title: String, text: String) {
        titleView.text = title
        textView.text = text
        // The when is used as an expression with no else branch, so it must cover every Guidance
        // value; a new value will not compile until it gets a colour here.
        textView.setTextColor(when(guidance) {
            Guidance.NEUTRAL -> nuetralColor
            Guidance.POSITIVE ->  positiveColor
            Guidance.NEGATIVE -> negativeColor
        })

        // With a null URL no load is started, and the image view keeps whatever it already shows.
        imageUrl?.let { imageFetcher.loadImage(it.toString(), imageView) }
    }
}
