// The device runner's back camera (android.hardware.camera2, Robolectric's CameraManager with one back camera added).
// Robolectric's capture sessions take requests without producing frames, and its image readers take only frames drawn
// on their surfaces: these shadows keep each still capture's request until the runner's `photo`, which writes a JPEG
// frame to the image readers the request targets, as the camera does.
package devicerunner

import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class CameraSession : ShadowCameraCaptureSessionImpl() {
    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        synchronized(captures) { captures += request }
        return super.capture(request, callback, handler)
    }

    companion object {
        private val captures = mutableListOf<CaptureRequest>()

        /** The frame of each still capture waiting: a JPEG of [picture] to the image readers it targets. Returns how many got it. */
        fun photo(picture: Bitmap): Int {
            val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            val targets = synchronized(captures) { captures.flatMap { it.targets }.also { captures.clear() } }
            val readers = targets.mapNotNull { surface ->
                val shadow = Shadow.extract<Any>(surface)
                shadow.javaClass.getDeclaredMethod("getContainerImageReader").apply { isAccessible = true }.invoke(shadow) as ImageReader?
            }
            for (reader in readers) {
                synchronized(CameraImageReader.frames) { CameraImageReader.frames[reader] = jpeg }
                ReflectionHelpers.callStaticMethod<Any>(ImageReader::class.java, "postEventFromNative",
                    ReflectionHelpers.ClassParameter.from(Any::class.java, WeakReference(reader)))
            }
            return readers.size
        }
    }
}

@Implements(value = ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class CameraImageReader : ShadowNativeImageReader() {
    @RealObject
    private lateinit var reader: ImageReader

    @Implementation
    protected fun acquireLatestImage(): Image? =
        synchronized(frames) { frames.remove(reader) }?.let { jpeg(it) } ?: reflector(Real::class.java, reader).acquireLatestImage()

    private fun jpeg(bytes: ByteArray) = object : Image() {
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = reader.width
        override fun getHeight() = reader.height
        override fun getTimestamp() = System.nanoTime()
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        })
        override fun close() {}
    }

    @ForType(ImageReader::class)
    interface Real {
        @Direct
        fun acquireLatestImage(): Image?
    }

    companion object {
        val frames = mutableMapOf<ImageReader, ByteArray>()
    }
}
