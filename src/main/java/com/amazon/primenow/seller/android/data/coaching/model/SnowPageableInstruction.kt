package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.data.coaching.TransformableMarkdown

/**
 * Deserialization object of PageableInstruction
 */
internal class SnowPageableInstruction(
    private val id: String?,
    private val content: Array<SnowPageableContent>?,
    private val responses: Map<String, SnowCoachingResponse>?,
    private val feedback: Array<SnowPageableFeedback>?
) : TransformableMarkdown<CoachingInstruction?> {
    /**
     * Transforms deserialized object into PageableInstruction.
     *
     * @return null if id, content, responses, or feedback is null.
     *          The instance of class that inherits from CoachingInstruction.
     */
    override fun transform(markdownToHtmlParser: MarkdownToHtmlParser): CoachingInstruction? {
        // All four fields must be present. Empty arrays or maps still pass and give empty lists.
        if (id == null || content == null || responses == null || feedback == null) {
            return null
        }

        // Invalid pages, feedback entries and responses are filtered out one by one. The
        // instruction can end up with fewer items than the payload had, and the response keys are
        // ignored.
        return CoachingInstruction.PageableInstruction(
            id = id,
            content = content.mapNotNull { snowContent -> snowContent.transform(markdownToHtmlParser) },
            feedback = feedback.mapNotNull { snowFeedback -> snowFeedback.transform() },
            responses = responses.mapNotNull { response -> response.value.transform() }
        )
    }
}
