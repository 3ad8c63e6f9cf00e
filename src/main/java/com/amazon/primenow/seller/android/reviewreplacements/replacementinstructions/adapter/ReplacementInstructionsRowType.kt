/*
 * The kinds of rows that can appear in the replacement instructions list.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

enum class ReplacementInstructionsRowType {
    HEADER_ROW,
    ACCEPTED_ROW,
    REJECTED_ROW,
    ALTERNATE_ROW
}
