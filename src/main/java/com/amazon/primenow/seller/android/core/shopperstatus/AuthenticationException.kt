/*
 * Defines an exception type with no message or cause, for authentication failures.
 */
package com.amazon.primenow.seller.android.core.shopperstatus

class AuthenticationException : Exception()
