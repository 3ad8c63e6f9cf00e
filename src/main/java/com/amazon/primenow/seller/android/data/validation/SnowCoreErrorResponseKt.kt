/*
 * Maps a locally thrown exception to an ErrorResponse by its runtime class, checking the cases in
 * order so the first match wins. Validation failures, IOException, RequestCanceledException and
 * AuthenticationException each keep their message or a fixed fallback text; anything else gets a
 * bare ErrorResponse() and its message is dropped. The JvmName annotation fixes the name of the
 * generated Java class.
 */
@file:JvmName("SnowCoreErrorResponseKt")

package com.amazon.primenow.seller.android.data.validation

import com.amazon.primenow.seller.android.core.networkclient.RequestCanceledException
import com.amazon.primenow.seller.android.core.shopperstatus.AuthenticationException
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.InvalidArgumentException
import java.io.IOException

fun Exception.getErrorResponse(): ErrorResponse {
        return when {
            // Both SnowFill property exceptions are grouped with InvalidArgumentException, so a
            // missing or invalid property reports VALIDATION_ERROR.
            this is InvalidArgumentException || this is SnowFillMissingPropertyException || this is SnowFillInvalidPropertyException  -> {
                ErrorResponse(
                    ErrorResponse.Type.VALIDATION_ERROR,
                    message ?: "Unknown error message"
                )
            }
            this is IOException -> {
                ErrorResponse(
                    ErrorResponse.Type.CONNECTIVITY_ERROR,
                    message ?: "Unknown error message"
                )
            }
            this is RequestCanceledException -> {
                ErrorResponse(
                    ErrorResponse.Type.REQUEST_CANCELED,
                    message ?: "Unknown error message"
                )
            }
            this is AuthenticationException -> {
                ErrorResponse(
                    ErrorResponse.Type.AUTHENTICATION_ERROR,
                    message ?: "Unknown error message"
                )
            }
            else ->
                ErrorResponse()
        }
    }
