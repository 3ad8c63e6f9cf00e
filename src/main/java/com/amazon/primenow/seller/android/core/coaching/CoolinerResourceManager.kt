/*
 * Produces cooliner coaching instructions: a packaging template and an order-start template built
 * from item and order counts.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction

interface CoolinerResourceManager {
    fun getPackagingTemplate(): CoachingInstruction.TextImageInstruction
    /**
     * Builds the instruction from the total cooliner item count and the number of orders.
     */
    fun orderStartTemplate(
        totalCoolinerItems: Int,
        numberOfOrders: Int,
    ): CoachingInstruction.TextImageInstruction

    companion object {
        /**
         * Fixed identifier string for cooliner instructions.
         */
        const val coolinerId = "coolinerId"
        /**
         * Image location used by cooliner instructions.
         */
        const val coolinerImageUrl = "https://images.example/guidance/cooliners.png"
    }
}
