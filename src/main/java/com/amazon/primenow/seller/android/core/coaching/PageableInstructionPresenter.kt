/*
 * Drives a paged coaching instruction. The view pages through the instruction's content, while a
 * list of feedback rows, one per entry in instruction.feedback, records thumbs ratings by
 * position. The bottom button moves to the next page until the last one. On the last page it
 * reports CONFIRMED to the interactor, logs one GuidanceFeedbackEvent per row and dismisses the
 * view. View calls go through the delegated Presenter.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.GuidanceFeedback
import com.amazon.primenow.seller.android.core.logging.events.GuidanceFeedbackEvent
import com.amazon.primenow.seller.android.core.view.Presenter

class PageableInstructionPresenter(
        private val presenter: Presenter<CoachingContract.PageableView>,
        private val instruction: CoachingInstruction.PageableInstruction,
        private val responseInteractor: CoachingInteractable) :
        Presenter<CoachingContract.PageableView> by presenter, ListPresenter {

    val instructionContent = instruction.content
    val instructionContentCount = instructionContent.size
    /**
     * Starts all NEUTRAL, with one slot per feedback row; the thumbs handlers overwrite slots by
     * row position, so positive and negative share a slot and the last call wins.
     */
    val feedback = MutableList(getTotalCount()) { GuidanceFeedback.NEUTRAL }

    /**
     * Every row is a feedback row, so the actionable and total counts match.
     */
    override fun getActionableItemCount(): Int? = instruction.feedback.size

    override fun getTotalCount(): Int = instruction.feedback.size

    fun onBottomButtonClicked(currentContentIndex: Int) {
        // With 3 pages, indices 0 and 1 scroll to pages 1 and 2, and index 2 finishes; with no
        // pages the bound is -1, so any index finishes.
        if (currentContentIndex < (instructionContentCount - 1)) {
            view {
                scrollToPage(currentContentIndex + 1)
            }
        } else {
            // finishing with confirmed response
            responseInteractor.actOnInstruction(instruction.id, CoachingInstruction.Action.CONFIRMED)

            // logging feedback from the user
            feedback.forEach {
                // Logs every row in row order, NEUTRAL ones included.
                Logger.log(GuidanceFeedbackEvent(instruction.id, it))
            }

            view {
                dismiss()
            }
        }
    }

    fun onPositiveFeedback(pos: Int, isSelected: Boolean) {
        when (instruction.feedback[pos].type) {
            CoachingInstruction.PageableInstruction.FeedbackType.THUMBS -> feedback[pos] = if (isSelected) GuidanceFeedback.POSITIVE else GuidanceFeedback.NEUTRAL
        }
    }

    fun onNegativeFeedback(pos: Int, isSelected: Boolean) {
        when (instruction.feedback[pos].type) {
            CoachingInstruction.PageableInstruction.FeedbackType.THUMBS -> feedback[pos] = if (isSelected) GuidanceFeedback.NEGATIVE else GuidanceFeedback.NEUTRAL
        }
    }

    override fun getType(pos: Int): ListItemViewType = when (instruction.feedback[pos].type) {
        CoachingInstruction.PageableInstruction.FeedbackType.THUMBS -> ListItemViewType.GUIDANCE_FEEDBACK_THUMBS
    }

    override fun bindData(view: GuidanceFeedbackView, index: Int) {
        view.bindData(instruction.feedback[index])
    }
}
