/*
 * Builds a CoachingInstruction.HeaderAndSectionInstruction from a deserialized payload, or returns
 * null when required parts are missing. The id, title, sections, responses and header are all
 * required. Individual sections and response values that fail to convert are simply dropped.
 */
package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of CoachingInstruction.HeaderAndSectionInstruction
 */
internal class SnowHeaderSectionInstruction(
    private val id: String?,
    private val title: String?,
    private val content: SnowHeaderSectionGuidanceContent?,
    private val responses: Map<String, SnowCoachingResponse>?
) : Transformable<CoachingInstruction?> {
    /**
     * Transforms deserialized object into HeaderAndSectionInstruction.
     *
     * @return null if id, title, content sections, responses or header is null.
     *          HeaderAndSectionInstruction class instance
     */
    override fun transform(): CoachingInstruction? {
        // A null content and a content with null sections both fail here, so the code below can
        // use content.sections directly.
        if (id == null || title == null || content?.sections == null || responses == null) {
            return null
        }

        // A header that is missing or fails to transform rejects the whole instruction. Bad
        // sections, by contrast, are only filtered out.
        val header = content.header?.transform() ?: return null

        // Response map keys are discarded. For example, three sections where one transforms to
        // null give a two-section list.
        return CoachingInstruction.HeaderAndSectionInstruction(
            id = id,
            title = title,
            header = header,
            sections = content.sections.mapNotNull { snowSection -> snowSection.transform() },
            responses = responses.mapNotNull { response -> response.value.transform() }
        )
    }
}
