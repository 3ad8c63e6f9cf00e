/*
 * Turns a captured bitmap into a background upload in two steps: it first asks the media URL
 * service for an upload URL for a JPEG. Only when that call succeeds does it hand the bitmap and
 * the returned URL to MediaUploadInteractor, which writes the file and schedules the job.
 */
package com.amazon.primenow.seller.android.media

import android.graphics.Bitmap

import com.amazon.primenow.seller.android.core.media.MediaUrlService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ImageUploadInteractor(private val service: MediaUrlService,
                            private val uploadInteractor: MediaUploadInteractor
) {

    private val imageFormat = "jpg"

    fun uploadImage(image: Bitmap, merchantSku: String, asin: String, orderAggregationId: String, customerOrderId: String, scanId: String?) {

        service.uploadURL(imageFormat, merchantSku, asin, orderAggregationId, customerOrderId, scanId, object :
            ServiceCallbackWithResponse<String> {
            override fun onSuccess(successResponse: String) {
                uploadInteractor.startJobService(image, successResponse, asin, scanId)
            }

            override fun onError(errorResponse: ErrorResponse) { }
        })
    }
}
