/*
 * Shared fixture that puts the test app into the signed-in, store-set-up state and opens seeded
 * orders. signIn posts credentials to the test backend and copies the returned cookies into a new
 * user component. It then fetches the shopper, merchant config and status and marks the shopper
 * unassigned before creating the store component. aggregate and open build on signIn. Every wait
 * goes through waitFor, which idles the main looper between polls so posted work and
 * main-dispatcher coroutines run.
 */
package com.amazon.primenow.seller.android.pickitems

import android.os.Looper
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.data.merchantconfig.SnowCentralMerchantConfigService
import com.amazon.primenow.seller.android.data.shopperaccount.SnowCentralShopperAccountService
import com.amazon.primenow.seller.android.data.shopperstatus.SnowCentralShopperStatusService
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.shopperavailability.SnowCentralShopperAvailabilityService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the app holds after sign-in and store setup (user and store components for a seeded shopper at MGREEN1),
 * built the way the sign-in and store-setup screens build them, then a seeded order opened as Home opens it.
 */
object PickSession {
    const val MERCHANT = "MGREEN1"

    /**
     * Read on each access, so it always refers to the application of the running test.
     */
    val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    val alex = "alex" to "picker-one"

    /** The picking part's own shopper (seed-pick.json), at MGREEN1, MPICK1 and MPICK2. */
    val pia = "pia" to "picker-pick"

    /** Signs in the seeded shopper (login to password) at a store; each test's app signs in afresh. */
    fun signIn(login: Pair<String, String> = alex, merchant: String = MERCHANT) {
        val base = TestBackend.url
        // Returns early once a store component exists, so later calls in the same test keep the
        // first sign-in, even with a different login or merchant.
        if (app.storeComponent != null) return
        // Redirects are not followed, so the Set-Cookie headers are read from the sign-in response
        // itself.
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url("$base/signin")
                .post(FormBody.Builder().add("login", login.first).add("password", login.second).build()).build()
        ).execute()
        val user = app.createUserComponent()
        val url = HttpUrl.get(base)
        // Each header is parsed against the backend base URL; headers that don't parse are dropped
        // by mapNotNull.
        user.exposeCookieJar().saveFromResponse(url, response.headers("Set-Cookie").mapNotNull { okhttp3.Cookie.parse(url, it) })
        val country = app.marketplaceStore.retrieveCurrentMarketplace().country
        val client = user.exposeNetworkClient()
        var done: Any? = null
        // Unconfined runs the block on the calling thread until it first suspends; the store
        // component or the caught error lands in done, which waitFor then polls.
        GlobalScope.launch(Dispatchers.Unconfined) {
          done = try {
            val shopper = SnowCentralShopperAccountService(client, country).getShopper()
            val configs = SnowCentralMerchantConfigService(client, country, user.exposeJsonHandler())
            val config = configs.getMerchantConfig(merchant)
            val status = SnowCentralShopperStatusService(client).getShopperStatus()
            // Bridges the callback-style availability update into the coroutine: success resumes
            // it, and an error response is thrown into the surrounding try so it ends up in done.
            suspendCoroutine<Unit> { cont ->
                SnowCentralShopperAvailabilityService(client).updateShopperAvailability(
                    ShopperAvailability(ShopperState.UNASSIGNED, emptySet()), object : ServiceCallbackNoContent {
                        override fun onSuccess() = cont.resume(Unit)
                        override fun onError(errorResponse: ErrorResponse) = cont.resumeWithException(errorResponse)
                    }, false)
            }
            // The final argument is a lambda that fetches the same merchant's config again
            // whenever it is called.
            app.createStoreComponent(SharedMutableMemory(shopper), SharedMutableMemory(status), config) { configs.getMerchantConfig(merchant) }
          } catch (e: Throwable) { e }
        }
        // The catch stores every failure in done, so null means the block is still running; a
        // caught error is rethrown on the test thread below.
        waitFor { done != null }
        (done as? Throwable)?.let { throw it }
    }

    fun aggregate(aggregationId: String, login: Pair<String, String> = alex): TaskAggregate {
        signIn(login)
        var result: TaskAggregate? = null
        // isTaskAssignmentRequired is false, so an order that nobody has been assigned yet can
        // still be fetched; an error fails the test through an AssertionError thrown from the
        // callback.
        app.storeComponent!!.exposeTaskAggregateProvider().fetchTaskAggregate(
            ProcurementListIdentity(aggregationId, AggregationIdType.ORDER_ID, MERCHANT, 0.0), isTaskAssignmentRequired = false,
            onSuccess = { result = it }, onError = { throw AssertionError("fetch $aggregationId: $it") })
        waitFor { result != null }
        return result!!
    }

    /** Opens the order's pick list as Home does (ProcurementListActivity.startItemsInstance). */
    fun open(aggregationId: String, login: Pair<String, String> = alex): ActivityController<ProcurementListActivity> {
        // Under Robolectric the start only records the intent; nextStartedActivity takes that
        // intent back, so the activity is built with exactly what the app would launch.
        ProcurementListActivity.startItemsInstance(app, aggregate(aggregationId, login))
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ProcurementListActivity::class.java, intent).setup().also { c ->
            waitFor { c.get().supportFragmentManager.fragments.any { it is PickItemsHostFragment } }
        }
    }

    /**
     * Returns the text between "assignment": and the first closing brace after it, which is enough
     * for contains checks on state and name.
     */
    fun assignment(aggregationId: String) =
        TestBackend.server.orderJson(aggregationId)!!.substringAfter("\"assignment\":").substringBefore("}")

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each round idles the main looper, then checks the condition, then checks the deadline, then
     * sleeps 20 ms. A condition that becomes true on the third round returns after about 40 ms of
     * sleep. Past the default 10 s it throws AssertionError("timed out"), but only after one more
     * check has failed.
     */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
