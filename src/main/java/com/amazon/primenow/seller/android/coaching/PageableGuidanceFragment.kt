/*
 * Renders one page of a pageable instruction from its content: an optional image asset and an
 * optional HTML body. Each part is filled and shown only when it is present, so a page that has
 * neither returns the layout as inflated.
 */
package com.amazon.primenow.seller.android.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.HtmlView
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

class PageableGuidanceFragment(
    private val content: CoachingInstruction.PageableInstruction.Content,
    private val imageFetcher: ImageFetcher
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = View.inflate(context, R.layout.view_pageable_guidance, null)

        // Only IMAGE assets are drawn; any other asset type leaves the image view untouched.
        content.asset?.also{ asset ->
            when (asset.type) {
                CoachingInstruction.PageableInstruction.AssetType.IMAGE -> view.findViewById<ImageView>(R.id.image_content)
                    .also { imageView ->
                        imageView.clipToOutline = true
                        imageFetcher.loadImage(asset.url.toString(), imageView)
                        imageView.show()
                    }
                else -> { }
            }
        }

        // A null body leaves the body view in its inflated state.
        content.body?.also { body ->
            view.findViewById<HtmlView>(R.id.body_content).also { bodyView ->
                bodyView.setText(body)
                bodyView.show()
            }
        }

        return view
    }

}
