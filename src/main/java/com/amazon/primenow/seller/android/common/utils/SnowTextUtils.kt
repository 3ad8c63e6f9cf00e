package com.amazon.primenow.seller.android.common.utils

import android.text.Spanned
import android.text.SpannedString

/**
 * Utilities for generating text which should show in all areas on the Seller App
 */
object SnowTextUtils {

    /**
     * Returns a Spanned object that can show text such as "2.2kg" with the kg as subscript.
     * Whitespace is preserved and not removed.
     *
     * @param weightString Input weight string
     */
    fun getSubscriptWeightText(weightString: String): Spanned {
        // A way to find the first letter
        val index = (0 until weightString.length).indexOfFirst { weightString[it].isLetter() }
        // If no letter, we return a SpannableString with no html alterations
        if (index == -1) {
            return SpannedString(weightString)
        }
        // Everything from the first letter on is shrunk by two nested small tags, e.g. "2.2kg"
        // gives "2.2" plus a small "kg".
        return HtmlUtils.fromHtml(
            weightString.substring(
                0, index
            ) + "<small><small>" + weightString.substring(
                index, weightString.length
            ) + "</small></small>"
        )
    }


    /**
     * Returns a Spanned object that can show a price such as $99.00 with the currency symbols
     * rendered as small superscript, followed by the optional unit suffix.
     * Other whitespace is preserved including and after the symbols.
     *
     * @param priceString The string containing symbols and pricing information
     * @param unitString  Optional suffix which comes after the separator
     */
    fun getSuperscriptPriceText(
        priceString: String, unitString: String = ""
    ): Spanned {
        // An empty price string throws here, since the first character is read unconditionally.
        val start: Int
        val end: Int
        if (priceString[0].isDigit()) { // Modus symbols come after the number, (i.e. 5.00$)
            // Suffix case: the symbol runs from the first character that is not a digit, '.', ','
            // or space to the end, e.g. "5.00$" gives end 4 and start 5.
            start = priceString.length
            end = priceString.indexOfFirst {
                !it.isDigit() && it != '.' && it != ',' && it != ' '
            }
        } else { // Modus symbols is before the number (i.e. $5.00)
            // Prefix case: the symbol runs from 0 to the first digit or whitespace, e.g. "$5.00"
            // gives start 1.
            start = priceString.indexOfFirst { it.isDigit() || it.isWhitespace() }
            end = 0
        }
        // If no letter, or all numbers we return a SpannableString with no html alterations
        return if (end < 0 || start < 0) {
            SpannedString(priceString)
        } else {

            // unitString is appended after the price, outside the superscript.
            HtmlUtils.fromHtml(
                priceString.substring(
                    0, end
                ) + "<sup><small><small>" + priceString.substring(
                    end, start
                ) + "</small></small></sup>" + priceString.substring(
                    start, priceString.length
                ) + unitString
            )
        }
    }

    /**
     * Shortens a container id to its last 4 characters.
     */
    fun shortContainerId(id: String) = if (id.length > 4) {
        // E.g. "ABC12345" becomes "2345"; ids of four characters or fewer are returned unchanged.
        id.substring(id.length - 4)
    } else {
        id
    }

    /**
     * Shortens an order id to its last 4 characters.
     */
    fun shortOrderId(id: String) = if (id.length > 4) {
        // Same rule as shortContainerId.
        id.substring(id.length - 4)
    } else {
        id
    }
}
