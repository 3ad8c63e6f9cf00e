/*
 * Sends JSON HTTP requests through OkHttp and delivers typed results or errors to callbacks on a
 * given Handler. Each public verb method builds a Request (URL, locale and caller headers,
 * subclass headers), wraps the caller's error callback so a subclass can absorb exceptions, and
 * hands off to networkCall or networkCallAsInputStream. Those methods first call the subclass's
 * refreshAuth and only enqueue the call once it succeeds. When OkHttp answers, the response
 * handlers update cookies, parse the body or error body with the JsonHandler, log a
 * NetworkCallEvent plus one event per redirect, and post the outcome to the Handler.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import android.app.Activity
import android.net.Uri
import android.os.Handler
import androidx.core.os.LocaleListCompat
import com.amazon.primenow.seller.android.core.authorization.IdentityProvider
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.networkclient.Endpoint
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.networkclient.RequestCanceledException
import com.amazon.primenow.seller.android.core.shopperstatus.AuthenticationException
import com.amazon.primenow.seller.android.dependencies.okhttp.events.NetworkCallEvent
import com.amazon.primenow.seller.android.dependencies.okhttp.events.NetworkRedirectEvent
import com.google.gson.JsonSyntaxException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Locale

/**
 * Subclasses supply the base URL, the OkHttpClient, the auth refresh step and response-header
 * handling. handler decides which thread every callback runs on, and a null marketplace turns off
 * all cookie and header handling.
 */
@SuppressWarnings("TooManyFunctions")
abstract class BaseNetworkClient(
    private val jsonHandler: JsonHandler,
    private val handler: Handler,
    private val marketplace: Marketplace?,
    private val sessionManager: SessionManager<Activity>
) : NetworkClient {

    /**
     * Parsed with Uri and extended by fullUrl, so it must be a parseable URI whose path the
     * endpoint path can be appended to.
     */
    abstract val baseUrl: String

    abstract val httpClient: OkHttpClient

    /**
     * Called before every enqueue. Exactly one of the two callbacks must be invoked: onSuccess
     * enqueues the call, onError reports the exception without sending anything, and calling
     * neither leaves the request silent.
     */
    protected abstract fun refreshAuth(onSuccess: () -> Unit, onError: (Exception) -> Unit)

    /**
     * Receives the header multimap of each response on the parsed-body path, before the body is
     * read, and only when a marketplace is set.
     */
    protected abstract fun handleResponseHeaders(headers: Map<String, List<String>>)

    /**
     * Added after the caller's headers and after the method is set. Because addHeader appends
     * rather than replaces, a name also given by the caller ends up with both values.
     */
    protected open fun additionalHeaders(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Caller queries come first, then the identity-provider label. For example, path "v1/orders"
     * with queries {id: [1, 2]} gives ".../v1/orders?id=1&id=2&mons_idp_label=" followed by the
     * label.
     */
    protected open fun fullUrl(path: String, queries: Map<String, List<String>>): String {
        val url = Uri.parse(baseUrl)
            .buildUpon()
            .appendEncodedPath(path)

        // A list of several values repeats the parameter name once per value, and an empty list
        // adds nothing for that name.
        for ((parameterName, values) in queries) {
            values.forEach { parameterValue ->
                url.appendQueryParameter(parameterName, parameterValue)
            }
        }
        // Added on every request, even when the caller already passed a parameter with the same
        // name.
        url.appendQueryParameter("mons_idp_label", IdentityProvider.IIB.description)

        return url.build().toString()
    }

    /**
     * Returning true means the exception was handled and the caller's onError is not invoked. The
     * base version always returns false, so every error reaches the caller.
     */
    protected open fun handleExceptionIfNeeded(
        exception: Exception?,
        bypassAuthenticationExceptionHandler: Boolean
    ): Boolean {
       return false
    }

    override fun <ResponseType : Any, ErrorResponseType : Any> post(
        endpoint: Endpoint,
        headers: Map<String, String>,
        body: Any,
        responseType: Class<ResponseType>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: ResponseType) -> Unit,
        onError: (error: ErrorResponseType?, exception: Exception?) -> Unit,
        queries: Map<String, List<String>>,
       bypassAuthenticationExceptionHandler: Boolean
    ): CancelableRequest {
       // The body is serialized to JSON by the JsonHandler and sent with the application/json
       // UTF-8 media type.
       val request = buildRequest(endpoint.path, queries, headers) {
            post(body.toJsonRequestBody())
        }
       // The wrapped handler is used on every error path: refresh failure, transport failure and
       // HTTP error responses.
       val errorHandler = this.onError(onError, bypassAuthenticationExceptionHandler)
        return networkCall(
            endpoint.metric,
            request,
            { jsonHandler.fromJson(it, responseType) },
            errorResponseType,
            onSuccess,
            errorHandler
        )
    }

    override fun <ResponseType : Any, ErrorResponseType : Any> get(
        endpoint: Endpoint,
        queries: Map<String, List<String>>,
        headers: Map<String, String>,
        responseType: Class<ResponseType>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: ResponseType) -> Unit,
        onError: (error: ErrorResponseType?, exception: Exception?) -> Unit,
       bypassAuthenticationExceptionHandler: Boolean
    ): CancelableRequest {
        val request = buildRequest(endpoint.path, queries, headers) {
            get()
        }
     val errorHandler = this.onError(onError, bypassAuthenticationExceptionHandler)
        return networkCall(
            endpoint.metric,
            request,
            { jsonHandler.fromJson(it, responseType) },
            errorResponseType,
            onSuccess,
            errorHandler
        )
    }

    override fun <ErrorResponseType : Any> getAsInputStream(
        endpoint: Endpoint,
        queries: Map<String, List<String>>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: InputStream) -> Unit,
        onError: (error: ErrorResponseType?, exception: Exception?) -> Unit,
       bypassAuthenticationExceptionHandler: Boolean
    ): CancelableRequest {
        val request = buildRequest(endpoint.path, queries) {
            get()
        }
        val errorHandler = this.onError(onError, bypassAuthenticationExceptionHandler)
        return networkCallAsInputStream(
            endpoint.metric,
            request,
            errorResponseType,
            onSuccess,
            errorHandler
        )
    }

    /**
     * Takes a reflective Type instead of a Class, so generic response shapes such as lists can be
     * parsed. Unlike the other get overload, it sends no caller headers.
     */
    override fun <ResponseType : Any, ErrorResponseType : Any> get(
        endpoint: Endpoint,
        queries: Map<String, List<String>>,
        responseType: Type,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: ResponseType) -> Unit,
        onError: (error: ErrorResponseType?, exception: Exception?) -> Unit,
      bypassAuthenticationExceptionHandler:Boolean
    ): CancelableRequest {
        val request = buildRequest(endpoint.path, queries) {
            get()
        }
        val errorHandler = this.onError(onError, bypassAuthenticationExceptionHandler)
        return networkCall(
            endpoint.metric,
            request,
            { jsonHandler.fromJson(it, responseType) },
            errorResponseType,
            onSuccess,
            errorHandler
        )
    }

    override fun <ResponseType : Any, ErrorResponseType : Any> put(
        endpoint: Endpoint,
        body: Any,
        queries: Map<String, List<String>>,
        headers: Map<String, String>,
        responseType: Class<ResponseType>,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: ResponseType) -> Unit,
        onError: (error: ErrorResponseType?, exception: Exception?) -> Unit,
       bypassAuthenticationExceptionHandler: Boolean
    ): CancelableRequest {
        val request = buildRequest(endpoint.path, queries, headers) {
            put(body.toJsonRequestBody())
        }
     val errorHandler = this.onError(onError, bypassAuthenticationExceptionHandler)
        return networkCall(
            endpoint.metric,
            request,
            { jsonHandler.fromJson(it, responseType) },
            errorResponseType,
            onSuccess,
            errorHandler
        )
    }

    /**
     * Sends no query parameters and no caller headers.
     */
    override fun <ErrorResponseType : Any> delete(
        endpoint: Endpoint,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: () -> Unit,
        onError: (error: ErrorResponseType?, exception: Exception?) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean
    ): CancelableRequest {
        val request = buildRequest(endpoint.path, emptyMap()) {
            delete()
        }
      val errorHandler = this.onError(onError, bypassAuthenticationExceptionHandler)
        // The transform ignores the body text and the success wrapper drops its value, so any 2xx
        // body counts as success without being typed.
        return networkCall(
            endpoint.metric,
            request,
            { Any::class.java },
            errorResponseType,
            { onSuccess() },
            errorHandler

        )
    }

    /**
     * Wraps the caller's callback so that handleExceptionIfNeeded gets the first look at each
     * exception, including a null one from an HTTP error response.
     */
    private fun <ErrorResponseType : Any> onError(
        onErrorCallback: (ErrorResponseType?, Exception?) -> Unit,
       bypassAuthenticationExceptionHandler:Boolean
    ): (ErrorResponseType?, Exception?) -> Unit {
        return { error: ErrorResponseType?, exception: Exception? ->
            if (!handleExceptionIfNeeded(exception,bypassAuthenticationExceptionHandler)) {
                onErrorCallback.invoke(error, exception)
            }
        }
    }

    /**
     * Header order is User-Agent, Accept-Language, caller headers, and then subclass headers after
     * the HTTP method has been applied. The method lambda sets the verb and body on the builder.
     */
    private fun buildRequest(
        path: String,
        queries: Map<String, List<String>> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
        method: Request.Builder.() -> Request.Builder
    ): Request {
        val request = Request.Builder()
            .url(fullUrl(path, queries))
            .addHeader("User-Agent", getUserAgent())
            .addHeader("Accept-Language", getAcceptedLanguageHeaderValue())
            .apply {
                headers.forEach { (name, value) ->
                    addHeader(name, value)
                }
            }
            .method()

        additionalHeaders().forEach { (name, value) ->
            request.addHeader(name, value)
        }

        return request.build()
    }

    private fun getAcceptedLanguageHeaderValue(): String {
        // The first tag carries no q (implicitly 1.0), and each following tag is lowered by 0.1,
        // down to 0.1. For example, [en-US, es-US] gives "en-US,es-US;q=0.9".
        var weight = 10
        // reduce throws on an empty list, so this needs at least one preferred locale. Three
        // locales en-US, es-US, fr-FR give "en-US,es-US;q=0.9,fr-FR;q=0.8".
        return getPreferredLocaleList()
            .map { it.toLanguageTag() }
            .reduce { acc, languageTag ->
                // Each following language tag gets a quality value (q) 0.1 lower than the one before.
                weight = maxOf(weight - 1, 1)
                "$acc,$languageTag;q=0.$weight"
            }
    }

    /**
     * Copies the adjusted default LocaleListCompat into a plain List so that map and reduce can be
     * used on it.
     */
    private fun getPreferredLocaleList(): List<Locale>{
        val listCompat = LocaleListCompat.getAdjustedDefault()
       val listSize = listCompat.size()
        val output = ArrayList<Locale>()
        for(index in 0 until listSize) {
            val locale = listCompat.get(index)
            output.add(locale)
        }
        return output
    }

    private fun Any.toJsonRequestBody(): RequestBody {
        return RequestBody.create(jsonMediaType, jsonHandler.toJsonBlob(this))
    }

    /**
     * The OkHttp Call is created before auth refresh so that the CancelableRequest can be returned
     * right away, even though enqueue happens later inside refreshAuth's onSuccess.
     */
    private fun <ResponseType : Any, ErrorResponseType : Any> networkCall(
        metric: String,
        request: Request,
        responseTransform: (String) -> ResponseType,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: ResponseType) -> Unit,
        onErrorCallback: (error: ErrorResponseType?, exception: Exception?) -> Unit
    ): CancelableRequest {
        val okHttpCallback = object : Callback {
            override fun onResponse(call: Call, okHttpResponse: Response) {
                this@BaseNetworkClient.onResponse(
                    metric,
                    okHttpResponse,
                    responseTransform,
                    errorResponseType,
                    onSuccess,
                    onErrorCallback
                )
            }

            // A failure on a canceled call is reported as RequestCanceledException, so callers can
            // tell a cancellation apart from a network IOException.
            override fun onFailure(call: Call, ioException: IOException) {
                val exceptionToRemapTo = if (call.isCanceled()) {
                    RequestCanceledException("Request canceled")
                } else {
                    ioException
                }
                postOnError(metric, call.request(), exceptionToRemapTo, onErrorCallback)
            }
        }
        // The same Call object backs both the returned cancel handle and the later enqueue.
        val httpCall = httpClient.newCall(request)
        refreshAuth(
            onSuccess = { httpCall.enqueue(okHttpCallback) },
            onError = { exception -> postOnError(metric, httpCall.request(), exception, onErrorCallback) }
        )
        return OkHttpCancelableRequest(httpCall)
    }

    /**
     * Works like networkCall, but a successful response is handed over as an unread stream instead
     * of being parsed.
     */
    private fun <ErrorResponseType : Any> networkCallAsInputStream(
        metric: String,
        request: Request,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: InputStream) -> Unit,
        onErrorCallback: (error: ErrorResponseType?, exception: Exception?) -> Unit
    ): CancelableRequest {
        val okHttpCallback = object : Callback {
            override fun onResponse(call: Call, okHttpResponse: Response) {
                this@BaseNetworkClient.onResponseWithInputStream(
                    metric,
                    okHttpResponse,
                    errorResponseType,
                    onSuccess,
                    onErrorCallback
                )
            }

            override fun onFailure(call: Call, ioException: IOException) {
                val exceptionToRemapTo = if (call.isCanceled()) {
                    RequestCanceledException("Request canceled")
                } else {
                    ioException
                }
                postOnError(metric, call.request(), exceptionToRemapTo, onErrorCallback)
            }
        }
        val httpCall = httpClient.newCall(request)
        refreshAuth(
            onSuccess = { httpCall.enqueue(okHttpCallback) },
            onError = { exception -> postOnError(metric, httpCall.request(), exception, onErrorCallback) }
        )
        return OkHttpCancelableRequest(httpCall)
    }

    /**
     * Runs on OkHttp's callback thread. Parsing happens there, and only delivery goes through the
     * Handler.
     */
    private fun <ResponseType : Any, ErrorResponseType : Any> onResponse(
        metric: String,
        okHttpResponse: Response,
        responseTransform: (String) -> ResponseType,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: ResponseType) -> Unit,
        onErrorCallback: (error: ErrorResponseType?, exception: Exception?) -> Unit
    ) {
        val body = okHttpResponse.body()
        // Checked before the body is read, so a successful status can still be turned into an
        // authentication error.
        val responseUnauthenticated = NetworkRequestRetrier.isResponseUnauthenticated(okHttpResponse)
        // Cookies and subclass header handling run for every response, including error responses,
        // before the body is parsed.
        setCookieIfNecessary(okHttpResponse)
        try {
            // A missing or empty body becomes "{}", so an empty 204-style reply still parses into
            // an object instead of failing.
            val response = body?.string()?.ifEmpty { "{}" } ?: "{}"
            when (okHttpResponse.isSuccessful) {
                true -> {
                    // Thrown here so that the AuthenticationException catch below reports it
                    // without raw text or a typed error.
                    if (responseUnauthenticated) throw AuthenticationException()
                    postOnSuccess(
                        metric = metric,
                        okHttpResponse = okHttpResponse,
                        rawTextResponse = response,
                        typedResponse = responseTransform(response),
                        onSuccess = onSuccess
                    )
                }
                // A non-2xx status is delivered as the parsed error body with a null exception. If
                // the error body is not valid JSON, the JsonSyntaxException catch reports it
                // instead.
                false -> {
                    postOnError(
                        metric = metric,
                        okHttpResponse = okHttpResponse,
                        rawTextResponse = response,
                        typedErrorResponse = jsonHandler.fromJson(response, errorResponseType),
                        onErrorCallback = onErrorCallback,
                        exception = null
                    )
                }
            }
        } catch (exception: IOException) {
            // An IOException comes from reading the body string, after the connection itself
            // succeeded.
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = exception
            )
        } catch (exception: JsonSyntaxException) {
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = exception
            )
        } catch (exception: AuthenticationException) {
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = exception
            )
        } finally {
            // The body is closed here on every path, because its text has already been copied into
            // a String.
            body?.close()
        }
    }

    /**
     * Unlike onResponse, this path does not update cookies or call handleResponseHeaders.
     */
    private fun <ErrorResponseType : Any> onResponseWithInputStream(
        metric: String,
        okHttpResponse: Response,
        errorResponseType: Class<ErrorResponseType>,
        onSuccess: (response: InputStream) -> Unit,
        onErrorCallback: (error: ErrorResponseType?, exception: Exception?) -> Unit
    ) {
        val body = okHttpResponse.body()
        val inputStream = body?.byteStream()
        body?.contentType()
        val responseUnauthenticated = NetworkRequestRetrier.isResponseUnauthenticated(okHttpResponse)
        // The authentication check comes before the status check, so an unauthenticated reply is
        // an error whatever its status code.
        if(responseUnauthenticated){
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = AuthenticationException()
            )
            // Only this path and the stream consumer close the body. On success the stream stays
            // open for onSuccess to read, and closing it is the consumer's job.
            body?.close()
            return
        }
        try {
            when (okHttpResponse.isSuccessful) {
                true -> {
                    if (inputStream != null) {
                        // Since the body is never read as text, the log gets a fixed label in
                        // place of the response text.
                        postOnSuccess(
                            metric = metric,
                            okHttpResponse = okHttpResponse,
                            rawTextResponse = "InputStreamResponse",
                            typedResponse = inputStream,
                            onSuccess = onSuccess
                        )
                    }
                }
                false -> {
                    // Only error bodies are read into text here, using the same "{}" fallback as
                    // onResponse.
                    val response = body?.string()?.ifEmpty { "{}" } ?: "{}"
                    postOnError(
                        metric = metric,
                        okHttpResponse = okHttpResponse,
                        rawTextResponse = response,
                        typedErrorResponse = jsonHandler.fromJson(response, errorResponseType),
                        onErrorCallback = onErrorCallback,
                        exception = null
                    )
                }
            }
        } catch (exception: IOException) {
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = exception
            )
        } catch (exception: JsonSyntaxException) {
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = exception
            )
        } catch (exception: AuthenticationException) {
            postOnError(
                metric = metric,
                okHttpResponse = okHttpResponse,
                rawTextResponse = null,
                typedErrorResponse = null,
                onErrorCallback = onErrorCallback,
                exception = exception
            )
        }

    }

    /**
     * The typed response is built before this call, so a parsing failure never reaches the logging
     * or the success callback.
     */
    private fun <ResponseType : Any> postOnSuccess(
        metric: String,
        okHttpResponse: Response,
        rawTextResponse: String,
        typedResponse: ResponseType,
        onSuccess: (response: ResponseType) -> Unit
    ) {
        Logger.log(
            NetworkCallEvent(
                metric,
                okHttpResponse.request(),
                true,
                okHttpResponse,
                rawTextResponse
            )
        )
        okHttpResponse.logNetworkRedirectEvents()

        // Posting to the Handler runs onSuccess on that Handler's thread instead of OkHttp's
        // worker thread.
        handler.post { onSuccess.invoke(typedResponse) }
    }

    /**
     * Used when an HTTP response exists, so the log includes the response and, where it was read,
     * the raw text.
     */
    private fun <ErrorResponseType : Any> postOnError(
        metric: String,
        okHttpResponse: Response,
        rawTextResponse: String?,
        typedErrorResponse: ErrorResponseType?,
        onErrorCallback: (error: ErrorResponseType?, exception: Exception?) -> Unit,
        exception: Exception?
    ) {
        Logger.log(
            NetworkCallEvent(
                metric,
                okHttpResponse.request(),
                false,
                okHttpResponse,
                rawTextResponse,
                exception
            )
        )
        okHttpResponse.logNetworkRedirectEvents()

        handler.post { onErrorCallback.invoke(typedErrorResponse, exception) }
    }

    /**
     * Used when there is no response at all, such as transport failures, cancellation or
     * auth-refresh failures. The typed error passed to the callback is always null.
     */
    private fun <ErrorResponseType : Any> postOnError(
        metric: String,
        okHttpRequest: Request,
        exception: Exception,
        onErrorCallback: (error: ErrorResponseType?, exception: Exception?) -> Unit
    ) {
        Logger.log(
            NetworkCallEvent(
                metric,
                okHttpRequest,
                false,
                exception = exception
            )
        )
        handler.post { onErrorCallback.invoke(null, exception) }
    }
    /**
     * Iterates through the list of prior requests of the provided Response
     * and creates NetworkRedirectEvents for each redirect that occurred when
     * performing the HTTP call
     */
    private fun Response.logNetworkRedirectEvents()  {
        // Walks the priorResponse chain from newest to oldest. For requests A to B to C, the
        // events list holds [B, A]: both get original URL A, B gets redirect URL C (the final
        // request), and A gets redirect URL B.
        val response = this
        val redirectEvents: MutableList<NetworkRedirectEvent> = mutableListOf()

        var priorResponse = response.priorResponse()
        while (priorResponse != null) {
            redirectEvents.add(NetworkRedirectEvent(priorResponse))
            priorResponse = priorResponse.priorResponse()
        }

        // Each event's redirect target is the request of the response that came after it in time,
        // which is the previous list entry, or the final response for index 0.
        redirectEvents.forEachIndexed { index, networkRedirectEvent ->
            networkRedirectEvent.originalUrl = redirectEvents.last().response.request().url().toString()
            networkRedirectEvent.redirectUrl =
                if (index > 0) redirectEvents[index - 1].response.request().url().toString()
                else response.request().url().toString()
        }

        // Events are logged from newest to oldest, and nothing is logged when there was no
        // redirect.
        redirectEvents.map {
            Logger.log(it)
        }
    }

    private fun setCookieIfNecessary(okHttpResponse: Response) {
        // With no marketplace there is no country code or domain to scope cookies to, so header
        // handling is skipped too.
        if (marketplace == null) return
        val headers = okHttpResponse.headers().toMultimap()

        handleResponseHeaders(headers)

        // Both spellings are merged so cookies are picked up whatever casing the multimap keys
        // use. Duplicate entries are passed on as they are.
        val sessionCookies = headers["set-cookie"].orEmpty() + headers["Set-Cookie"].orEmpty()
        if (sessionCookies.isNotEmpty()) {
            sessionManager.setCookies(
                marketplace.countryCode,
                marketplace.networkResourceDomain,
                sessionCookies.toTypedArray()
            )
        }
    }

    companion object {
        /**
         * The media type used for every JSON request body built by toJsonRequestBody.
         */
        private val jsonMediaType = MediaType.parse("application/json; charset=utf-8")
    }
}
