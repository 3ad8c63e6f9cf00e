/*
 * Presents a coaching instruction as a flat list. Position 0 is the header, then each section
 * contributes a title row followed by its card rows, and the remaining positions are action
 * buttons, one per response. Two lazily built maps from list position to section title and to card
 * drive both getType and the bindData overloads. The guidance row count derived from them offsets
 * the button indexes. Clicking a button dismisses the view through the delegated presenter, while
 * onPositive and onNegative report the outcome through the interactor.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.common.list.ActionButtonView
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.view.Presenter

class HeaderSectionInstructionPresenter(
    presenter: Presenter<CoachingContract.HeaderSectionView>,
    private val responseInteractor: CoachingInteractable,
    private val instruction: CoachingInstruction.HeaderAndSectionInstruction
) : Presenter<CoachingContract.HeaderSectionView> by presenter, ListPresenter, ItemClickListener<ActionButtonView> {

    val title = instruction.title

    /**
     * Only the response buttons count as actionable, not the header, titles or cards.
     */
    override fun getActionableItemCount(): Int = instruction.responses.count()

    /**
     * For example, sections with 2 and 1 cards give 2 titles + 3 cards + 1 header = 6 guidance
     * rows.
     */
    private val guidanceSectionItemCount by lazy {
        // +1 for the header
        mapTotalIndexToSectionIndex.size + mapTotalIndexToCardIndex.size + 1
    }

    // Map each section's total index to its title
    private val mapTotalIndexToSectionIndex by lazy {
        var totalIndex = 0
        val mapSectionIndexToTitle:MutableMap<Int, String> = mutableMapOf()
        for (section in instruction.sections) {
            // The increment comes before storing, so titles start at 1 after the header; sections
            // with 2 and 1 cards put titles at 1 and 4.
            totalIndex++
            mapSectionIndexToTitle[totalIndex] = section.title
            totalIndex += section.cards.size
        }

        mapSectionIndexToTitle
    }

    // Map each card's total index to the card
    private val mapTotalIndexToCardIndex by lazy {
        var totalIndex = 0
        val mapCardIndexToTitle:MutableMap<Int, CoachingInstruction.HeaderAndSectionInstruction.Section.InstructionCard> = mutableMapOf()

        // This walk mirrors the title map, so with sections of 2 and 1 cards the cards land at 2,
        // 3 and 5.
        for (section in instruction.sections) {
            // Add one for the section title
            totalIndex++
            for (card in section.cards) {
                // Add one for the card
                totalIndex++
                mapCardIndexToTitle[totalIndex] = card
            }
        }

        mapCardIndexToTitle
    }

    /**
     * Any position that is not 0 and is in neither map is a button; in the example that is 6
     * onward.
     */
    override fun getType(pos: Int): ListItemViewType = when {
        pos == 0 ->  ListItemViewType.HEADER_GUIDANCE
        mapTotalIndexToCardIndex.containsKey(pos) ->   ListItemViewType.SECTION_GUIDANCE_CARD_CONTENT
        mapTotalIndexToSectionIndex.containsKey(pos) ->  ListItemViewType.SECTION_GUIDANCE_TITLE
        else -> ListItemViewType.ACTION_BUTTON
    }

    override fun getTotalCount(): Int = guidanceSectionItemCount + instruction.responses.count()

    override fun bindData(view: HeaderSectionGuidanceCardView, index: Int) {
        mapTotalIndexToCardIndex[index]?.let { instructionCard ->
            view.bindData(instructionCard.guidance, instructionCard.imageUrl, instructionCard.title, instructionCard.text)
        }
    }

    override fun bindData(view: HeaderSectionGuidanceHeaderView, index: Int) {
        val headerData = instruction.header
        view.bindData(headerData.title, headerData.text, headerData.imageUrl)
    }

    override fun bindData(view: HeaderSectionGuidanceSectionTitleView, index: Int) {
        // An index that is not a title position binds an empty string.
        view.bindData(mapTotalIndexToSectionIndex[index] ?: "")
    }

    override fun bindData(view: ActionButtonView, index: Int) {
        // Subtracting the guidance rows turns list position 6 into response 0 in the example.
        val actionButtonIndex = index - guidanceSectionItemCount

        view.bindData(instruction.responses[actionButtonIndex].text, this,
            instruction.responses[actionButtonIndex].action == CoachingInstruction.Action.CONFIRMED)
    }

    /**
     * The clicked button is not inspected, so every button dismisses the view.
     */
    override fun onItemClicked(item: ActionButtonView) {
        // Dismiss the view
        view { dismiss() }
    }

    override fun onPositive() {
        // Reports this instruction's id with CONFIRMED; onNegative sends NOT_CONFIRMED instead.
        responseInteractor.actOnInstruction(instruction.id, CoachingInstruction.Action.CONFIRMED)
    }

    override fun onNegative() {
        responseInteractor.actOnInstruction(instruction.id, CoachingInstruction.Action.NOT_CONFIRMED)
    }
}
