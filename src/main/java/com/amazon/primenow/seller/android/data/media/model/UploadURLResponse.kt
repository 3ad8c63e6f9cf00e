/*
 * Holds the upload URL from the service reply and yields it as a string.
 */
package com.amazon.primenow.seller.android.data.media.model

import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.URL

class UploadURLResponse(private val url: URL?) : Transformable<String> {
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): String {
        // A null url throws SnowFillMissingPropertyException naming the url field instead of
        // returning a string.
        return url?.toString() ?: throw SnowFillMissingPropertyException("url")
    }
}
