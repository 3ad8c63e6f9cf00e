/*
 * Lists the three pickup spot kinds a value of this type can take.
 */
package com.amazon.primenow.seller.android.core.tasks.model

enum class PickupSpotType {
    CAR, CAR_SHADOW, WALK_IN
}
