/*
 * An exception that wraps an ErrorResponse and uses its message as the exception message.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

data class MerchantOnboardError(val errorResponse: ErrorResponse) : Exception(errorResponse.message)
