/*
 * Derives an order's urgency, a class for its delivery window, and the time by which it must be
 * complete, all from picking and transport time windows. orderUrgency and orderWindow feed
 * completeByTime. isScheduledWithinHighRiskCutoff reads these values off an order task's summary
 * and compares the result with the current time plus a minute allowance.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.utils.add
import java.util.Date
import java.util.concurrent.TimeUnit

object OrderCompleteBy {

    enum class Urgency {
        RUSH, HIGH_RISK, SCHEDULED
    }

    enum class Window {
        ONE_HOUR, TWO_HOUR, THREE_HOUR, OTHER;

        override fun toString(): String {
            return when (this) {
                Window.ONE_HOUR -> "1"
                Window.TWO_HOUR -> "2"
                Window.THREE_HOUR -> "3"
                Window.OTHER -> ""
            }
        }
    }

    /**
     * Lateness wins over risk: an order actionable after transport starts is RUSH even when it has
     * pending high-risk items.
     */
    fun orderUrgency(actionableTime: Date, transportStartTime: Date, hasPendingHighRiskItems: Boolean = false): Urgency =
        when {
            actionableTime.time > transportStartTime.time -> Urgency.RUSH
            hasPendingHighRiskItems -> Urgency.HIGH_RISK
            else -> Urgency.SCHEDULED
        }

    /**
     * Picking that ends 15 minutes after transport starts marks a one hour window;
     * otherwise the length of the transport window decides.
     */
    fun orderWindow(pickingWindow: TimeWindow, transportWindow: TimeWindow): Window {
        val windowLength = transportWindow.timeWindowEnd.time - transportWindow.timeWindowStart.time
        return when {
            // Needs an exact millisecond match, so picking that ends 14 or 16 minutes after
            // transport starts falls through to the length checks.
            pickingWindow.timeWindowEnd.time == transportWindow.timeWindowStart.time + TimeUnit.MINUTES.toMillis(15) -> Window.ONE_HOUR
            // Example: a 90-minute transport window gives TWO_HOUR, 150 minutes gives THREE_HOUR,
            // and 200 minutes gives OTHER.
            windowLength <= TimeUnit.HOURS.toMillis(2) -> Window.TWO_HOUR
            windowLength <= TimeUnit.HOURS.toMillis(3) -> Window.THREE_HOUR
            else -> Window.OTHER
        }
    }

    fun completeByTime(pickingEndTime: Date, transportEndTime: Date, orderUrgency: Urgency, orderWindow: Window): Date =
        when {
            // Only rushed two-hour orders take transportEndTime shifted back by add(-1L); every
            // other combination is due at pickingEndTime.
            orderWindow == Window.TWO_HOUR
                    && orderUrgency == Urgency.RUSH -> transportEndTime.add(-1L)
            else -> pickingEndTime
        }

    fun isScheduledWithinHighRiskCutoff(orderTask: OrderTask, highRiskPriorityMinutes: Long): Boolean {
        val now = Date()
        val completeBy = completeByTime(
            orderTask.summary.pickingTimeWindow.timeWindowEnd,
            orderTask.summary.transportationTimeWindow.timeWindow.timeWindowEnd,
            orderTask.summary.orderUrgency,
            orderTask.summary.orderWindow
        )
        // Example: with 30 minutes, an order due 20 minutes from now gives true and one due 40
        // minutes from now gives false; an overdue order also gives true.
        return completeBy.time <= now.time + TimeUnit.MINUTES.toMillis(highRiskPriorityMinutes)
    }
}
