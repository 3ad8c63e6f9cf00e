/*
 * Lists the two location kinds, staging and parking, that a container location records.
 */
package com.amazon.primenow.seller.android.core.container.model

enum class LocationType {
    STAGING
    , PARKING
}
