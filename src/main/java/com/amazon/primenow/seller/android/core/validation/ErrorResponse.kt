/*
 * Carries an optional error category together with a message. Because it extends Exception, it can
 * be thrown or passed as a failure value. When no message is supplied, unknownError is used, and
 * data-class equality compares both the type and the message.
 */
package com.amazon.primenow.seller.android.core.validation

/**
 * Class to represent error response from service call.
 * The secondary constructor takes the message of an exception, else a general error message
 */
data class ErrorResponse (val type: Type? = null, override val message: String = unknownError) : Exception(message) {
    /**
     * Copies only the message and leaves type null. It falls back to unknownError when the
     * exception or its message is null.
     */
    constructor(exception: Exception?) : this(type = null, message = exception?.message ?: unknownError)
    /**
     * Categories that callers can use to pick a response to a failure.
     */
    enum class Type {
        OVER_PICKING_ERROR,
        UNDER_PICKING_ERROR,
        DUPLICATE_CONTAINER_ERROR,
        CONTAINER_ASSOCIATION_ERROR,
        CONTAINER_COUNT_ERROR,
        VALIDATION_ERROR,
        CONNECTIVITY_ERROR,
        ORDER_COMPLETE_ERROR,
        ORDER_COMPLETE_WITH_PARKED_BAGS_ERROR,
        PIN_VERIFICATION_ERROR,
        IMMUTABLE_ORDER_CANCELED_ERROR,
        IMMUTABLE_ORDER_COMPLETED_ERROR,
        REQUEST_CANCELED,
        PHONE_NUMBER_REGISTRATION_ERROR,
        INVALID_ORDER_ERROR,
        INVALID_SHOPPER_ERROR,
        ILLEGAL_STATE_TRANSITION_ERROR,
        BAD_REQUEST_ERROR,
        SERVICE_FATAL_ERROR,
        SMS_REQUEST_ERROR,
        SMS_SERVICE_ERROR,
        INVALID_AUTHORIZATION_TOKEN,
        EXPIRED_AUTHORIZATION_TOKEN,
        INVALID_ACCOUNT_STATE_ERROR,
        MERCHANT_SHOPPING_NOT_SUPPORTED_ERROR,
        PROCUREMENT_LIST_NOT_SALVAGEABLE_ERROR,
        INVALID_ALIAS_ERROR,
        INVALID_BADGE_ID_ERROR,
        INVALID_SCANNED_CODE,
        INVALID_COUNTRY_CODE,
        AUTHENTICATION_ERROR,
        FRAUD_MERCHANT_ERROR,
        INVALID_ITEM_FEEDBACK
    }

    companion object {
        /**
         * Fallback text shared by both constructors.
         */
        const val unknownError: String = "Unknown error message"
    }
}
