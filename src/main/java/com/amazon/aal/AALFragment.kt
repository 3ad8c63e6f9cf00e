/*
 * Hosts a WebView that loads a start URL taken from the fragment arguments, exposes an injected
 * bridge to page scripts, and limits navigation and camera access to the start URL's host and its
 * subdomains. On view creation it builds the dependency component, injects the WebView, bridge,
 * geolocation service and storage, and only then configures and loads the page. Lifecycle and
 * permission callbacks are forwarded to the geolocation service. A camera preview view is shown or
 * hidden on request.
 */
package com.amazon.aal

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment

import com.amazon.aal.compatibility.Bridge
import com.amazon.aal.compatibility.ContainerConfiguration
import com.amazon.aal.compatibility.ContainerNavigator
import com.amazon.aal.dagger.DaggerAALComponent
import com.amazon.aal.feature.geolocation.GeolocationService
import com.amazon.aal.feature.scanner.Scanner
import com.amazon.aal.util.PersistentStorage

import java.util.UUID

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [AALFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AALFragment(
    val containerNavigator: ContainerNavigator? = null,
    val containerConfiguration: ContainerConfiguration? = null
) : Fragment() {

    @Inject
    lateinit var webView: WebView

    @Inject
    lateinit var bridge: Bridge

    @Inject
    lateinit var geolocationService: GeolocationService

    @Inject
    lateinit var persistentStorage: PersistentStorage

    /**
     * A missing key, or a key holding null (newInstance stores a null url as is), fails the String
     * cast and falls back to DEFAULT_URL.
     */
    private val initialUrl: String by lazy {
        arguments?.takeIf { it.containsKey(URL_KEY) }?.get(URL_KEY) as? String ?: DEFAULT_URL
    }

    lateinit var cameraPreviewView: PreviewView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_aalweb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraPreviewView = view.findViewById(R.id.camera_view)
        // Must run before the WebView block, because injection is what fills webView and bridge.
        initializeAAL()

        webView.apply {

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true cancels the load, so only trusted-origin links navigate
                    // inside this WebView.
                    return !isTrustedOrigin(request?.url)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Only video capture is ever granted, and only while no native scanner is
                    // integrated; the first such match grants it and returns, so any other
                    // resources in the request are left out.
                    request?.resources?.forEach {
                        when (it) {
                            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                                if (!Scanner.isIntegrated() && isTrustedOrigin(request.origin)) {
                                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                                    return
                                }
                            }
                        }
                    }
                    // Reached when no resource was granted, including a null request, so the whole
                    // request is denied.
                    request?.deny()
                }
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            // The same bridge object is registered under two script names, so pages using either
            // name reach identical methods.
            addJavascriptInterface(bridge, "AALNative")
            addJavascriptInterface(bridge, "__snowbridge")
            loadUrl(initialUrl)
        }
    }

    /**
     * Trusted means a host equal to the start URL's host or ending in a dot plus it, with a
     * matching or https scheme; for a start host "b.c", "a.b.c" passes and "xb.c" fails.
     */
    private fun isTrustedOrigin(uri: Uri?): Boolean {
        val base = Uri.parse(initialUrl)
        val host = uri?.host ?: return false
        val baseHost = base.host ?: return false
        if (uri.scheme != base.scheme && uri.scheme != "https") return false
        return host == baseHost || host.endsWith(".$baseHost")
    }

    private fun initializeAAL() {
        // Stored in AAL's shared companion, so the most recently created fragment's component
        // replaces any earlier one.
        AAL.component = DaggerAALComponent.builder()
            .fragment(this)
            .build()

        AAL.component.inject(this)

        // The device id is generated only once and then reused from storage on later launches.
        if (persistentStorage.getDeviceId() == null) {
            persistentStorage.setDeviceId(UUID.randomUUID().toString())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Runs after every permission result, whatever the request code or outcome.
        geolocationService.resumeLocationUpdates()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        geolocationService.onFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        geolocationService.onFragmentPause()
    }

    fun showCameraScanner() {
        cameraPreviewView.visibility = View.VISIBLE
        cameraPreviewView.requestFocus()
    }

    fun hideCameraScanner() {
        cameraPreviewView.visibility = View.GONE
    }

    override fun onDestroy() {
        // Stops the media tracks of the first video element on the page so the camera is released
        // before the fragment is destroyed.
        webView.evaluateJavascript("""
                var videoElement = document.querySelector('video');
                if (videoElement) {
                    videoElement.srcObject.getTracks().forEach(track => track.stop());
                }
            """, null)
        super.onDestroy()
    }

    companion object {
        private const val URL_KEY = "URL"
        private const val DEFAULT_URL = "https://amazon.com"

        @JvmStatic
        fun newInstance(url: String?, containerNavigator: ContainerNavigator?, containerConfiguration: ContainerConfiguration?) =
            AALFragment(containerNavigator, containerConfiguration).apply {
                    arguments = Bundle().apply {
                        // The URL is stored even when null; initialUrl handles that case.
                        putString(URL_KEY, url)
                    }
                }
    }
}
