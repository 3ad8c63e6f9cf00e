package com.amazon.primenow.seller.android.container

/**
 * Does nothing once the temperature rating of the container is updated.
 */
internal object UpdatedTemperatureRatingIgnored : () -> Unit {

    /**
     * Empty body, so passing this object runs no logging or view update.
     */
    override fun invoke() {}
}
