/*
 * Turns an error body from the backend services into the app's ErrorResponse, keyed on the fully
 * qualified exception class name held in type. transform compares that name by exact string
 * equality against a fixed list, so the package matters as much as the simple name: two classes
 * both called ServiceException yield different error types. message is carried over unchanged, or
 * replaced by a fixed fallback text when null, and pickableStatus is read for one exception type
 * only. The token vendor service passes this class to the network client alongside its success
 * type.
 */
package com.amazon.primenow.seller.android.data.validation

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * All three fields are nullable and default to null, so an instance built with none of them still
 * transforms: a null type reaches the else branch and a null message becomes the fallback text.
 * Only these three values feed the result; no other state is kept between calls.
 */
class SnowCoreErrorResponse(
    internal val type: String? = null,
    internal val message: String? = null,
    private val pickableStatus: String? = null
) {
    // Maps the service exception type to the matching client error type
    fun transform(): ErrorResponse {
        // Computed once so every branch shares the same text; only null triggers the fallback, so
        // an empty message is passed on as it is.
        val snowCoreMessage =
            message
                ?: "Unknown error message"
        // Each branch builds a new ErrorResponse, and the else branch makes the when total, so an
        // unlisted or null type never throws but still yields a response carrying the message.
        return when (type) {
            "com.amazon.snowcentral.model.service.CountryCodeNotFoundException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_COUNTRY_CODE,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcentral.model.service.InvalidScannedCodeException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_SCANNED_CODE,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcomm.model.service.ServiceException" -> {
                // Only the snowcomm ServiceException lands here;
                // com.amazon.snowshare.model.ServiceException further down maps to
                // SERVICE_FATAL_ERROR instead, because the whole name is matched.
                ErrorResponse(
                    ErrorResponse.Type.SMS_SERVICE_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcomm.model.service.InvalidRequestException",
            "com.amazon.snowcomm.model.service.SameSourceAndDestinationPhoneNumberException",
            "com.amazon.snowcomm.model.service.LongCodeAsSourceOrDestinationPhoneNumberException",
            "com.amazon.snowcomm.model.service.InvalidInternationalPhoneNumberException",
            "com.amazon.snowcomm.model.service.LandlineNumberException",
            "com.amazon.snowcomm.model.service.SMSPreferenceDisabledException",
            "com.amazon.snowcomm.model.service.NoActiveConversationException" -> {
                // SMS errors
                ErrorResponse(
                    ErrorResponse.Type.SMS_REQUEST_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcomm.model.service.IncorrectPinException" -> {
                ErrorResponse(
                    ErrorResponse.Type.PIN_VERIFICATION_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcomm.model.service.DeviceInformationNotFoundException" -> {
                ErrorResponse(
                    ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcentral.model.service.MerchantShoppingNotSupportedException" -> {
                ErrorResponse(
                    ErrorResponse.Type.MERCHANT_SHOPPING_NOT_SUPPORTED_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ProcurementListCanceledException" -> {
                // ProcurementListCanceledException and an ImmutableProcurementListException whose
                // pickableStatus is CANCELED both end up as IMMUTABLE_ORDER_CANCELED_ERROR, so the
                // resulting type does not tell those two cases apart.
                ErrorResponse(
                    ErrorResponse.Type.IMMUTABLE_ORDER_CANCELED_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ProcurementListNotCompletableException" -> {
                ErrorResponse(
                    ErrorResponse.Type.ORDER_COMPLETE_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowcentral.model.service.ProcurementListNotSalvageableException" -> {
                // This name is matched in the snowcentral package, unlike the snowfill procurement
                // list exceptions around it; the same simple name under snowfill is not listed and
                // would fall through to the else branch.
                ErrorResponse(
                    ErrorResponse.Type.PROCUREMENT_LIST_NOT_SALVAGEABLE_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ImmutableProcurementListException" -> {
                // The pickable status tells whether the order was canceled or completed
                if (pickableStatus != null) {
                    // The comparison is exact and case-sensitive: CANCELED and COMPLETED get their
                    // own types, while any other value, for example canceled in lower case, takes
                    // the else branch.
                    when (pickableStatus) {
                        "CANCELED" -> {
                            ErrorResponse(
                                ErrorResponse.Type.IMMUTABLE_ORDER_CANCELED_ERROR,
                                snowCoreMessage
                            )
                        }
                        "COMPLETED" -> {
                            ErrorResponse(
                                ErrorResponse.Type.IMMUTABLE_ORDER_COMPLETED_ERROR,
                                snowCoreMessage
                            )
                        }
                        else -> {
                            // An unrecognised status gets only the message, which is the same
                            // result as a null pickableStatus in the outer else.
                            ErrorResponse(
                                message = snowCoreMessage
                            )
                        }
                    }
                } else {
                    ErrorResponse(
                        message = snowCoreMessage
                    )
                }
            }
            "com.amazon.snowshare.model.IllegalStateTransitionException" -> {
                ErrorResponse(
                    ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowshare.model.BadRequestException" -> {
                ErrorResponse(
                    ErrorResponse.Type.BAD_REQUEST_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowshare.model.ServiceException" -> {
                ErrorResponse(
                    ErrorResponse.Type.SERVICE_FATAL_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowshare.model.InvalidTaskException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_ORDER_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowshare.model.InvalidShopperException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_SHOPPER_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.DependencyException" -> {
                // DependencyException, InvalidRequestException and ResourceNotFoundException from
                // snowfill produce the same response as the final else, with only the message;
                // snowcomm's InvalidRequestException, by contrast, maps to SMS_REQUEST_ERROR.
                ErrorResponse(
                    message = snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.InvalidRequestException" -> {
                ErrorResponse(
                    message = snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ResourceNotFoundException" -> {
                ErrorResponse(
                    message = snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.OverPickingException" -> {
                ErrorResponse(
                    ErrorResponse.Type.OVER_PICKING_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.UnderPickingException" -> {
                ErrorResponse(
                    ErrorResponse.Type.UNDER_PICKING_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.DuplicateContainerException" -> {
                ErrorResponse(
                    ErrorResponse.Type.DUPLICATE_CONTAINER_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ContainerAssociationException" -> {
                ErrorResponse(
                    ErrorResponse.Type.CONTAINER_ASSOCIATION_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ExpectedContainerCountNotMatchedException" -> {
                ErrorResponse(
                    ErrorResponse.Type.CONTAINER_COUNT_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snowfill.model.service.ContainerInParkingLocationException" -> {
                ErrorResponse(
                    ErrorResponse.Type.ORDER_COMPLETE_WITH_PARKED_BAGS_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.coral.validate.ValidationException" -> {
                // The generic coral ValidationException is mapped to invalid item feedback, so any
                // error body carrying this name gets that type whichever request raised it.
                ErrorResponse(
                    ErrorResponse.Type.INVALID_ITEM_FEEDBACK,
                    snowCoreMessage
                )
            }
            "com.amazon.snow.auth.ExpiredAuthorizationTokenException" -> {
                // From here on, each snow.auth exception name maps one to one to its own
                // authorization or account error type.
                ErrorResponse(
                    ErrorResponse.Type.EXPIRED_AUTHORIZATION_TOKEN,
                    snowCoreMessage
                )
            }
            "com.amazon.snow.auth.InvalidAuthorizationTokenException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_AUTHORIZATION_TOKEN,
                    snowCoreMessage
                )
            }
            "com.amazon.snow.auth.InvalidAccountStateException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_ACCOUNT_STATE_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snow.auth.InvalidAliasException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_ALIAS_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snow.auth.InvalidBadgeIDException" -> {
                ErrorResponse(
                    ErrorResponse.Type.INVALID_BADGE_ID_ERROR,
                    snowCoreMessage
                )
            }
            "com.amazon.snow.auth.FraudulentMerchantException" -> {
                ErrorResponse(
                    ErrorResponse.Type.FRAUD_MERCHANT_ERROR,
                    snowCoreMessage
                )
            }
            else -> {
                // Any type not listed, including null and names that differ only in case or
                // package, ends here with just the message and whatever type ErrorResponse uses by
                // default.
                ErrorResponse(
                    message = snowCoreMessage
                )
            }
        }
    }
}
