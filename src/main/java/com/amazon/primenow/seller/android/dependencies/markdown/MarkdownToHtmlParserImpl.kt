/*
 * Converts Markdown text to an HTML string with CommonMark by parsing it into a node tree and then
 * rendering that tree, using default parser and renderer settings.
 */
package com.amazon.primenow.seller.android.dependencies.markdown

import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class MarkdownToHtmlParserImpl : MarkdownToHtmlParser {
    val parser: Parser = Parser.builder().build()
    val renderer: HtmlRenderer = HtmlRenderer.builder().build()

    override fun toHtml(markdown: String): String {
        val document = parser.parse(markdown)
        return renderer.render(document)
    }
}
