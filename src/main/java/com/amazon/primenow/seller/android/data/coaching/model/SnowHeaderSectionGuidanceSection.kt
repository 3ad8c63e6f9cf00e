package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

import java.net.MalformedURLException

/**
 * Section definition to be used in instructions where multiple sections of cards are listed one after the other.
 *
 * @param title title of the section.
 * @param cards optional list of cards belonging to the section.
 *
 * @see SnowHeaderSectionGuidanceCard
 */
internal class SnowHeaderSectionGuidanceSection(
    private val title: String?,
    private val cards: Array<SnowHeaderSectionGuidanceCard>?
) : Transformable<CoachingInstruction.HeaderAndSectionInstruction.Section?> {

        /**
         * Both title and a cards array are required, although the array may be empty. Cards that
         * transform to null are skipped, so the section keeps only the valid ones. For example, 3
         * cards with one malformed image URL give a section with 2 cards. If every card fails, the
         * section is still returned with an empty list.
         */
        override fun transform(): CoachingInstruction.HeaderAndSectionInstruction.Section? {
            return if (title != null && cards != null) {
                try {
                    val cardList = mutableListOf<CoachingInstruction.HeaderAndSectionInstruction.Section.InstructionCard>()
                    cards.forEach { snowCard ->
                        snowCard.transform()?.let {
                            cardList.add(it)
                        }
                    }
                    CoachingInstruction.HeaderAndSectionInstruction.Section(
                        title = title,
                        cards = cardList
                    )
                } catch (e: MalformedURLException) {
                    null
                }
            } else {
                null
            }
        }
    }
