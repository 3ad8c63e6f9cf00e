/*
 * Converts one parsed guidance card into the core InstructionCard model, and returns null instead
 * of throwing when the data is incomplete or invalid. SnowHeaderSectionGuidanceSection keeps only
 * the non-null results, so one bad card is dropped without losing its section.
 */
package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

import java.net.MalformedURLException
import java.net.URL

/**
 * Card definition to be used in sections where cards are listed one after the other.
 *
 * @see SnowHeaderSectionGuidanceSection
 */
internal class SnowHeaderSectionGuidanceCard(
    private val guidance: String?,
    private val imageUrl: String?,
    private val title: String?,
    private val text: String?
) : Transformable<CoachingInstruction.HeaderAndSectionInstruction.Section.InstructionCard?> {

        override fun transform(): CoachingInstruction.HeaderAndSectionInstruction.Section.InstructionCard? {
            // All four fields are required, and a null in any of them yields no card.
            return if (text != null && guidance != null && imageUrl != null && title != null) {
                try {
                    CoachingInstruction.HeaderAndSectionInstruction.Section.InstructionCard(
                        CoachingInstruction.HeaderAndSectionInstruction.Guidance.valueOf(guidance),
                        URL(imageUrl),
                        title,
                        text
                    )
                } catch (e: MalformedURLException) {
                    // URL(imageUrl) throws this for a string with no protocol or an unknown one,
                    // such as a bare path.
                    null
                } catch (e: IllegalArgumentException) {
                    // Guidance.valueOf throws this when guidance does not exactly match an enum
                    // constant name, case included.
                    null
                }
            } else {
                null
            }
        }
    }
