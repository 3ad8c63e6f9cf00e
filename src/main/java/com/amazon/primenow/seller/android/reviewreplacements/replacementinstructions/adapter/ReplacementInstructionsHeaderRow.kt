package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

/**
 * Represents header row in replacement instructions list
 * @param title to display as a header text
 * @param sectionRowType based on sectionRowType use appropriate text and status icons
 *
 */

class ReplacementInstructionsHeaderRow(
    val title: String,
    val sectionRowType: ReplacementInstructionsRowType
) :
    ReplacementInstructionsRow {
    override val rowType: Int = ReplacementInstructionsRowType.HEADER_ROW.ordinal

    /**
     * Equality and hash use only rowType and title. sectionRowType is ignored, so headers with the
     * same title in different sections compare equal.
     */
    override fun hashCode(): Int {
        return rowType.hashCode() + title.hashCode()
    }

    override fun equals(otherObject: Any?): Boolean {
        otherObject?.let { other ->
            return if (other is ReplacementInstructionsHeaderRow) {
                other.rowType == rowType && other.title == title
            } else false
        } ?: return false
    }
}
