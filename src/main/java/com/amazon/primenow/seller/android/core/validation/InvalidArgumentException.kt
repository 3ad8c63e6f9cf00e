package com.amazon.primenow.seller.android.core.validation

/**
 * Exception class when invalid parameters are passed to methods
 */
class InvalidArgumentException (message: String, value: Any?) :Exception("$message ($value)")
