/*
 * Advances past replacement instructions, given a step that removes empty bags and then continues.
 */
package com.amazon.primenow.seller.android.core.reviewreplacements

interface ReplacementInstructionsNavigator {
    fun next(removeEmptyBagsIfNeeded: (() -> Unit) -> Unit)
}
