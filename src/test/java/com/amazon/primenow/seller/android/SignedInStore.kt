package com.amazon.primenow.seller.android

import android.os.Looper
import com.amazon.primenow.seller.android.application.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the app holds after sign-in and store setup: the backend's session cookie in the app's cookie jar, the user
 * component, and the store component made by the app's own merchant selection. Call first in a test.
 */
object SignedInStore {
    private var cookie = ""

    /** The backend's answer to a GET in the signed-in shopper's session, for checking its state. */
    fun post(path: String, json: String): String = OkHttpClient().newCall(
        Request.Builder().url(TestBackend.url + path).header("Cookie", cookie.substringBefore(';'))
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json)).build()
    ).execute().use { it.body()!!.string() }

    fun get(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(TestBackend.url + path).header("Cookie", cookie.substringBefore(';')).build()
    ).execute().use { it.body()!!.string() }

    fun setUp(login: String = "alex", password: String = "picker-one", merchantId: String = "MGREEN1"): MainApplication {
        val url = TestBackend.url
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url("$url/signin").post(FormBody.Builder().add("login", login).add("password", password).build()).build()
        ).execute()
        cookie = response.header("Set-Cookie")!!
        response.close()
        val marketplace = app.marketplaceStore.retrieveCurrentMarketplace()
        app.sessionManager.setCookies(marketplace.countryCode, marketplace.networkResourceDomain, arrayOf(cookie))
        app.createUserComponent()
        // The app's services answer on the main thread: run the selection there and let the looper turn until it ends.
        var failure: Throwable? = null
        val job = GlobalScope.launch(Dispatchers.Main) {
            try { app.userInjections.userMerchantInteractor.selectMerchant(merchantId) } catch (e: Throwable) { failure = e }
        }
        var waited = 0
        while (!job.isCompleted && waited++ < 200) settle(1)
        check(app.storeComponent != null) { "no store component: $failure" }
        return app
    }
}

/** The shown views of a tree with their text, for finding a row or button by what it says. */
fun android.view.View.texts(): List<Pair<android.view.View, String>> = when (this) {
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    is android.widget.TextView -> if (isShown) listOf(this to text.toString()) else emptyList()
    else -> emptyList()
}

/** Waits on the main looper while background work (network on other threads) finishes. */
fun settle(times: Int = 20) = repeat(times) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    Thread.sleep(50)
}

/** Taps what shows the text as the user would. */
fun android.view.View.tap(text: String) =
    (texts().firstOrNull { it.second == text }?.first ?: throw AssertionError("no \"$text\" in ${texts().map { it.second }}")).press()

/** A tap on this view: the innermost clickable view around it gets it. */
fun android.view.View.press() {
    var view: android.view.View? = this
    while (view != null && !view.isClickable) view = view.parent as? android.view.View
    checkNotNull(view) { "$this takes no tap" }.performClick()
    settle()
}
