/*
 * Builds a TextImageInstruction from deserialized data and requires all four fields. Each content
 * item and response value is converted on its own, and items that give null are dropped.
 * SnowTextAndImageContent already catches malformed image URLs, so no exception handling is needed
 * here.
 */
package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of CoachingInstruction.TextImageInstruction
 */
internal class SnowTextAndImageInstruction(
    private val id: String?,
    private val title: String?,
    private val content: Array<SnowTextAndImageContent>?,
    private val responses: Map<String, SnowCoachingResponse>?
) : Transformable<CoachingInstruction?> {
    /**
     * Transforms deserialized object into TextAndImageInstruction.
     *
     * @return null if id, title, content, or responses is null.
     *          TextAndImageInstruction class instance
     */
    override fun transform(): CoachingInstruction? {
        // An empty content array or empty responses map is not null, so it produces an instruction
        // with empty lists.
        return if (id == null || title == null || content == null || responses == null) {
            null
        } else {
            // For example, content holding one valid item and one item with null text produces a
            // single-item list.
            CoachingInstruction.TextImageInstruction(
                id = id,
                title = title,
                content = content.mapNotNull { snowGuidanceContent -> snowGuidanceContent.transform() },
                responses = responses.mapNotNull { response -> response.value.transform() }
            )
        }
    }
}
