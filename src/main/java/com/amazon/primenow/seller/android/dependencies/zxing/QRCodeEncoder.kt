/*
 * Renders text as a black-and-white QR code image: encode has ZXing's QRCodeWriter build a
 * BitMatrix at the requested size, then the private createBitmap extension copies each cell into
 * an RGB_565 Bitmap through color. Any exception during encoding or drawing is logged to
 * CrashReporter and turns into a null result.
 */
package com.amazon.primenow.seller.android.dependencies.zxing

import android.graphics.Bitmap
import android.graphics.Color

import com.amazon.primenow.seller.android.common.CrashReporter
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeEncoder {
    fun encode(text: String, imageSize: Int): Bitmap? {
        return try {
            QRCodeWriter()
                .encode(text, BarcodeFormat.QR_CODE, imageSize, imageSize).createBitmap()
        } catch (exception: Exception) {
            CrashReporter.log(exception)
            return null
        }
    }
}

private fun BitMatrix.createBitmap(): Bitmap {
    // Sized from the matrix's own width and height, not from imageSize.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    for (x in 0 until bitmap.width) {
        for (y in 0 until bitmap.height) {
            bitmap.setPixel(
                x,
                y,
                color(x, y)
            )
        }
    }
    return bitmap
}

private fun BitMatrix.color(x: Int, y: Int): Int {
    return if (get(x, y)) {
        Color.BLACK
    } else {
        Color.WHITE
    }
}
