/*
 * Lets a response model convert its markdown into an entity using the supplied parser.
 */
package com.amazon.primenow.seller.android.data.coaching

import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser

interface TransformableMarkdown<EntityType> {
    fun transform(markdownToHtmlParser: MarkdownToHtmlParser): EntityType
}
