/*
 * Adapts an OkHttp Call to CancelableRequest, so cancel() cancels the underlying call.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import okhttp3.Call

class OkHttpCancelableRequest(private val request: Call) : CancelableRequest {
    override fun cancel() {
        request.cancel()
    }
}
