/*
 * Contract for turning a Markdown string into an HTML string.
 */
package com.amazon.primenow.seller.android.core.markdown

interface MarkdownToHtmlParser {
    fun toHtml(markdown: String): String
}
