/*
 * Opens a camera through CameraManager, streams a repeating preview request to a Surface built on
 * the TextureView's texture and, on capture, sends a still request to an ImageReader whose JPEG
 * bytes are decoded into a Bitmap. open must run first: it picks the camera and the size, starts a
 * HandlerThread and creates the reader and the surface. The device and session fields are filled
 * in later by callbacks on that thread. capture does nothing until both are stored, and close
 * releases everything open created and is also called at the start of open.
 */
package com.amazon.primenow.seller.android.dependencies.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView

/**
 * ICamera on android.hardware.camera2: the back camera shows its preview in the given TextureView
 * and a capture delivers one JPEG frame, decoded, on the main thread.
 */
class Camera2Impl : ICamera {

    /**
     * Stays 1920x1080 unless the camera reports JPEG output sizes, in which case open replaces it
     * with the size that has the most pixels; the private setter means only this class changes it.
     */
    override var cameraImageSize: Size = Size(1920, 1080)
        private set

    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewSurface: Surface? = null
    /**
     * Decoding runs on the background thread, but onBitmap is posted through this handler, so
     * callers receive the bitmap on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("MissingPermission")
    override fun open(textureView: TextureView) {
        // Releases any earlier device, session, reader, surface and thread so that calling open a
        // second time does not leave them open.
        close()
        val manager = textureView.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Prefers the first back-facing camera, falls back to the first camera of any facing, and
        // throws only when the device lists no camera at all.
        val cameraId = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: manager.cameraIdList.firstOrNull() ?: throw IllegalStateException("No camera on this device")

        val map = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // The largest JPEG size is both the preview buffer size and the captured image size.
        map?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height }?.let { cameraImageSize = it }

        val thread = HandlerThread("Camera2Impl").also { it.start() }
        backgroundThread = thread
        val handler = Handler(thread.looper)
        backgroundHandler = handler

        // maxImages is 2, so the reader can hold two frames at once; capture reads only the latest
        // one.
        imageReader = ImageReader.newInstance(cameraImageSize.width, cameraImageSize.height, ImageFormat.JPEG, 2)
        // Throws when the TextureView has no SurfaceTexture yet, so open has to wait until the
        // texture is available.
        val texture = textureView.surfaceTexture ?: throw IllegalStateException("Preview surface not available")
        texture.setDefaultBufferSize(cameraImageSize.width, cameraImageSize.height)
        val surface = Surface(texture)
        previewSurface = surface

        // Opening is asynchronous. The device is stored only in onOpened, which runs on the
        // background handler, so capture returns early until that callback has run.
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                startPreview(camera, surface, handler)
            }

            // On disconnect or error the device is closed and cleared, so later capture calls
            // return without doing anything.
            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                cameraDevice = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                cameraDevice = null
            }
        }, handler)
    }

    @Suppress("DEPRECATION")
    private fun startPreview(camera: CameraDevice, surface: Surface, handler: Handler) {
        val reader = imageReader ?: return
        // Both surfaces are configured now because a capture request may target only surfaces that
        // its session was created with; the still capture later targets the reader's surface.
        camera.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                session = captureSession
                val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(surface)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                }
                // The repeating request targets only the preview surface, so preview frames never
                // fill the reader.
                captureSession.setRepeatingRequest(request.build(), null, handler)
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                captureSession.close()
            }
        }, handler)
    }

    override fun capture(callback: CaptureCallback) {
        val camera = cameraDevice ?: return
        val captureSession = session ?: return
        val reader = imageReader ?: return
        // The listener is replaced on every capture. It copies the JPEG bytes out of the first
        // plane and closes the Image before decoding, which frees a reader slot. A frame that
        // fails to decode is dropped, and the callback is not called.
        reader.setOnImageAvailableListener({
            val image = it.acquireLatestImage() ?: return@setOnImageAvailableListener
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining()).also { array -> buffer.get(array) }
            image.close()
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (bitmap != null) {
                mainHandler.post { callback.onBitmap(bitmap) }
            }
        }, backgroundHandler)
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(reader.surface)
        }
        // The repeating preview request is stopped before the single still request is submitted
        // and is not restarted by this method.
        captureSession.stopRepeating()
        captureSession.capture(request.build(), null, backgroundHandler)
    }

    /**
     * Releases the session, then the device, the reader and the surface, and then lets the handler
     * thread finish its queued work and quit. Every field is set to null, so calling close again
     * does no harm.
     */
    override fun close() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        previewSurface?.release()
        previewSurface = null
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }
}
