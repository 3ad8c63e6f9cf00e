/*
 * Logs getting or setting a shopper's availability as a result event named after the chosen
 * operation. The two secondary constructors pass either an availability or an error, never both. A
 * set logs the availability as its request, while a get logs state and modes as its response.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ShopperAvailabilityEvent(operation: Operation,
                               shopperAvailability: ShopperAvailability?,
                               errorResponse: ErrorResponse?)
    : LoggableResultEvent {

  enum class Operation(val operation: String) {
    GET_AVAILABILITY("GetShopperAvailability"),
    SET_AVAILABILITY("SetShopperAvailability")
  }

  /**
   * Success form: the availability is present and the error is null.
   */
  constructor(operation: Operation,
              shopperAvailability: ShopperAvailability
  ) : this(operation, shopperAvailability, null)

  /**
   * Failure form: there is no availability, so the request and the response properties both end up
   * empty.
   */
  constructor(operation: Operation,
              errorResponse: ErrorResponse
  ) : this(operation, null, errorResponse)

  override val name = operation.operation

  override val request: Map<String, Any> = when (operation) {

    Operation.GET_AVAILABILITY -> emptyMap()

    Operation.SET_AVAILABILITY -> when (shopperAvailability) {
      null -> emptyMap()
      else -> mapOf("shopperAvailability" to shopperAvailability)
    }

  }

  /**
   * This must stay above result, which reads it. Kotlin runs property initializers in declaration
   * order, so moving this below result would hand it an uninitialized value.
   */
  private val responseProperties: Map<String, Any> = when (operation) {

    Operation.GET_AVAILABILITY -> when (shopperAvailability) {
      null -> emptyMap()
      else -> mapOf("state" to shopperAvailability.shopperState) +
          mapOf("modes" to shopperAvailability.shopperModes)
    }

    Operation.SET_AVAILABILITY -> emptyMap()

  }

  override val result = when (errorResponse) {
    null -> LogEventResult.success(responseProperties)
    else -> LogEventResult.failure(errorResponse, responseProperties)
  }

}
