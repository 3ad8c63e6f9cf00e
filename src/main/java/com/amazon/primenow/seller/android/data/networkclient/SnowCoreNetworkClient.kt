/*
 * Builds lambdas that adapt network results to service callbacks. Each error handler passes
 * onError the first available of three values: the transformed server error body, an error derived
 * from the exception, or a default ErrorResponse. Success handlers either signal completion
 * without looking at the body, or transform the response into an entity and deliver it. A
 * transform failure is logged and reported through onError.
 */
package com.amazon.primenow.seller.android.data.networkclient

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogExceptionEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import com.amazon.primenow.seller.android.data.validation.getErrorResponse

class SnowCoreNetworkClient {

    companion object {

        /**
         * All three error overloads share the same fallback chain and differ only in the callback
         * type; with both arguments null the callback receives ErrorResponse().
         */
        fun onErrorHandler(
            callback: ServiceCallbackNoContent
        ) = { errorResponse: SnowCoreErrorResponse?, exception: Exception? ->

            val error = errorResponse?.transform()
                ?: exception?.getErrorResponse()
                ?: ErrorResponse()
            callback.onError(error)
        }

        /**
         * Overload for callers that supply a plain function instead of a callback object.
         */
        fun onErrorHandler(
            callback: (ErrorResponse) -> Unit
        ) = { errorResponse: SnowCoreErrorResponse?, exception: Exception? ->

            val error = errorResponse?.transform()
                ?: exception?.getErrorResponse()
                ?: ErrorResponse()
            callback(error)
        }

        /**
         * The in-projection lets a callback that accepts a supertype of ResponseType be passed.
         */
        fun <ResponseType> onErrorHandler(
            callback: ServiceCallbackWithResponse<in ResponseType>,
        ) = { errorResponse: SnowCoreErrorResponse?, exception: Exception? ->

            val error = errorResponse?.transform()
                ?: exception?.getErrorResponse()
                ?: ErrorResponse()
            callback.onError(error)
        }

        /**
         * The response is ignored, so any value, including null, triggers onSuccess.
         */
        fun onSuccessHandler(
            callback: ServiceCallbackNoContent
        ) = { _: Any? ->
            callback.onSuccess()
        }

        /**
         * ResponseType is inferred from the lambda type the caller expects, and only the
         * transformed entity reaches the callback.
         */
        fun <ResponseType: Transformable<EntityType>, EntityType> onSuccessHandler(
            callback: ServiceCallbackWithResponse<in EntityType>,
        ) = { response: ResponseType ->
            try {
                // The try covers callback.onSuccess as well as transform, so an exception thrown
                // inside onSuccess also ends in onError.
                callback.onSuccess(response.transform())
            } catch (exception: Exception) {
                // Logging happens before the error reaches the callback.
                Logger.log(LogExceptionEvent(exception))
                callback.onError(exception.getErrorResponse())
            }
        }

        /**
         * Variant for responses whose conversion needs the JsonHandler passed in here.
         */
        fun <ResponseType: TransformableJson<EntityType>, EntityType> onSuccessHandler(
            callback: ServiceCallbackWithResponse<in EntityType>,
            jsonHandler: JsonHandler
        ) = { response: ResponseType ->
            try {
                callback.onSuccess(response.transform(jsonHandler))
            } catch (exception: Exception) {
                Logger.log(LogExceptionEvent(exception))
                callback.onError(exception.getErrorResponse())
            }
        }
    }
}
