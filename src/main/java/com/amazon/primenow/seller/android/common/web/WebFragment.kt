/*
 * Shows a web page from a URL given in the fragment arguments, in a WebView that is set up with
 * cookies, settings and a back-key listener before the first load. A private WebViewClient hides
 * the progress bar when loading ends or fails, and passes page-finished, error and history events
 * to open hooks that subclasses can override. Client certificate requests go to the injected
 * SSLManager. If it lacks directory permission, the request is held in pendingCertRequest while a
 * picker activity runs, and onActivityResult then processes or cancels it. The window is marked
 * secure whenever the WebView loses window focus.
 */
package com.amazon.primenow.seller.android.common.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.authorization.SSLManager
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.utils.lazyArgument
import com.amazon.primenow.seller.android.common.utils.lazyOptionalArgument
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.authorization.IdentityProvider
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SSLCertRequestEvent
import com.amazon.primenow.seller.android.dependencies.okhttp.getUserAgent

import java.net.URL

import javax.inject.Inject

import okhttp3.HttpUrl

/**
 * Subclasses must provide presenter, and sslManager must be injected before a client certificate
 * request arrives, because the client reads it without a check.
 */
abstract class WebFragment : LoggableFragment() {
    /**
     * A null url skips all WebView setup; a blank url gets setup but no load.
     */
    open val url: String? by lazyOptionalArgument(urlKey)
    open val title: String by lazyArgument(titleKey, "")

    override val pageId: String by lazyArgument(pageIdKey, "WebPage")

    val webView by lazyView<WebView>(R.id.web_view)
    protected val progressBar by lazyView<ProgressBar>(R.id.progress_bar)
    /**
     * Held in a field so configureWebView can attach this same instance to the WebView.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            progressBar.hide()
            onPageLoaded()
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            this@WebFragment.doUpdateVisitedHistory()
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        // Calling super leaves the handler at the default WebViewClient response, which cancels
        // the load.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            progressBar.hide()
            onReceivedError(error.toString())

            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A null error turns into the text "null" here, so the hook's "Unknown" fallback is
            // not used for this path.
            onReceivedError(error?.description.toString())
            progressBar.hide()
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            super.onRenderProcessGone(view, detail)
            onReceivedError("RenderProcessGone")
            progressBar.hide()
            // Returning true tells the WebView the crash was handled, so the app process is not
            // ended.
            return true
        }

        override fun onReceivedClientCertRequest(multiProfileSupportView: WebView?, request: ClientCertRequest?) {
            Logger.log(SSLCertRequestEvent(SSLCertRequestEvent.Action.RECEIVED))

            // Kept so that onActivityResult can continue or cancel this request once the directory
            // picker returns.
            pendingCertRequest = request
            val context = requireContext()

            if (sslManager.hasCertDirectoryPermissions(context)) {
                sslManager.processClientCertRequest(context, request, ::handleClientCertFailure)
            } else {
                // The picker's result comes back through onActivityResult with this same request
                // code.
                startActivityForResult(sslManager.CERT_DIR_SELECTION_INTENT, sslManager.CERT_DIR_SELECTION_SUCCESS_CODE)
            }
        }
    }

    private var pendingCertRequest: ClientCertRequest? = null

    @Inject
    lateinit var sslManager: SSLManager

    fun handleClientCertFailure() {
        val title = R.string.ssl_failure_title
        val message = getString(R.string.ssl_failure_message)
        val buttonTitle = R.string.ssl_failure_back
        // The user's acknowledgement sends the WebView back one history entry.
        presentAcknowledgeAlert(title, message, buttonTitle) { webView.goBack() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Other request codes are ignored here, and super is not called for them.
        if (requestCode == sslManager.CERT_DIR_SELECTION_SUCCESS_CODE) {
            val uri = resultData?.data
            if (resultCode == Activity.RESULT_OK && uri != null) {
                val context = requireContext()
                sslManager.setupCertDirectoryPermissions(context, uri)
                sslManager.processClientCertRequest(context, pendingCertRequest, ::handleClientCertFailure)
            } else {
                // A cancelled picker or a missing URI cancels the held request and clears it, so a
                // later result cannot reuse it.
                pendingCertRequest?.cancel()
                pendingCertRequest = null
                progressBar.hide()
            }
        }
    }

    abstract val presenter: AuthenticatedWebPresenter?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.title = title
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        // FLAG_SECURE is set while another window has focus, which keeps the page out of
        // screenshots and the recents view, and it is cleared again when focus returns.
        webView.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * The WebView is cleared and destroyed before super runs, and it must not be used after this.
     */
    override fun onDestroyView() {
        webView.apply {
            clearHistory()
            clearCache(true)
            removeAllViews()
            destroyDrawingCache()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        webView.onPause()
        // pauseTimers affects every WebView in the process; onResume reverses it with
        // resumeTimers.
        webView.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
        webView.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // R.string.done serves as both the item id and the title, and onOptionsItemSelected
        // matches on that id.
        menu.add(Menu.NONE, R.string.done, Menu.NONE, R.string.done)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.string.done -> {
                item.logTapEvent("Done")
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "DefaultLocale")
    private fun configureWebView() {
        // With no url the WebView is never configured and show() is never called.
        url?.let { url ->
            val host = URL(url).host
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            // Cookies are set for the host only: first the presenter's shared cookies, then the
            // two app cookies.
            presenter?.sharedCookies?.forEach { cookie -> cookieManager.setCookie(host, cookie) }
            cookieManager.setCookie(host, amznAppIdCookie)
            cookieManager.setCookie(host, amznAppInfoCookie)

            webView.clearCache(true)
            // A scale of 1 percent together with the wide-viewport and overview settings starts
            // the page fully zoomed out to fit the screen.
            webView.setInitialScale(1)

            // Remote debugging is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // On key-down, Back steps through the WebView history and leaves the activity only
            // when no history is left. Every event that is not a key-down is consumed, including
            // key-up events for all keys.
            webView.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            when (webView.canGoBack()) {
                                true -> webView.goBack()
                                false -> activity?.onBackPressed()
                            }
                            true
                        }
                        else -> false
                    }
                } else {
                    true
                }
            }

            webView.apply {
                settings.apply { setDefaultSettings() }
                settings.userAgentString = getUserAgent()
                // The client is attached last, after settings and user agent are set, just before
                // the view is shown.
                webViewClient = this@WebFragment.webViewClient
                show()
            }
        }
    }

    private fun WebSettings.setDefaultSettings() {
        javaScriptEnabled = true
        domStorageEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        // Zoom is turned off entirely, both the controls and pinch zoom.
        builtInZoomControls = false
        setSupportZoom(false)
    }

    protected open fun onViewCreated() {
        configureWebView()
        // The comparison is true for both null and blank, so neither starts a load.
        if (url?.isBlank() != false) return
        // This local copy shadows the property so the rewritten URL can replace it without
        // changing the argument.
        var url = url
        try {
            presenter?.let {
                url = HttpUrl.parse(this@WebFragment.url!!)
                    ?.newBuilder()
                    ?.addQueryParameter("mons_idp_label", IdentityProvider.IIB.description)
                    ?.build()
                    ?.toString()
            }
        } catch (exception: Exception) {
            // Any exception during the rewrite abandons the load silently.
            return
        }
        url?.let { webView.loadUrl(it) }
    }

    protected open fun onPageLoaded() {
        // Logs the starting argument URL next to the WebView's current URL, which may differ after
        // redirects, with no error.
        Logger.log(WebNavigationEvent(url, webView.url, null))
    }

    protected open fun onReceivedError(errorMessage: String?) {
        // A null message is logged as "Unknown".
        Logger.log(WebNavigationEvent(url, webView.url, errorMessage ?: "Unknown"))
    }

    /**
     * Does nothing by default; the client calls it before the framework's own history update.
     */
    protected open fun doUpdateVisitedHistory() {}

    companion object {
        const val amznAppInfoCookie = "amzn-app-info=PrimeNowSeller&os=android;"
        const val amznAppIdCookie = "amzn-app-id=PrimeNowSeller/9.12.0/210035;"
        /**
         * Argument keys read by the lazy properties at the top of the class.
         */
        const val urlKey = "Url"
        const val titleKey = "Title"
        const val pageIdKey = "PageID"
    }
}
