/*
 * Holds the vibration length, in milliseconds, for admin alert feedback.
 */
package com.amazon.primenow.seller.android.alerts

internal const val VIBRATION_DURATION = 250L
