/*
 * Robolectric tests that drive the fragment through its JavaScript interface. open adds the
 * fragment to a set-up activity, send posts a JSON message to the bridge and idles the main
 * looper, and reply unwraps the last script evaluated in the WebView into the object the page
 * would receive. The recording navigator collects calls in order, and the camera provider and the
 * location client are fed frames and fixes through static push calls. Every check reads the most
 * recently evaluated script, so each reply must be read before the next request.
 */
package com.amazon.aal

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.location.Location
import android.media.Image
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import com.amazon.aal.compatibility.Bridge
import com.amazon.aal.compatibility.ContainerConfiguration
import com.amazon.aal.compatibility.ContainerNavigator
import com.amazon.aal.compatibility.puptech.Marketplace
import com.amazon.aal.compatibility.puptech.SalvageRepickRequestData
import com.amazon.aal.compatibility.puptech.StoreConfiguration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The web-app container as the app hosts it: AAL.createFragment in an activity, the page calling
// the JavaScript bridge, replies posted back into the page and requests passed to the navigator.
@RunWith(RobolectricTestRunner::class)
class AALFragmentTest {
    /**
     * Order matters: tests compare this list with the expected sequence of navigator calls.
     */
    private val navigated = mutableListOf<String>()
    private val navigator = object : ContainerNavigator {
        override fun toRepick(data: SalvageRepickRequestData) { navigated.add("repick ${data.aggregationId}") }
        override fun toHome() { navigated.add("home") }
        override fun dismiss() { navigated.add("dismiss") }
    }
    /**
     * Lazy, so the activity is built and set up on first use; a second open in the same test
     * reuses this activity.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup() }
    private lateinit var fragment: AALFragment
    /**
     * Looked up on every access because a test that reopens the fragment replaces it.
     */
    private val webView get() = fragment.requireView().findViewById<WebView>(R.id.webview)

    private fun open(withNavigator: Boolean = true) {
        // These values come back in the getAppConfig reply as domain PROD, region GB and storeId
        // store-9.
        val config = ContainerConfiguration(StoreConfiguration("store-9", Marketplace("GB", "PROD"), true, false))
        // Without a navigator the single-argument factory is used, which the
        // missing-implementation rejections depend on.
        fragment = (if (withNavigator) AAL.createFragment("https://tools.test/pick", navigator, config)
            else AAL.createFragment("https://tools.test/pick")) as AALFragment
        // commitNow attaches the fragment synchronously, so its view and WebView exist before the
        // first bridge call.
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /** Calls the bridge as the page does and returns the reply the page receives. */
    private fun call(name: String, data: String = "null", id: String = name): JsonObject {
        send(name, data, id)
        return reply()
    }

    /**
     * invocationId defaults to the method name. data is spliced in raw, so it must already be JSON
     * text; the default is the literal null.
     */
    private fun send(name: String, data: String = "null", id: String = name) {
        val bridge = shadowOf(webView).getJavascriptInterface(Bridge.JS_BRIDGE_NAME) as Bridge
        bridge.postMessage("""{"name":"$name","type":"function","invocationId":"$id","data":$data}""")
        // Idling the main looper runs the posted work, so the reply has been evaluated before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun reply(): JsonObject {
        // The script is a call whose first argument is a string literal that ends before ",
        // window". The first parse yields that string's value, and the second turns it into the
        // reply object.
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The page gets the string literal's value and parses it as JSON.
        return JsonParser.parseString(JsonParser.parseString(script.substringAfter("(").substringBeforeLast(", window")).asString).asJsonObject
    }

    /**
     * Shortens a reply to its type, its invocation id and either data's message field or data's
     * JSON. Null or missing data leaves a trailing space, for example "functionResponse salvage ".
     */
    private fun JsonObject.summary() = get("type").asString + " " + get("invocationId").asString + " " +
        (get("data")?.takeIf { !it.isJsonNull }?.let { if (it.isJsonObject && it.asJsonObject.has("message")) it.asJsonObject["message"].asString else it.toString() } ?: "")

    @Test
    fun pageLoadsAndGetsDeviceDetailsAndAppConfig() {
        open()
        assertEquals("https://tools.test/pick", shadowOf(webView).lastLoadedUrl)
        val details = call("getDeviceDetails")["data"].asJsonObject
        assertEquals(fragment.persistentStorage.getDeviceId(), details["deviceId"].asString)
        assertEquals("CAMERA", details["scanningMethod"].asString)
        assertEquals(true, details["storeConfiguration"].asJsonObject["isRepickEnabled"].asBoolean)
        val config = call("getAppConfig")["data"].asJsonObject
        assertEquals(listOf("PROD", "GB", "store-9", "ACCESS_POINT_ID"),
            listOf("domain", "region", "storeId", "storeIdType").map { config[it].asString })
        // An unknown bridge name is rejected, and the rejection carries the caller's invocation
        // id.
        assertEquals("functionRejection nope Unknown method", call("nope").summary())
    }

    @Test
    fun navigationRequestsReachTheNavigatorOrAreRejectedWithoutOne() {
        open()
        // These two produce no reply that is checked here; only their effect on the navigator is
        // asserted.
        send("dismiss"); send("returnToHome")
        assertEquals("functionResponse salvage ",
            call("salvageOrderThenStartRepick", """{"aggregationId":"A1","pickupAccessPointId":"P1"}""", "salvage").summary())
        assertEquals(listOf("dismiss", "home", "repick A1"), navigated)
        // With the default data of null, the same request is rejected as invalid input.
        assertEquals("functionRejection bad Invalid input", call("salvageOrderThenStartRepick", id = "bad").summary())

        // Removes the first fragment so the next open adds a new one, without a navigator, to the
        // same activity.
        activity.get().supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        open(withNavigator = false)
        assertEquals("functionRejection d Missing implementation", call("dismiss", id = "d").summary())
        // One reply per request: the rejection is not followed by a success.
        assertEquals("functionRejection s Missing implementation",
            call("salvageOrderThenStartRepick", """{"aggregationId":"A1","pickupAccessPointId":"P1"}""", "s").summary())
    }

    @Test
    fun scannerNeedsTheCameraAndShowsThenHidesThePreview() {
        open()
        val preview = fragment.requireView().findViewById<View>(R.id.camera_view)
        // Opening the fragment requests the camera permission before any scanner call is made.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity.get()).lastRequestedPermission.requestedPermissions[0])
        assertEquals("functionRejection s1 Missing permission", call("startScanner", id = "s1").summary())
        assertEquals(View.GONE, preview.visibility)

        // Granting through the shadow application makes the next permission check pass without
        // answering a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals("functionResponse s2 ", call("startScanner", id = "s2").summary())
        assertEquals(View.VISIBLE, preview.visibility)
        assertEquals("functionResponse s3 ", call("stopScanner", id = "s3").summary())
        assertEquals(View.GONE, preview.visibility)
    }

    @Test
    fun locationAsksPermissionThenStreamsFixesUntilStopped() {
        open()
        val fine = Manifest.permission.ACCESS_FINE_LOCATION
        call("startUpdatingLocation", id = "l1")
        assertEquals(fine, shadowOf(activity.get()).lastRequestedPermission.requestedPermissions[0])
        // Simulates the user denying the dialog, after which the pending l1 request is rejected.
        fragment.onRequestPermissionsResult(0, arrayOf(fine), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("functionRejection l1 Missing permission", reply().summary())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(fine, Manifest.permission.ACCESS_COARSE_LOCATION)
        call("startUpdatingLocation", id = "l2")
        fix(51.5, -0.12)
        // The coordinates come back as JSON numbers, so 51.5 and -0.12 print unchanged.
        assertEquals("51.5 -0.12", reply()["data"].asJsonObject["coordinate"].asJsonObject.let { "${it["latitude"]} ${it["longitude"]}" })
        assertEquals("functionResponse l3 ", call("stopUpdatingLocation", id = "l3").summary())
        // Leaving and coming back to the screen must not restart updates the page stopped.
        activity.pause().resume()
        // A fix pushed after stopUpdatingLocation must not add an event, so the last reply is
        // still l3's response.
        fix(48.8, 2.35)
        assertEquals("functionResponse l3 ", reply().summary())
        // getLastKnownLocation still reports the latest pushed fix, 48.8, even though updates were
        // stopped.
        assertEquals("48.8", call("getLastKnownLocation", id = "l4")["data"].asJsonObject["coordinate"].asJsonObject["latitude"].toString())
    }

    @Test
    fun cameraFrameWithoutImageIsClosedSoFramesKeepComing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        open()
        assertEquals("functionResponse s ", call("startScanner", id = "s").summary())
        val closed = CountDownLatch(1)
        // A frame with no Image must still be closed; otherwise the latch times out after 5
        // seconds and the test fails.
        ProcessCameraProvider.pushFrame(frame(null) { closed.countDown() })
        assertTrue("frame not closed", closed.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun scannedCodeHoldingQuotesReachesThePageAsItsJson() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        open()
        call("startScanner", id = "s")
        // The payload contains double quotes, to check that they survive being embedded in the
        // script and parsed back.
        ProcessCameraProvider.pushFrame(frame(qrImage("""{"bag":"B1"}""")) {})
        var waited = 0
        // The scan result arrives asynchronously, so the test polls up to 100 times, 50 ms apart,
        // idling the looper each time until an asyncEvent script is evaluated.
        while (!shadowOf(webView).lastEvaluatedJavascript.contains("asyncEvent") && waited++ < 100) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("""{"bag":"B1"}""", reply()["data"].asJsonObject["barcode"].asString)
    }

    private fun frame(image: Image?, onClose: () -> Unit) = object : ImageProxy {
        override fun getImage() = image
        override fun getImageInfo() = ImageInfo { 0 }
        override fun close() = onClose()
    }

    /** A camera frame whose luminance plane shows the code as a QR code. */
    private fun qrImage(code: String): Image {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)
        // Row-major luminance: index i maps to x = i % 200 and y = i / 200. Dark modules become 0
        // and light ones -1, which is 255 as an unsigned byte.
        val luma = ByteBuffer.wrap(ByteArray(200 * 200) { if (matrix[it % 200, it / 200]) 0 else -1 })
        // Only the Y plane is provided. With row stride 200 and pixel stride 1, it is a tightly
        // packed 200x200 grayscale frame.
        return object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 200
            override fun getHeight() = 200
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Plane>(object : Plane() {
                override fun getRowStride() = 200
                override fun getPixelStride() = 1
                override fun getBuffer() = luma
            })
            override fun close() {}
        }
    }

    private fun fix(lat: Double, lng: Double) {
        // Pushes the fix into the location client, then idles the main looper so the fragment's
        // callback evaluates its reply.
        FusedLocationProviderClient.pushLocation(Location("gps").apply { latitude = lat; longitude = lng })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
