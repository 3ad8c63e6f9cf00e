/*
 * Holds the string resource ids and result callback that configure a result dialog.
 */
package com.amazon.primenow.seller.android.dialog

import com.amazon.primenow.seller.android.R

/**
 * Only messageId and callback are required; the callback gets true for positive, false for
 * negative.
 */
data class ResultDialogArguments(
        val titleId: Int = R.string.error,
        val messageId: Int,
        val positiveActionId: Int = android.R.string.ok,
        val negativeActionId: Int = android.R.string.cancel,
        val callback: ((Boolean) -> Unit)
)
