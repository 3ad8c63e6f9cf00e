package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of CoachingInstruction.PageableInstruction.Feedback
 */
class SnowPageableFeedback(
    private val type: String?,
    private val text: String?,
    private val options: Array<SnowPageableFeedbackOption>?
) : Transformable<CoachingInstruction.PageableInstruction.Feedback?> {
    /**
     * Transforms deserialized object into PageableInstruction.Feedback.
     *
     * @return null if text, type, or options is null, or type is invalid.
     *          PageableInstruction.Feedback class instance
     */
    override fun transform(): CoachingInstruction.PageableInstruction.Feedback? {
        if (type == null || text == null || options == null) {
            return null
        }

        // valueOf is case-sensitive and throws for an unknown type, which drops the whole
        // feedback. Options with bad types are dropped one by one, so an empty options list is
        // still accepted.
        return try {
            CoachingInstruction.PageableInstruction.Feedback(
                type = CoachingInstruction.PageableInstruction.FeedbackType.valueOf(type),
                text = text,
                options = options.mapNotNull { option -> option.transform() }
            )
        } catch (exception: Exception) {
            null
        }
    }
}
