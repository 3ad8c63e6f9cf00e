/*
 * Shows a live camera preview, lets the user capture one still bitmap, and hands it to the
 * presenter for upload before going back. Camera permission gates the screen: without it a prompt
 * and a permission button appear, and with it the capture toggle appears, disabled until the
 * camera opens on an available preview surface. onResume rechecks permission and opens the
 * preview, and onPause closes the camera, so the camera is reopened every time the fragment
 * returns. Camera work runs through catchCameraException, which retries silently before asking the
 * user whether to try again.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.CrashReporter
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.UiUtils
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CaptureImageErrorEvent
import com.amazon.primenow.seller.android.dependencies.camera.CaptureCallback
import com.amazon.primenow.seller.android.dependencies.camera.ICamera
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment

import javax.inject.Inject

class CaptureImageFragment : AsinItemDetailsFragment(), CaptureCallback {

    companion object {
        /**
         * The flag is set on the new instance and only chooses which instruction string
         * configureCaptureInstructions shows.
         */
        fun newInstance(shouldCapturePlacard: Boolean): CaptureImageFragment {
            return CaptureImageFragment().apply {
                this.shouldCapturePlacard = shouldCapturePlacard
            }
        }
    }

    override val pageId: String = "CaptureImage"

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    private val cameraPreview: TextureView by lazyView(R.id.camera_preview)
    private val captureButton: ToggleButton by lazyView(R.id.capture_button)
    private val continueButton: Button by lazyView(R.id.continue_button)
    private val captureInstructionsText: TextView by lazyView(R.id.capture_instructions_text)
    private val permissionButton: Button by lazyView(R.id.permission_button)
    private val enablePermissionText: TextView by lazyView(R.id.camera_permission_text)

    /**
     * Tags the runtime permission request; permission state is re-read by configurePermissions in
     * onResume after the dialog or settings screen closes.
     */
    private val cameraPermissionRequestCode = 111
    private var shouldCapturePlacard = false

    @Inject
    override lateinit var presenter: CaptureImagePresenter

    @Inject
    lateinit var camera: ICamera

    /**
     * Latest captured bitmap, or null when nothing is captured; set by onBitmap and cleared on
     * retake or continue.
     */
    private var image: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity?.title = getString(R.string.capture_image)

        return inflater.inflate(R.layout.fragment_capture_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Permission setup also runs in onResume, so the screen updates when the user returns with
        // permission granted.
        configurePermissions()
        configureContinueButton()
        configureCaptureInstructions()
    }

    private fun configurePermissions() {
        if (hasCameraPermission) {
            enablePermissionText.hide()
            permissionButton.visibility = View.GONE
            configureCaptureButton()
        } else {
            captureButton.hide()
            enablePermissionText.show()
            permissionButton.visibility = View.VISIBLE
            permissionButton.setLoggableOnClickListener("PermissionRequest") { requestPermission() }
        }
    }

    /**
     * The toggle starts disabled and is enabled only by openCamera. The ToggleButton flips
     * isChecked before the listener runs, so checked means the user just asked for a capture, and
     * unchecked means discard and reopen the preview.
     */
    private fun configureCaptureButton() = catchCameraException {
        captureButton.show()
        captureButton.toggleEnable(false)
        captureButton.setLoggableOnClickListener("Capture") {
            if (captureButton.isChecked) {
                // Stays disabled until onBitmap delivers the picture, so a second capture cannot
                // start meanwhile.
                captureButton.isEnabled = false
                camera.capture(this)
            } else {
                image = null
                continueButton.toggleEnable(false)
                openCamera()
            }
        }
    }

    private fun configureContinueButton() = catchCameraException {
        // Continue is enabled only in onBitmap, once an image exists.
        continueButton.toggleEnable(false)

        continueButton.setLoggableOnClickListener("Continue") {
            // Disabled first so a second tap cannot upload twice before the back navigation
            // completes.
            continueButton.toggleEnable(false)
            presenter.uploadImage(image)
            image = null
            activity?.onBackPressed()
        }
    }

    private fun configureCaptureInstructions() {
        captureInstructionsText.text = getString(if (shouldCapturePlacard) {
            R.string.capture_placard_instructions
        } else {
            R.string.capture_instructions
        })
    }

    override fun onResume() {
        super.onResume()
        configurePermissions()
        configureCameraPreview()
    }

    private fun configureCameraPreview() = catchCameraException {
        // Sizes the preview to at least the full screen resolution; without a context this step is
        // skipped.
        context?.let {
            val size = UiUtils.screenResolution(it)
            cameraPreview.minimumHeight = size.height
            cameraPreview.minimumWidth = size.width
        }

        // Opens at once if the surface already exists, as on resume; otherwise
        // onSurfaceTextureAvailable opens it later.
        openCamera()

        cameraPreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                configureTransform()
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera()
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    private fun openCamera() = catchCameraException {
        // If either condition fails nothing happens, and the capture button stays disabled.
        if (hasCameraPermission && cameraPreview.isAvailable) {
            camera.open(cameraPreview)
            configureTransform()
            captureButton.toggleEnable(true)
        }
    }

    /**
     * Transforms the content of the TextureView to scale the image to full screen. The transformation
     * matrix is applied to TextureView via setTransform.
     */
    private fun configureTransform() {
        val viewWidth = cameraPreview.width.toFloat()
        val viewHeight = cameraPreview.height.toFloat()
        val bufferWidth = camera.cameraImageSize.width.toFloat()
        val bufferHeight = camera.cameraImageSize.height.toFloat()
        // Example: view 1080x2160, buffer 1920x1080 gives heightRatio 2160/1920 = 1.125 and
        // widthRatio 1080/1080 = 1, so scaleX 1.125 and scaleY 1.
        val smallerSide = Math.min(bufferWidth, bufferHeight)
        val heightRatio = viewHeight / Math.max(bufferWidth, bufferHeight)
        val widthRatio = viewWidth / smallerSide

        // The camera buffer is treated as landscape, so its longer side maps to the view height.
        // The preview is only ever scaled up, never below 1, and stays centered.
        val scaleFactorX = Math.max(1f, heightRatio / widthRatio)
        val scaleFactorY = Math.max(1f, widthRatio / heightRatio)
        val matrix = Matrix()
        matrix.setScale(scaleFactorX, scaleFactorY)
        // Translation keeps the scaled image centered; in the example x shifts by (1080 - 1215) /
        // 2 = -67.5, cropping both sides equally.
        matrix.postTranslate((viewWidth - scaleFactorX * viewWidth) / 2, (viewHeight - scaleFactorY * viewHeight) / 2)
        cameraPreview.setTransform(matrix)
    }

    override fun onPause() {
        // The camera is released before the fragment finishes pausing and is reopened by onResume.
        closeCamera()
        super.onPause()
    }

    private fun closeCamera() {
        // Guards against onPause running before injection has assigned the camera.
        if (::camera.isInitialized) {
            camera.close()
        }
    }

    /**
     * Callback from camera.capture; the UI work is posted with runOnUiThread. If enabling the
     * buttons fails past all retries, the image is still uploaded and the screen closes.
     */
    override fun onBitmap(image: Bitmap) {
        this.image = image

        activity?.runOnUiThread {
            catchCameraException(block = {
                captureButton.isEnabled = true
                continueButton.toggleEnable(true)
            }, onError = {
                CrashReporter.log(it)
                presenter.uploadImage(image)
                this.image = null
                navigateBack()
            })
        }
    }

    private fun navigateBack() {
        // Skipped when the fragment is detached or hidden, so no unrelated screen is popped.
        if (isAdded && isVisible) activity?.onBackPressed()
    }

    /**
     * Shared by every catchCameraException call and not reset after a success, so failures add up
     * over the fragment's lifetime.
     */
    private var cameraErrorRetryCount = 0

    /**
     * Runs block and, on an exception, logs it and reruns the same block. Once the retry budget is
     * spent, an alert lets the user retry with a fresh budget or cancel, which calls onError and
     * navigates back.
     */
    private fun catchCameraException(onError: (Exception) -> Unit = {}, block: () -> Unit) {

        fun catchCameraExceptionInternal(e: Exception) {
            Logger.log(CaptureImageErrorEvent(e.localizedMessage))

            // From zero, failures one to three rerun the block, and the fourth shows the alert.
            if (++cameraErrorRetryCount < 4) {
                catchCameraException(onError, block)
            } else {
                presentConfirmationAlert(R.string.error, R.string.camera_image_error,
                    R.string.try_again, R.string.cancel) {
                    if (it) {
                        cameraErrorRetryCount = 0
                        catchCameraException(onError, block)
                    } else {
                        onError(e)
                        navigateBack()
                    }
                }
            }
        }

        try {
            block()
        } catch (e: java.lang.Exception) {
            catchCameraExceptionInternal(e)
        }
    }

    /**
     * When the platform says a rationale should be shown, the system permission dialog is
     * requested; otherwise the app's details settings screen opens so the user can grant the
     * permission there.
     */
    private fun requestPermission() {
        if (context is FragmentActivity) {
            (context as? Activity)?.let {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity,
                        Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(it,
                        arrayOf(Manifest.permission.CAMERA),
                        cameraPermissionRequestCode)
                } else {
                    context?.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context?.packageName, null)))
                }
            }
        }
    }

    /**
     * With no context attached, this reports false.
     */
    private fun checkCameraPermission() = context?.let {
        ContextCompat.checkSelfPermission(it,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    } ?: false

    /**
     * Recomputed on each read, so it always reflects the current grant state.
     */
    private val hasCameraPermission: Boolean
        get() = checkCameraPermission()
}
