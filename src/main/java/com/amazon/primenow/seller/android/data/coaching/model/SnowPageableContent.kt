/*
 * Builds one page of a PageableInstruction from deserialized data. The body is converted from
 * markdown to HTML with the parser the caller supplies. Only buttonText is required, and a missing
 * or invalid asset leaves the asset null without dropping the page.
 */
package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.data.coaching.TransformableMarkdown

/**
 * Deserialization object of CoachingInstruction.PageableInstruction.Content
 */
class SnowPageableContent(
    private val asset: SnowPageableContentAsset?,
    private val body: String?,
    private val buttonText: String?
) : TransformableMarkdown<CoachingInstruction.PageableInstruction.Content?> {
    /**
     * Transforms deserialized object into PageableInstruction.Content.
     *
     * @return null if buttonText is null or the transformation fails.
     *          PageableInstruction.Content class instance
     */
    override fun transform(markdownToHtmlParser: MarkdownToHtmlParser): CoachingInstruction.PageableInstruction.Content? {
        // Without button text the page is rejected, and SnowPageableInstruction's mapNotNull then
        // leaves it out of the content list.
        if (buttonText == null) {
            return null
        }

        return try {
            // Any exception raised while building the page, including one from the markdown
            // parser, yields null here instead of propagating.
            CoachingInstruction.PageableInstruction.Content(
                asset = asset?.transform(),
                body = body?.let { markdownToHtmlParser.toHtml(it) },
                buttonText = buttonText
            )
        } catch (exception: Exception) {
            null
        }
    }
}
