package com.amazon.primenow.seller.android.common.utils

/**
 * Wrapper around changes in search text
 *
 * @param text The current text of a search box
 * @param submit True if search was submitted if it originated from a search box submission
 */
data class SearchTextChange(val text: String, val submit: Boolean)
