package com.amazon.primenow.seller.android.dependencies.camera

import android.util.Size
import android.view.TextureView

/**
 * Camera API for client.
 */
interface ICamera {
    /**
     * Size of the images produced by the camera.
     */
    val cameraImageSize: Size

    /**
     * Opens the camera and shows its preview in the given [TextureView].
     *
     * @param textureView View that displays the camera preview.
     */
    fun open(textureView: TextureView)

    /**
     * Captures a photo from the camera.
     *
     * @param callback    Informs Client when the image is ready for retrieval.
     */
    fun capture(callback: CaptureCallback)

    /**
     * Closes all resources related to the camera.
     */
    fun close()
}
