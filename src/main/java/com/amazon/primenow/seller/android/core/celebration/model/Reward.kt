/*
 * Single reward: the identifiers it covers and its measured metric.
 */
package com.amazon.primenow.seller.android.core.celebration.model

data class Reward(val ids: List<String>, val metric: Metric)
