/*
 * Lists Long-valued configuration entries, each pairing a string key with a default Long; toString
 * returns the key, so an entry prints as its key string.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.util.concurrent.TimeUnit

/**
 * Most defaults are milliseconds built with TimeUnit.toMillis; for example, MINUTES.toMillis(20)
 * gives 1200000.
 */
enum class LongConfigField(override val value: String, override val default: Long) : RequiredConfigField<Long> {
    SHOPPER_INACTIVITY_PERIOD("Fulfillment.Labor.Snow#ShopperInactivityPeriod", TimeUnit.MINUTES.toMillis(20)),
    ARRIVALS_BOARD_REFRESH_INTERVAL("Fulfillment.Pickup#ArrivalsBoardRefreshInterval", TimeUnit.SECONDS.toMillis(30)),
    PICKUP_CALL_TIMEOUT("Fulfillment.Pickup#PickupCallTimeout", TimeUnit.MINUTES.toMillis(5)),
    PICKUP_REVERSE_TIMEOUT("Fulfillment.Pickup#PickupReverseTimeout", TimeUnit.MINUTES.toMillis(8)),
    PICKUP_PRE_ARRIVAL_THRESHOLD("Fulfillment.Pickup#PickupPreArrivalThreshold", TimeUnit.MINUTES.toMillis(5)),
    RESCUE_SHOPPER_UNAVAILABLE_STATE_EXPIRATION(
        "Fulfillment.Labor.Snow#RescueShopperUnavailableStateExpiration",
        TimeUnit.HOURS.toMillis(1)
    ),
    /**
     * This default is a count of minutes: HOURS.toMinutes(2) gives 120, not milliseconds.
     */
    HIGH_RISK_PRIORITY_THRESHOLD_MINUTES(
        "Fulfillment.AppSettings.Snow#HighRiskPriorityThresholdMinutes", TimeUnit.HOURS.toMinutes(2)
    ),
    /**
     * MINUTES.toMinutes(15) leaves 15 unchanged, so this default is also in minutes.
     */
    WORKFLOW_STEP_COACHING_DATA_CACHE_TTL(
        "Fulfillment.AssociateCoaching.Snow#InstructionIntervalMinutesForTimeBasedFilter", TimeUnit.MINUTES.toMinutes(15)
    );

    override fun toString(): String = value
}
