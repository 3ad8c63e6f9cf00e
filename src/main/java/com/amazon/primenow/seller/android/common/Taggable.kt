package com.amazon.primenow.seller.android.common

/**
* Identifies an object that can be tagged
*/
interface Taggable {

    /**
     * Unique identifier for the object
     */
    val tagValue: String

}
