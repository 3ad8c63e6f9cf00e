/*
 * Turns an HTML string into styled text that views can display.
 */
package com.amazon.primenow.seller.android.common.utils

import android.text.Html
import android.text.Spanned

object HtmlUtils {

    /**
     * Generates [Spanned] from [html]
     */
    fun fromHtml(html: String): Spanned {
        // Legacy mode separates block-level elements with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
