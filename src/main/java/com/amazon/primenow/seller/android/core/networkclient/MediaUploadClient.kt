/*
 * Contract for uploading an image file to a URL, with outcomes reported only through callbacks.
 */
package com.amazon.primenow.seller.android.core.networkclient

import java.io.File

interface MediaUploadClient {
    fun putImageToURL(
        file: File,
        url: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    )
}
