/*
 * Uploads a JPEG file to a URL given by the caller, using an HTTP PUT, and implements
 * MediaUploadClient on top of OkHttp. The call is queued asynchronously, so the caller learns the
 * result only through the onSuccess or onError lambdas.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LogMessageEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.networkclient.MediaUploadClient
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class MediaCentralClient(val httpClient: OkHttpClient) : MediaUploadClient {
    override fun putImageToURL(file: File, url: String, onSuccess: () -> Unit, onError: () -> Unit) {
        val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val request = Request.Builder()
                .header("Content-Type", "image/jpeg")
                .url(url)
                .put(requestBody)
                .build()

        // Callbacks run on an OkHttp dispatcher thread, so onSuccess and onError are not called on
        // the Android main thread.
        httpClient.newCall(request).enqueue(object : Callback {
            private val errorMessage = "Failed to upload image."

            override fun onFailure(call: Call, e: IOException) {
                // Uses the exception's message when it has one, and the fixed text otherwise.
                Logger.log(LogMessageEvent(e.message ?: errorMessage, LogLevel.ERROR))
                onError.invoke()
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is never read, so it is closed at once; isSuccessful looks only at the
                // status code (200 to 299), which can still be read after closing.
                response.close()
                if (response.isSuccessful) {
                    onSuccess.invoke()
                } else {
                    Logger.log(LogMessageEvent(errorMessage, LogLevel.ERROR))
                    onError.invoke()
                }
            }
        })
    }
}
