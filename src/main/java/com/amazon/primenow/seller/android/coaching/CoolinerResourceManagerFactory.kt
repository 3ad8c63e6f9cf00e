/*
 * Builds the two cooliner coaching instructions from string and plural resources. One covers item
 * packaging, and the other is shown at order start. Both share the same id and image, and both
 * offer the same two responses: a confirming "got it" and a not-confirmed response. Fixed strings
 * are loaded lazily on first use and then kept. The messages that depend on counts are rebuilt on
 * every call.
 */
package com.amazon.primenow.seller.android.coaching

import android.content.res.Resources

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction

import java.net.URL

class CoolinerResourceManagerFactory(private val resources: Resources) : CoolinerResourceManager {

    /**
     * Resolved on the first read and cached for the life of this object, so later resource changes
     * are not picked up.
     */
    private val itemMessage: String by lazy { resources.getString(R.string.cooliner_item_message) }

    private val itemTitle: String by lazy { resources.getString(R.string.cooliner_item_title) }

    private val primaryButton: String by lazy { resources.getString(R.string.got_it) }

    private val secondaryButton: String by lazy { resources.getString(R.string.unable_to_follow_instructions) }

    private val orderTitle: String by lazy { resources.getString(R.string.cooliner_order_title) }

    /**
     * The total is passed both as the plural selector and as the format argument. For example, 1
     * picks the singular form and 3 picks the plural form with 3 filled in.
     */
    private fun orderMessage(total: Int) = resources.getQuantityString(R.plurals.cooliner_order_message, total, total)

    private fun orderNumberMessage(numberOfOrders: Int) = resources.getQuantityString(R.plurals.cooliner_num_of_order_message, numberOfOrders, numberOfOrders)

    private fun coolinerMessageWithNumberOfOrders(total: Int, numberOfOrders: Int): String =
        orderNumberMessage(numberOfOrders) + System.lineSeparator() + System.lineSeparator() + orderMessage(total)

    /**
     * Returns a new instruction on every call. The lazy strings are read here on first use.
     */
    override fun getPackagingTemplate(): CoachingInstruction.TextImageInstruction {
        return CoachingInstruction.TextImageInstruction(
            id = "coolinerId",
            title = itemTitle,
            content = listOf(
                CoachingInstruction.TextImageInstruction.Content(
                    text = itemMessage,
                    imageUrl = URL("https://media.example/images/cooliners.png")

                )
            ),
            responses = listOf(
                CoachingInstruction.Response(
                    action = CoachingInstruction.Action.CONFIRMED,
                    text = primaryButton
                ),
                CoachingInstruction.Response(
                    action = CoachingInstruction.Action.NOT_CONFIRMED,
                    text = secondaryButton,
                )
            )
        )
    }

    /**
     * Passes both counts straight through into the combined message. Everything else matches the
     * packaging template.
     */
    override fun orderStartTemplate(totalCoolinerItems: Int, numberOfOrders: Int) =
        CoachingInstruction.TextImageInstruction(
            id = "coolinerId",
            title = orderTitle,
            content = listOf(
                CoachingInstruction.TextImageInstruction.Content(
                    text = coolinerMessageWithNumberOfOrders(totalCoolinerItems, numberOfOrders),
                    imageUrl = URL("https://media.example/images/cooliners.png")

                )
            ),
            responses = listOf(
                CoachingInstruction.Response(
                    action = CoachingInstruction.Action.CONFIRMED,
                    text = primaryButton
                ),
                CoachingInstruction.Response(
                    action = CoachingInstruction.Action.NOT_CONFIRMED,
                    text = secondaryButton,
                )
            )
        )
}
