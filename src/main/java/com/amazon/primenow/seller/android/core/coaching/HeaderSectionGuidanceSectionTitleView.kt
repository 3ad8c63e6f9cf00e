/*
 * View contract showing a single guidance section title.
 */
package com.amazon.primenow.seller.android.core.coaching

interface HeaderSectionGuidanceSectionTitleView {
    fun bindData(title: String)
}
