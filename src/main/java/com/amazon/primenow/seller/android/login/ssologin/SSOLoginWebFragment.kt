/*
 * Shows the SSO sign-in page in a web view and completes login once a page's cookies show an
 * authenticated session. onCreate injects the cookie jar and marketplace store, so nothing that
 * reads the marketplace may run before it. On success the locale is set, an authentication event
 * is queued, the cookies are copied into the OkHttp jar and back into the web view, and user setup
 * starts. Navigation that lands on the auth portal path is sent back to the SSO sign-in URL.
 */
package com.amazon.primenow.seller.android.login.ssologin

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.common.web.WebFragment
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.parseCookies
import com.amazon.primenow.seller.android.login.LoginContract
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import com.amazon.primenow.seller.android.user.UserSetupActivity
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 * A [Fragment] for rendering webViews
 */
class SSOLoginWebFragment: WebFragment() {

    companion object {
        // identity provider paths
        private val AUTH_PORTAL_PATH = ""

        fun newInstance(url: String?, title: String?): SSOLoginWebFragment {
            val fragment = SSOLoginWebFragment()

            // Title and Url go into the arguments only when they are non-null, while PageID is
            // always present.
            val args = (url?.let { mapOf("Url" to it) } ?: emptyMap()) +
                    (title?.let { mapOf("Title" to it) } ?: emptyMap()) +
                    mapOf("PageID" to "")

            fragment.arguments = bundleFromMap(args)

            return fragment
        }
    }

    @Inject lateinit var cookieJar: PersistedCookieJar

    @Inject lateinit var marketplaceStore: MarketplaceStore
    /**
     * This is read lazily, so the first access comes after onCreate has filled marketplaceStore.
     * The marketplace then stays fixed for the fragment's life.
     */
    val marketplace by lazy { marketplaceStore.retrieveCurrentMarketplace() }


    private var loginActivityCallback: LoginContract.LoginActivityCallback? = null

    override var presenter: AuthenticatedWebPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (activity?.application as MainApplication).appComponent
            .loginComponent()
            .activity(requireActivity())
            .build()
        component.inject(this)


    }

    override fun onPageLoaded() {
        super.onPageLoaded()
        // CookieManager returns all cookies for the URL as one semicolon-separated string. When
        // there are none it returns null, and nothing happens.
        val cookies = CookieManager.getInstance().getCookie(url) ?: return
            // These are substring checks. The mock session cookie counts only when the marketplace
            // is on the MOCK stage.
            if (cookies.contains(SSO.MonsIdpCookies.AUTHENTICATION_SESSION) ||
                (marketplace.stage == Stage.MOCK &&
                        cookies.contains(SSO.MOCK_AUTH_SESSION))) {
                onAuthenticated(cookies)
            }
    }

    override fun doUpdateVisitedHistory() {
        var isAuthPortalUI = false
        val hostUrl = HttpUrl.parse(webView.url)

        // OkHttp's pathSegments is never empty for a parsed URL, so index 0 exists. If the address
        // cannot be parsed, hostUrl is null and the flag stays false.
        hostUrl?.pathSegments()?.let { pathSegments ->
            pathSegments[0]?.let {
                isAuthPortalUI = it == AUTH_PORTAL_PATH
            }
        }

        if (isAuthPortalUI) {
            redirectToSSO()
        }
    }

    //region WebFragment Functions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement LoginActivityCallback, or this cast throws on attach.
        loginActivityCallback = context as LoginContract.LoginActivityCallback
    }

    // Redirect to the SSO sign-in page
    private fun redirectToSSO(){
        val url = SSO.getSignInUrl(marketplace)
        webView.loadUrl(url)
    }

    @Suppress("UnstableApiUsage")
    private fun onAuthenticated(cookies: String) {

        // set Currency Locale
        CurrencyFormatter.locale = marketplace.locale

        Logger.addEventToDelayPublishQueue(AuthenticationEvent(method = AuthenticationEvent.Method.SSO))

        // Store the cookies in okhttp
        HttpUrl.parse(url ?: marketplace.domain)?.let { parsedUrl ->
            cookieJar.saveFromResponse(parsedUrl, cookies.split(';').parseCookies(parsedUrl))

            // Set cookies in the webview
            cookies.split(';').forEach {
                CookieManager.getInstance().setCookie(url, it)
            }

            setupUser()
        }

    }

    private fun setupUser() {

        // create user component
        (activity?.application as MainApplication).createUserComponent()

        // start UserSetupActivity
        activity?.let {
            UserSetupActivity.startSSOUserAccountSetUpInstance(it)
        }

        // Finishing the hosting activity after starting UserSetupActivity removes the login screen
        // from the back stack.
        requireActivity().finish()
    }

    private fun extractMonsAuthToken(cookies: String): String? {
        cookies.split(';').forEach {
            if (it.contains(SSO.MonsIdpCookies.AUTHENTICATION_SESSION)) {
                return it.split('=')[1]
            }
        }

        return null
    }
    //endregion

}
