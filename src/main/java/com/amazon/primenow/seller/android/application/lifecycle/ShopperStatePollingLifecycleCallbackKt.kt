/*
 * Constants for the polling period and the manual-update grace window.
 */
@file:JvmName("ShopperStatePollingLifecycleCallbackKt")

package com.amazon.primenow.seller.android.application.lifecycle

const val shopperStatePollingPeriodMinutes = 5

const val manualAvailabilityUpdateBufferMilliseconds = 5000
