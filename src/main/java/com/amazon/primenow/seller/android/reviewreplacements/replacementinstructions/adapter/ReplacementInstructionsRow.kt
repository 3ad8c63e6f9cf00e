/*
 * Common interface for the rows, each exposing an integer row type.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

interface ReplacementInstructionsRow {
    val rowType: Int
}
