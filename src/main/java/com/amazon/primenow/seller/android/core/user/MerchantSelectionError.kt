/*
 * Wraps a merchant-selection ErrorResponse and reuses its message as the exception message.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

data class MerchantSelectionError(val errorResponse: ErrorResponse) : Exception(errorResponse.message)
