/*
 * Compares two titles word by word, ignoring case, and colors red each occurrence of a word that
 * appears in only one of them. Words are runs of letters and digits, and words of one character
 * are ignored.
 */
package com.amazon.primenow.seller.android.order.item.incorrect

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Locale

object StringDecorator {

    /**
     * one or more codepoints that are not a letter or a number
     */
    private val delimRegex = "[^\\p{L}\\p{N}]+".toRegex()

    /**
     * Example: "Whole Milk 1L" and "Skim Milk 1L" give the token sets {whole, milk, 1l} and {skim,
     * milk, 1l}, so "Whole" turns red in the first and "Skim" turns red in the second.
     */
    fun colorDifferences(first: String, second: String): Pair<SpannableString, SpannableString> {
        val spannableFirst = SpannableString(first)
        val spannableSecond = SpannableString(second)
        val tokens1 = tokenize(first.lowercase(Locale.ROOT))
        val tokens2 = tokenize(second.lowercase(Locale.ROOT))

        tokens1.forEach { token ->
            if (!tokens2.contains(token)) {
                // Occurrences are found by substring search, so a unique token is also colored
                // where it appears inside a longer word of the same title.
                indexesOf(first, token).forEach { i ->
                    spannableFirst.setSpan(ForegroundColorSpan(Color.RED), i, i + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        tokens2.forEach {
            if (!tokens1.contains(it)) {
                indexesOf(second, it).forEach { i ->
                    spannableSecond.setSpan(ForegroundColorSpan(Color.RED), i, i+ it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return spannableFirst to spannableSecond
    }

    /**
     * Returns the start offsets of each match in the lowercased source. The search resumes after
     * the end of each match, so overlapping matches are not counted.
     */
    private fun indexesOf(source: String, text: String) = buildSet {
        var idx: Int = source.lowercase(Locale.ROOT).indexOf(text)
        while(idx >= 0) {
            add(idx)
            idx = source.lowercase(Locale.ROOT).indexOf(text, idx + text.length)
        }
    }

    private fun tokenize(text: String): Set<String> {
        // A leading delimiter yields an empty first piece, and the length filter drops it together
        // with one-character pieces.
        return delimRegex.split(text).filter { it.length > 1 }.toSet()
    }
}
