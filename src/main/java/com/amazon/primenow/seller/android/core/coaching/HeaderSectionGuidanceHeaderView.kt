/*
 * View contract for the header of a guidance instruction.
 */
package com.amazon.primenow.seller.android.core.coaching

import java.net.URL

interface HeaderSectionGuidanceHeaderView {
    fun bindData(
        title: String,
        text: String,
        imageUrl: URL?,
    )
}
