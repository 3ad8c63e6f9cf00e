package com.amazon.primenow.seller.android.data.validation

/**
 * Exception thrown when a modeled object is missing a property. The exception's message will contain the name of
 * the property
 */
class SnowFillMissingPropertyException(attribute: String) : Exception("Missing property $attribute")
