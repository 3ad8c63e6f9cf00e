/*
 * View contract for one guidance card inside a header-and-section instruction.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import java.net.URL

interface HeaderSectionGuidanceCardView {
    /**
     * imageUrl may be null, while title and text are always required.
     */
    fun bindData(
        guidance: CoachingInstruction.HeaderAndSectionInstruction.Guidance,
        imageUrl: URL?,
        title: String,
        text: String,
    )
}
