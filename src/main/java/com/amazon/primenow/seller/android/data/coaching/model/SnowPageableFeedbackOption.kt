package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of CoachingInstruction.PageableInstruction.Feedback.Option
 */
class SnowPageableFeedbackOption(
    private val type: String?,
    private val text: String?
) : Transformable<CoachingInstruction.PageableInstruction.Feedback.Option?> {
    /**
     * Transforms deserialized object into PageableInstruction.Feedback.Option.
     *
     * @return null if type or text is null, or type is invalid.
     *          PageableInstruction.Feedback.Option class instance
     */
    override fun transform(): CoachingInstruction.PageableInstruction.Feedback.Option? {
        if (type == null || text == null) {
            return null
        }

        // An unknown or differently cased type makes valueOf throw IllegalArgumentException. It is
        // caught here, so mapNotNull in the feedback skips only this option.
        return try {
            CoachingInstruction.PageableInstruction.Feedback.Option(
                type = CoachingInstruction.PageableInstruction.OptionType.valueOf(type),
                text = text
            )
        } catch (exception: Exception) {
            null
        }
    }
}
