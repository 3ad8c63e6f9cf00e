package com.amazon.primenow.seller.android.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

/**
 * A string whose parts are marked with XML tags.
 *
 * For example, here is such string which is rendered with styled text:
 * <title_text>Resume Existing Pick?</title_text>
 *
 * Styled text structure could be describe as the following map:
 * "title_text" -> "Resume Existing Pick?"
 *
 * The tags are removed from the text, and [applySpan] applies a [CharacterStyle]
 * to the text part wrapped by the given tag.
 *
 * @param[string] initial string with XML tags
 */
class StringWithXmlTag(private val string: String) {
    /**
     * Parsed from the original tagged string on the first applySpan call.
     */
    private val tags by lazy { getXmlTags(string) }
    private val sourceWithoutTags = string.replace("<(|/)[a-zA-Z0-9_]*>".toRegex(), "")
    private val spannable = SpannableStringBuilder(sourceWithoutTags)

    /**
     * Check if the given string has xml tags. If it does, get the list of these tags
     * along with their respective styling strings and map this list so that
     * each tag has the corresponding string.
     * This function is going to be recursively called until it reaches the base case --- when not tag is found
     * @param[source] initial string with XML tags
     * @return map of the string where each tag has the corresponding string
     */
    private fun getXmlTags(source: String): Map<String, String> {
        val tagString = source
        val leftTag = tagString.indexOfFirst { it == '<' }
        val rightTag = tagString.indexOfFirst { it == '>' }

        // Stops when no tag is left (both indexes -1) or the first '>' comes before the first '<'.
        return if (leftTag >= rightTag) {
            emptyMap()
        } else {
            val tag = tagString.subSequence(leftTag + 1, rightTag)
            // A missing closing tag makes indexOf return -1, and this throws.
            val styledTextWithTag = tagString.subSequence(rightTag + 1,
                    tagString.indexOf("</$tag>"))
            // Removes every occurrence of this tag pair, so the next call finds the next tag name.
            val cleanedString = source.replace("<$tag>", "").replace("</$tag>", "")

            // Each call consumes one tag name, so the map has one entry per distinct tag, holding
            // the text of its first occurrence.
            mapOf(tag.toString() to styledTextWithTag.toString()) + getXmlTags(cleanedString)
        }
    }

    /**
     * Unknown tags are ignored; returns this so calls can be chained.
     */
    fun applySpan(tag: String, characterStyle: CharacterStyle): StringWithXmlTag {
        tags[tag]?.let {styledString ->
            val from = spannable.indexOf(styledString)
            val to = from + styledString.length
            val what = characterStyle
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannable.setSpan(what, from, to, flag)
        }

        return this
    }

    fun getSpannable() = spannable
}
