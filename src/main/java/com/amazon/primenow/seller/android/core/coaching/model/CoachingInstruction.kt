/*
 * Models coaching instructions as a closed set of three immutable shapes: paged content with
 * feedback prompts, a header followed by titled sections of cards, and a titled list of
 * text-and-image items. Every shape carries an id and a list of Responses, each pairing an Action
 * with its text. The variants and all their nested data classes implement Serializable, so a whole
 * instruction can be written out as one object graph.
 */
package com.amazon.primenow.seller.android.core.coaching.model

import java.io.Serializable
import java.net.URL

/**
 * Being sealed, the three variants below are the only subclasses, so a when over an instruction
 * can cover them without an else branch.
 */
sealed class CoachingInstruction {

    abstract val id: String

    data class PageableInstruction(
        override val id: String,
        val content: List<Content>,
        val responses: List<Response>,
        val feedback: List<Feedback>
    ) : CoachingInstruction(),
        Serializable {

        enum class AssetType { IMAGE, VIDEO, LOOP_VIDEO }
        enum class FeedbackType { THUMBS }
        enum class OptionType { POSITIVE, NEGATIVE }

        /**
         * Asset and body may each be null, but every page must have its buttonText.
         */
        data class Content(
            val asset: Asset?,
            val body: String?,
            val buttonText: String
        ): Serializable {

            /**
             * An asset always has a type, even when its URL is null.
             */
            data class Asset(
                val url: URL?,
                val type: AssetType
            ): Serializable
        }

        data class Feedback(
            val type: FeedbackType,
            val text: String,
            val options: List<Option>
        ): Serializable {

            data class Option(
                val type: OptionType,
                val text: String
            ): Serializable
        }
    }

    data class HeaderAndSectionInstruction(
        override val id: String,
        val title: String,
        val header: Header,
        val sections: List<Section>,
        val responses: List<Response>
    ) : CoachingInstruction(),
        Serializable {

        /**
         * Each instruction card carries exactly one of these guidance values.
         */
        enum class Guidance { NEGATIVE, POSITIVE, NEUTRAL }

        data class Content(
            val header: Header,
            val sections: List<Section>
        ): Serializable

        data class Header(
            val title: String,
            val text: String,
            val imageUrl: URL?
        ): Serializable

        data class Section(
            val title: String,
            val cards: List<InstructionCard>
        ): Serializable {

            data class InstructionCard(
                val guidance: Guidance,
                val imageUrl: URL?,
                val title: String,
                val text: String
            ): Serializable
        }
    }

    data class TextImageInstruction(
        override val id: String,
        val title: String,
        val content: List<Content>,
        val responses: List<Response>
    ) : CoachingInstruction(),
        Serializable {

        data class Content(
            val text: String,
            val imageUrl: URL?
        ): Serializable
    }

    /**
     * All three variants use this type, pairing an Action with its text.
     */
    data class Response(
        val action: Action,
        val text: String
    ) : Serializable

    enum class Action {
        CONFIRMED, NOT_CONFIRMED
    }
}
