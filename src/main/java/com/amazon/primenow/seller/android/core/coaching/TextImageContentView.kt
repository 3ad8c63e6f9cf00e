/*
 * Receives one content item's text and optional image URL for display.
 */
package com.amazon.primenow.seller.android.core.coaching

import java.net.URL

interface TextImageContentView {
    fun bindData(text: String, imageUrl: URL?)
}
