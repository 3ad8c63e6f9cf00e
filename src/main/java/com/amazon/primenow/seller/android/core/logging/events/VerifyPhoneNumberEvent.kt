package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Event for logging verify phone number requests.
 * @param deviceId Device id for the requested phone number registration
 * @param inputVerificationCode Input verification code
 * @param errorResponse Error response from the verify phone numbers request
 */
internal class VerifyPhoneNumberEvent(
    deviceId: String,
    inputVerificationCode: String,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {
    /**
     * Logged under the name "RegisterPhoneNumber", not "VerifyPhoneNumber", so searches for this
     * event must use that name.
     */
    override val name = "RegisterPhoneNumber"

    override val request: Map<String, Any> = mapOf(
        "deviceID" to deviceId,
        "inputVerificationCode" to inputVerificationCode
    )

    /**
     * A non-null errorResponse alone decides failure; neither outcome attaches extra result data.
     */
    override val result = if (errorResponse != null) {
        LogEventResult.failure(
            errorResponse,
            emptyMap()
        )
    } else {
        LogEventResult.success(emptyMap())
    }
}
