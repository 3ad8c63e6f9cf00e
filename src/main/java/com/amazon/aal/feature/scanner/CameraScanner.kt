/*
 * Shows the back camera through CameraX and passes each frame to an ML Kit barcode scanner,
 * sending the first decoded value to a callback as a ScanId. Building the object injects the
 * fragment and asks for camera permission when Scanner.isIntegrated() is false. The first call to
 * start builds the lens selector and gets the camera provider asynchronously, then binds a preview
 * and an image analyser to the fragment's lifecycle. start stores the callback only when
 * permission is granted, and release clears it, so frames analysed outside that window send
 * nothing.
 */
package com.amazon.aal.feature.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amazon.aal.AAL
import com.amazon.aal.AALFragment
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import javax.inject.Inject

@SuppressLint("UnsafeOptInUsageError")
class CameraScanner : Scanner {

    @Inject
    lateinit var fragment: AALFragment

    /**
     * Null until a successful start and again after release; process reads it on each decode, so
     * while it is null, barcodes are dropped without notice.
     */
    private var onScan: ((ScanId) -> Unit)? = null
    private lateinit var googleScanner: BarcodeScanner
    private lateinit var cameraPreview: Preview
    private lateinit var cameraSelector: CameraSelector

    private lateinit var processCameraProvider: ProcessCameraProvider
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var imageAnalysis: ImageAnalysis

    init {
        AAL.component.inject(this)

        // start checks the permission itself and reports a missing grant through
        // onMissingPermission, whether or not this request ran.
        if (!Scanner.isIntegrated()) {
            requestCameraPermission()
        }
    }

    fun start(onScan: (ScanId) -> Unit, onSuccess: () -> Unit, onMissingPermission: () -> Unit) {
        // cameraSelector is assigned first in initializeCameraScanner, so it serves as the
        // "already set up" flag. Setup runs once per instance, even if this call then fails the
        // permission check.
        if (!this::cameraSelector.isInitialized) {
            initializeCameraScanner()
        }

        if (ActivityCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            onMissingPermission.invoke()
            return
        }
        fragment.showCameraScanner()
        onSuccess.invoke()
        // Set only after onSuccess returns, so frames decoded before this line are not delivered.
        this.onScan = onScan
    }

    fun release() {
        fragment.hideCameraScanner()
        this.onScan = null
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            fragment.requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_REQUEST_CODE
        )
    }

    private fun initializeCameraScanner() {
        cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        // The provider arrives as a future, so binding happens later, after start has returned.
        cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())

        cameraProviderFuture.addListener(
            {
                // get() does not block here because the listener runs only once the future has
                // completed, on the main thread.
                processCameraProvider = cameraProviderFuture.get()
                bindCameraPreview()
                bindInputAnalyser()
            },
            ContextCompat.getMainExecutor(fragment.requireContext())
        )

        addDebugOptions()
    }

    private fun bindInputAnalyser() {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_DATA_MATRIX,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E
            )
            .build()

        // Get a barcode Scanner instance from the client.
        googleScanner = BarcodeScanning.getClient(options)
        // display is null while the view is not attached to a window; in that case the builder's
        // default rotation is used.
        imageAnalysis = if (fragment.cameraPreviewView.display != null) {
            ImageAnalysis.Builder().setTargetRotation(fragment.cameraPreviewView.display.rotation)
                .build()
        } else {
            ImageAnalysis.Builder().build()
        }
        // A single thread analyses frames one at a time; it is shut down when the fragment's
        // lifecycle reaches ON_DESTROY.
        val executor = Executors.newSingleThreadExecutor()

        imageAnalysis.setAnalyzer(executor, ::process)
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) executor.shutdown()
            }
        })

        // Bound in a separate call from the preview, but with the same lifecycle owner and
        // selector, so both use the same back camera.
        processCameraProvider.bindToLifecycle(
            fragment,
            cameraSelector,
            imageAnalysis
        )
    }

    fun process(imageProxy: ImageProxy) {
        // ImageProxy.image can be null, which the let/elvis pair handles.
        val unsafeInputImage = imageProxy.image
        unsafeInputImage?.let { inputImage ->
            val image = InputImage.fromMediaImage(
                inputImage,
                imageProxy.imageInfo.rotationDegrees
            )

            val result = googleScanner.process(image)

            result.addOnSuccessListener {
                // Only the first barcode in a frame is reported, and only if its rawValue is not
                // null; for example, a frame holding two codes yields one callback.
                if (it.isNotEmpty()) {
                    it.first().rawValue?.let { result ->
                        onScan?.invoke(
                            ScanId(
                                result,
                                it.first().format.toScanIdType().canonicalName
                            )
                        )
                    }
                }
            }
                .addOnCompleteListener {
                    // Runs after both success and failure, so each frame is released whatever the
                    // decode result; without it CameraX would stop delivering frames.
                    imageProxy.close()
                }
        } ?: imageProxy.close() // A frame without an image is closed at once, so frames keep coming.
    }

    private fun addDebugOptions() {}

    private fun showDebugCodeDialog(view: View) {
        // For adding a dummy ean code, useful for debugging purposes
        val editText = EditText(fragment.requireContext())
        editText.inputType = InputType.TYPE_CLASS_TEXT
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("Debug code")
            .setView(editText)
            .setPositiveButton("OK") { _, _ ->
                onScan?.invoke(
                    ScanId(
                        editText.text.toString(),
                        ScanId.Type.EAN8.canonicalName
                    )
                )
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            .show()
    }

    private fun bindCameraPreview() {
        cameraPreview = if (fragment.cameraPreviewView.display != null) {
            Preview.Builder()
                .setTargetRotation(fragment.cameraPreviewView.display.rotation)
                .build()
        } else {
            Preview.Builder().build()
        }
        cameraPreview.setSurfaceProvider(fragment.cameraPreviewView.surfaceProvider)
        processCameraProvider.bindToLifecycle(
            fragment,
            cameraSelector,
            cameraPreview
        )
    }

    /**
     * Maps ML Kit format constants to ScanId.Type, for example FORMAT_EAN_13 to EAN13, whose
     * canonicalName is "EAN-13". Each of the seven formats requested in bindInputAnalyser has its
     * own branch; any other value maps to OTHER.
     */
    private fun Int.toScanIdType(): ScanId.Type {
        return when (this) {
            Barcode.FORMAT_EAN_13 -> ScanId.Type.EAN13
            Barcode.FORMAT_EAN_8 -> ScanId.Type.EAN8
            Barcode.FORMAT_CODE_128 -> ScanId.Type.CODE128
            Barcode.FORMAT_CODE_39 -> ScanId.Type.CODE39
            Barcode.FORMAT_CODE_93 -> ScanId.Type.CODE93
            Barcode.FORMAT_PDF417 -> ScanId.Type.PDF417
            Barcode.FORMAT_QR_CODE -> ScanId.Type.QR_CODE
            Barcode.FORMAT_DATA_MATRIX -> ScanId.Type.DATA_MATRIX
            Barcode.FORMAT_CODABAR -> ScanId.Type.CODABAR
            Barcode.FORMAT_UPC_A -> ScanId.Type.UPCA
            Barcode.FORMAT_UPC_E -> ScanId.Type.UPCE
            else -> ScanId.Type.OTHER
        }
    }

    companion object {
        /**
         * Passed to requestPermissions so that the activity's result callback can identify this
         * request.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 1
    }
}
