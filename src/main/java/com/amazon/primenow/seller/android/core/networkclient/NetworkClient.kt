/*
 * Declares an asynchronous HTTP client contract in which each verb takes an Endpoint plus optional
 * queries and headers, reports its outcome through onSuccess or onError callbacks instead of
 * returning it, and hands back a CancelableRequest so the caller can abandon the call. Response
 * bodies are described by a Class or a reflective Type for the implementation to build the result
 * from, and error bodies by a class of their own. The bypassAuthenticationExceptionHandler flag,
 * false by default, lets a caller opt out of the implementation's authentication-failure handling.
 */
package com.amazon.primenow.seller.android.core.networkclient

import java.io.InputStream
import java.lang.reflect.Type

interface NetworkClient {
    /**
     * onError gets the parsed error body and the exception behind it; either may be null.
     */
    fun <ResponseType : Any, ErrorResponseType : Any> post(
        endpoint: Endpoint,
        headers: Map<String, String> = mapOf(),
        body: Any,
        responseType: Class<ResponseType>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (ResponseType) -> Unit,
        onError: (ErrorResponseType?, Exception?) -> Unit,
        queries: Map<String, List<String>> = mapOf(),
        bypassAuthenticationExceptionHandler: Boolean = false,
    ): CancelableRequest

    /**
     * Parameter order differs from post (queries come before headers, and body comes second), so
     * pass arguments by name when switching between the two.
     */
    fun <ResponseType : Any, ErrorResponseType : Any> put(
        endpoint: Endpoint,
        body: Any,
        queries: Map<String, List<String>> = mapOf(),
        headers: Map<String, String> = mapOf(),
        responseType: Class<ResponseType>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (ResponseType) -> Unit,
        onError: (ErrorResponseType?, Exception?) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean = false,
    ): CancelableRequest

    /**
     * Takes no body and no response type; success carries no payload, and only the error body is
     * typed.
     */
    fun <ErrorResponseType : Any> delete(
        endpoint: Endpoint,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: () -> Unit,
        onError: (ErrorResponseType?, Exception?) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean = false,
    ): CancelableRequest

    /**
     * Accepts a java.lang.reflect.Type rather than a Class, so generic responses such as lists can
     * be described; this overload takes no headers.
     */
    fun <ResponseType : Any, ErrorResponseType : Any> get(
        endpoint: Endpoint,
        queries: Map<String, List<String>> = mapOf(),
        responseType: Type,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (ResponseType) -> Unit,
        onError: (ErrorResponseType?, Exception?) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean = false,
    ): CancelableRequest

    /**
     * Overload for Class response types that also accepts headers; a Class argument picks this
     * more specific overload over the Type one.
     */
    fun <ResponseType : Any, ErrorResponseType : Any> get(
        endpoint: Endpoint,
        queries: Map<String, List<String>> = mapOf(),
        headers: Map<String, String> = mapOf(),
        responseType: Class<ResponseType>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (ResponseType) -> Unit,
        onError: (ErrorResponseType?, Exception?) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean = false,
    ): CancelableRequest

    /**
     * Delivers the raw body as an InputStream instead of a parsed object.
     */
    fun <ErrorResponseType : Any> getAsInputStream(
        endpoint: Endpoint,
        queries: Map<String, List<String>> = mapOf(),
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (InputStream) -> Unit,
        onError: (ErrorResponseType?, Exception?) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean = false,
    ): CancelableRequest
}
