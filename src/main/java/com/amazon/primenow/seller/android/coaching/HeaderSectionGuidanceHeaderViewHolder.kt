/*
 * Binds the header item of the header-and-section sheet: a title, a text and an optional image
 * fetched by URL. The fragment wraps an inflated header layout in this holder and passes it to the
 * presenter, which supplies the values through bindData.
 */
package com.amazon.primenow.seller.android.coaching

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionGuidanceHeaderView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

import java.net.URL

class HeaderSectionGuidanceHeaderViewHolder(
    val view: View,
    private val imageFetcher: ImageFetcher
) : RecyclerView.ViewHolder(view), HeaderSectionGuidanceHeaderView {

    private val imageView: ImageView = view.findViewById(R.id.header_guidance_image_content)
    private val titleView: TextView = view.findViewById(R.id.header_guidance_title)
    private val textView: TextView = view.findViewById<TextView>(R.id.header_guidance_text)

    override fun bindData(title: String, text: String, imageUrl: URL?) {
        textView.text = text
        titleView.text = title

        // With a null URL no load is started, and the image view keeps whatever the layout gives
        // it.
        imageUrl?.let { imageFetcher.loadImage(it.toString(), imageView) }
    }
}
