/*
 * Turns one network call into a log event: the constructor takes the request, an optional
 * response, raw response text and exception, and property initializers derive sizes, timing,
 * content type, status and request id once, at construction. Those values feed responseProperties,
 * which becomes a success or failure result, while request carries url, method and endpoint.
 * toString builds a multi-line readable dump, pretty-printing bodies that parse as JSON.
 * Declaration order matters, since responseProperties reads the fields declared above it.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/***
 * A NetworkCallEvent is an immutable class that represents a log line related to service calls made over the network.
 * See the internal `toString()` implementation for a clear description of what might get logged.
 */
internal class NetworkCallEvent(
    private val endpoint: String,
    private val networkRequest: Request,
    private val success: Boolean,
    private val response: Response? = null,
    private val rawTextResponse: String? = null,
    private val exception: Exception? = null
) : LoggableResultEvent {
    override val name = "NetworkCall"
    private val method = networkRequest.method()
    private val url = networkRequest.url().toString()
    /**
     * A missing body gives 0; a body of unknown length reports -1 from contentLength, which is
     * kept as is.
     */
    private val bytesSent = networkRequest.body()?.contentLength() ?: 0
    /**
     * Counts characters of the decoded text, not encoded bytes.
     */
    private val bytesReceived = rawTextResponse?.length?.toLong() ?: 0
    private val contentType = response?.body()?.contentType()?.let { "${it.type()}/${it.subtype()}" } ?: ""
    /**
     * Uses OkHttp's send and receive timestamps; e.g. sent at 1000 ms and received at 1250 ms
     * gives 0.25.
     */
    private val totalDuration =
        if (response == null) 0.0
        else response.durationInSeconds()
    private val statusCode = response?.code() ?: 0
    private val textEncoding = response?.body()?.contentType()?.charset()?.name() ?: ""
    /**
     * The body is copied out here, at construction.
     */
    private val requestBody = networkRequest.body()?.toJson()
    private val responseRequestId = response?.header("x-amz-rid") ?: ""

    /**
     * With no response the map stays empty, so no metrics or serverResponse reach the result even
     * when raw text exists.
     */
    private val responseProperties = (
            if (response == null) mapOf()
            else mapOf(
                "totalDuration" to totalDuration,
                "bytesReceived" to bytesReceived,
                "bytesSent" to bytesSent,
                "contentType" to contentType,
                "statusCode" to statusCode,
                "requestID" to responseRequestId,
                "textEncoding" to textEncoding
            ) + getErrorResponse()
            )

    /**
     * Only a failed call with raw text adds it, cut to 1024 characters; e.g. a 3000-character body
     * keeps characters 0 to 1023.
     */
    private fun getErrorResponse() =
        if (rawTextResponse == null) mapOf<String, Any>()
        else if (success) mapOf<String, Any>()
        else mapOf("serverResponse" to rawTextResponse.substring(0, rawTextResponse.length.coerceAtMost(1024)))

    /**
     * The exception may be null and is wrapped as given.
     */
    override val result = if (success) LogEventResult.success(responseProperties) else {
        LogEventResult.failure(ErrorResponse(exception), responseProperties)
    }

    override val request = mapOf<String, Any>("url" to url, "method" to method, "endpoint" to endpoint)

    override fun toString(): String {
        // The response block appears only with a response, the body line only when requestBody is
        // non-null; headers are always listed.
        val groupedProperties =
            "${if (response == null) "" else "[${response.code()}]\nsent: ${bytesSent} B\nreceived: ${bytesReceived} B\ntotalDuration: ${totalDuration}s\ncontentType: $contentType\ntextEncoding: $textEncoding\nrequestID: $responseRequestId\n"}requestID: ${responseRequestId}\nrequestHeader: ${networkRequest.headers().toMultimap()}\n${if (requestBody == null) "" else "requestBody: ${requestBody.prettyJSON()}\n"}"
        val exceptionText = if (exception == null) "" else "exception: $exception"
        // The response line is always printed, empty when there is no raw text.
        return "$name(\n$method $url $endpoint\n$groupedProperties${"response: ${rawTextResponse.prettyJSON()}\n"}$exceptionText)"
    }

    /**
     * When parsing throws, the original text is returned, or an empty string for null.
     */
    private fun String?.prettyJSON(): String {
        return try {
            val parser = JsonParser()
            val json = parser.parse(this)
            return GsonBuilder().setPrettyPrinting().create().toJson(json)
        } catch (e: Exception) {
            this ?: ""
        }
    }

    private fun Response.durationInSeconds(): Double {
        return (this.receivedResponseAtMillis() - this.sentRequestAtMillis()) / 1000.0
    }

    /**
     * Writes the body into a buffer and decodes it as UTF-8; any exception yields an empty string.
     */
    private fun RequestBody.toJson() =
        try {
            Buffer().also {
                writeTo(it)
            }.readUtf8()
        } catch (e: Exception) {
            ""
        }
}
