/*
 * An exception whose message is "Unknown " followed by the given property text.
 */
package com.amazon.primenow.seller.android.pushnotifications

class UnknownTaskTypeException(property: String) : Exception("Unknown $property")
