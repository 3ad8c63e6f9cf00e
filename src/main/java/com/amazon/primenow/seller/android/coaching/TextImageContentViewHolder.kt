/*
 * Binds one text-and-image coaching row. The presenter supplies the text and an optional URL
 * through bindData, and the injected ImageFetcher loads the image into the row's ImageView.
 */
package com.amazon.primenow.seller.android.coaching

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.TextImageContentView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import java.net.URL

class TextImageContentViewHolder(
    val view: View,
    private val imageFetcher: ImageFetcher
) : RecyclerView.ViewHolder(view), TextImageContentView {

    /**
     * Both views are looked up once, in the constructor; the layout must contain both ids, or
     * assigning the null result to these non-null properties throws.
     */
    private val imageView: ImageView = view.findViewById(R.id.image_content)
    private val textView: TextView = view.findViewById(R.id.header_section_guidance_title)

    override fun bindData(text: String, imageUrl: URL?) {
        textView.text = text
        // A null imageUrl clears the image instead of reaching the fetcher.
        if (imageUrl != null) {
            imageFetcher.loadImage(url = imageUrl.toString(), imageView = imageView)
        } else {
            imageView.setImageDrawable(null)
        }
    }
}
