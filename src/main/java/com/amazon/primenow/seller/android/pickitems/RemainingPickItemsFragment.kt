/*
 * Shows the not-yet-completed pick list. It supplies the title, the empty-list message and an
 * empty-list instruction for the shared PickItemsFragment base. The instruction text depends on
 * presenter state that is read each time the property is accessed, and tags are fetched once the
 * view exists.
 */
package com.amazon.primenow.seller.android.pickitems

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag

class RemainingPickItemsFragment : PickItemsFragment() {
    override val titleResId: Int = R.string.pick_items_remaining_with_count

    /**
     * Marks this screen as the remaining-items variant, as opposed to the completed one.
     */
    override val isCompleted: Boolean = false

    override val emptyPickListMessageText: String
        get() {
        return getString(R.string.remaining_empty_message)
    }

    /**
     * Three cases, checked in order: an order that is not mutable gets an empty instruction, a
     * bag-required order gets its own bolded text, and any other order gets a generic instruction
     * that names the next action. Text wrapped in "strong" tags is made bold.
     */
    override val emptyPickListInstructionText: Spannable
        get() {
        return if (!presenter.isMutableOrder()) {
            SpannableStringBuilder("")
        } else if (presenter.isBagRequired()) {
            StringWithXmlTag(getString(R.string.remaining_empty_bag_required)).applySpan(
                "strong",
                StyleSpan(Typeface.BOLD)
            )
                .getSpannable()
        } else {
            StringWithXmlTag(
                getString(
                    R.string.remaining_empty_instruction,
                    getString(
                        when {
                            // Stored containers take precedence over replacements. When both are
                            // present, the instruction points to resuming the interrupted order.
                            presenter.hasStoredContainers -> R.string.resume_interrupted_order
                            presenter.hasReplacements -> R.string.review_replacements
                            else -> R.string.done_picking
                        }
                    )
                )
            ).applySpan("strong", StyleSpan(Typeface.BOLD))
                .getSpannable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has set up the view, so the tag fetch starts only once the
        // view is ready.
        presenter.fetchTags()
    }
}
