/*
 * An exception whose message names the absent property, e.g. "Missing property taskId".
 */
package com.amazon.primenow.seller.android.pushnotifications

class MissingPropertyException(property: String) : Exception("Missing property $property")
