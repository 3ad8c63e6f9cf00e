/*
 * Turns an optional sign-in error into an "Authenticate" result event with an always-empty request
 * map. With no error, the result is success and the level is INFO. Otherwise each SignInError
 * subtype chooses both the ErrorResponse placed in the failure result and its own log level. Both
 * result and level are getters, so each read recomputes them from signInError.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.authorization.AuthError
import com.amazon.primenow.seller.android.core.authorization.SignInError
import com.amazon.primenow.seller.android.core.authorization.getDescription
import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class AuthenticationEvent(
    private val signInError: SignInError? = null,
    private val method: Method = Method.MAP
) : LoggableResultEvent {

    override val name = "Authenticate"

    override val request = mapOf<String, Any>()

    /**
     * This when is an expression with no else branch, so it must cover every SignInError subtype.
     * A new subtype therefore needs a branch both here and in level.
     */
    override val result: LogEventResult
        get() = signInError?.let { error ->
            LogEventResult.failure(
                when (error) {
                    is SignInError.Authentication -> ErrorResponse(
                        message = error.mapError.name
                    )
                    is SignInError.AccountExpiration -> {
                        // A service error, when present, is forwarded as is. Otherwise the message
                        // is the class name followed by the user error's description. Because
                        // String plus accepts null, a missing userError appends the text "null".
                        error.serviceError ?: ErrorResponse(
                            message = error.javaClass.name +
                                error.userError?.getDescription()
                        )
                    }
                    is SignInError.AccountMigration -> {
                        error.serviceError ?: ErrorResponse(
                            message = error.javaClass.name +
                                error.userError?.getDescription()
                        )
                    }
                    is SignInError.AccountMigrated -> {
                        // AccountMigrated always logs just the class name. AvailableMerchants and
                        // MerchantConfig fall back to that same bare name only when they have no
                        // service error.
                        ErrorResponse(message = error.javaClass.name)
                    }
                    is SignInError.AvailableMerchants -> {
                        error.serviceError ?: ErrorResponse(message = error.javaClass.name)
                    }
                    is SignInError.OnboardShopper -> {
                        // OnboardShopper, SelectMerchants and ScanMerchantCode never consult a
                        // service error. Their message is always the class name plus the user
                        // error description.
                        ErrorResponse(
                            message = error.javaClass.name +
                                error.userError?.getDescription()
                        )
                    }
                    is SignInError.SelectMerchants -> {
                        ErrorResponse(
                            message = error.javaClass.name +
                                error.userError?.getDescription()
                        )
                    }
                    is SignInError.SelectMerchant -> {
                        error.serviceError ?: ErrorResponse(
                            message = error.javaClass.name +
                                error.userError?.getDescription()
                        )
                    }
                    is SignInError.ScanMerchantCode -> {
                        ErrorResponse(
                            message = error.javaClass.name +
                                error.userError?.getDescription()
                        )
                    }
                    is SignInError.MerchantConfig -> {
                        error.serviceError ?: ErrorResponse(message = error.javaClass.name)
                    }
                },
                mapOf()
            )
        } ?: LogEventResult.success(mapOf())

    /**
     * No error gives INFO. The levels roughly follow result: subtypes whose result can carry a
     * service error usually log ERROR when it is present.
     */
    override val level: LogLevel
        get() = signInError?.let { error ->
            when (error) {
                is SignInError.Authentication -> when (error.mapError) {
                    // Only these two AuthError values are logged as INFO. Every other
                    // authentication error is logged as ERROR.
                    AuthError.CUSTOMER_NOT_FOUND -> LogLevel.INFO
                    AuthError.REGISTRATION_CANCELED -> LogLevel.INFO
                    else -> LogLevel.ERROR
                }
                is SignInError.AccountExpiration -> {
                    // AccountExpiration is ERROR only when it carries a service error.
                    // AccountMigration, by contrast, is always ERROR even though its result may
                    // fall back to a user error message.
                    if (error.serviceError != null) {
                        LogLevel.ERROR
                    } else {
                        LogLevel.INFO
                    }
                }
                is SignInError.AccountMigration -> LogLevel.ERROR
                is SignInError.AccountMigrated -> LogLevel.INFO
                is SignInError.AvailableMerchants -> LogLevel.ERROR
                is SignInError.OnboardShopper -> LogLevel.INFO
                is SignInError.SelectMerchants -> LogLevel.INFO
                is SignInError.SelectMerchant -> {
                    // SelectMerchant follows the same rule as AccountExpiration: ERROR with a
                    // service error, INFO without one.
                    if (error.serviceError != null) {
                        LogLevel.ERROR
                    } else {
                        LogLevel.INFO
                    }
                }
                is SignInError.ScanMerchantCode -> LogLevel.INFO
                is SignInError.MerchantConfig -> LogLevel.ERROR
            }
        } ?: LogLevel.INFO

    /**
     * This is the sign-in method given to the constructor, which defaults to MAP when omitted.
     */
    enum class Method {
        MAP,
        SSO
    }
}
