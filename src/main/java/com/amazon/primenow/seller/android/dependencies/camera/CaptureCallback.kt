package com.amazon.primenow.seller.android.dependencies.camera

import android.graphics.Bitmap

/**
 * Receives the image captured with [ICamera.capture].
 */

interface CaptureCallback {
    fun onBitmap(image: Bitmap)
}
