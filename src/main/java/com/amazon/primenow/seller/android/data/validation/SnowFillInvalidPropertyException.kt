package com.amazon.primenow.seller.android.data.validation

/**
 * Exception thrown when a modeled object's property doesn't satisfy the desired constraints. The exception's message
 * will describe the property error
 */
class SnowFillInvalidPropertyException(attribute: String, value: Any?) :
    Exception("Invalid property $attribute, value $value")
