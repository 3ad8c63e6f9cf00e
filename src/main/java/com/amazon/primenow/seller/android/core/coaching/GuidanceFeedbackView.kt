/*
 * View contract that displays pageable instruction feedback.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction

interface GuidanceFeedbackView {
    /**
     * Feedback may be null.
     */
    fun bindData(feedback: CoachingInstruction.PageableInstruction.Feedback?)
}
