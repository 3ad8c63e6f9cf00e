/*
 * Wraps an inflated section-title layout so the presenter can set its single title text through
 * bindData. The fragment creates one of these for each SECTION_GUIDANCE_TITLE item.
 */
package com.amazon.primenow.seller.android.coaching

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionGuidanceSectionTitleView

class HeaderSectionGuidanceSectionTitleViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view), HeaderSectionGuidanceSectionTitleView {

    private val titleView: TextView = view.findViewById(R.id.section_guidance_title)

    override fun bindData(title: String) {
        titleView.text = title
    }
}
