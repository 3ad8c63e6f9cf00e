/*
 * Exception that carries a caller-supplied message through the overridden message property.
 */
package com.amazon.primenow.seller.android.core.user

data class SetStoreComponentFailure(override val message: String) : Exception()
