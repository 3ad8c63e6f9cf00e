/*
 * Serializable pair of maximum and minimum bounds; their order is unchecked.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

class Threshold(val maximum: Double, val minimum: Double) : Serializable
