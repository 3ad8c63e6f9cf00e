/*
 * Presents a coaching instruction as one list: its content items first, shown as text-and-image
 * rows, then one action button per response. Button views get this presenter as their click
 * listener. onPositive and onNegative report CONFIRMED or NOT_CONFIRMED to the interactor, and any
 * item click dismisses the view through the delegated Presenter.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.common.list.ActionButtonView
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.view.Presenter

class TextImageInstructionPresenter(
        private val presenter: Presenter<CoachingContract.TextImageView>,
        private val responseInteractor: CoachingInteractable,
        private val instruction: CoachingInstruction.TextImageInstruction) :
        Presenter<CoachingContract.TextImageView> by presenter, ListPresenter, ItemClickListener<ActionButtonView> {

    val title = instruction.title

    /**
     * Only the response buttons count as actionable; content rows do not.
     */
    override fun getActionableItemCount(): Int? = instruction.responses.size

    override fun getTotalCount(): Int = instruction.responses.size + instruction.content.size

    private val guidanceContentItemCount: Int
        get() = instruction.content.size

    /**
     * With 2 content items and 3 responses, positions 0 and 1 are content and positions 2 to 4 are
     * buttons.
     */
    override fun getType(pos: Int): ListItemViewType = when {
        pos < guidanceContentItemCount -> ListItemViewType.TEXT_IMAGE_CONTENT
        else -> ListItemViewType.ACTION_BUTTON
    }

    override fun onItemClicked(item: ActionButtonView) {
        view {
            dismiss()
        }
    }

    override fun onPositive() {
        responseInteractor.actOnInstruction(instruction.id, CoachingInstruction.Action.CONFIRMED)
    }

    override fun onNegative() {
        responseInteractor.actOnInstruction(instruction.id, CoachingInstruction.Action.NOT_CONFIRMED)
    }

    override fun bindData(view: TextImageContentView, index: Int) {
        view.bindData(instruction.content[index].text, instruction.content[index].imageUrl)
    }

    override fun bindData(view: ActionButtonView, index: Int) {
        // action buttons follow the content items in the list
        val i = index - guidanceContentItemCount
        view.bindData(
                instruction.responses[i].text,
                this@TextImageInstructionPresenter,
                instruction.responses[i].action == CoachingInstruction.Action.CONFIRMED
        )
    }
}
