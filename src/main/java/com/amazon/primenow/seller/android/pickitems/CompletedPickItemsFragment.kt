/*
 * Configures the completed-items variant of the pick list on top of PickItemsFragment: it marks
 * its rows as completed and clickable, and shows empty-list text only when the presenter reports a
 * mutable order.
 */
package com.amazon.primenow.seller.android.pickitems

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

open class CompletedPickItemsFragment(procurementListId: ProcurementListIdentity? = null) : PickItemsFragment(procurementListId) {

    override val titleResId: Int = R.string.pick_items_completed_with_count

    override val isCompleted = true

    override val isItemClickable = true

    override val emptyPickListMessageText: String
        get() = when {
            !presenter.isMutableOrder() -> ""
            else -> getString(R.string.in_the_cart_empty_message)
        }

    override val emptyPickListInstructionText: Spannable
        get() = when {
            !presenter.isMutableOrder() -> SpannableStringBuilder("")
            else -> StringWithXmlTag(getString(R.string.in_the_cart_empty_instruction)).applySpan("strong", StyleSpan(Typeface.BOLD)).getSpannable()
        }
}
