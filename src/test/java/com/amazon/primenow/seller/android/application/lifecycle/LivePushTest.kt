package com.amazon.primenow.seller.android.application.lifecycle

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceModeConfigField
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.settle
import com.amazon.websocketpush.connection.WebSocketPushConnectionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication

// With a store, the app's lifecycle starts live push: the service connects to the backend with a
// vended token, an admin alert on its topic reaches AdminAlertHandler, which shows it; going to the background
// disconnects.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LivePushTest {
    private var service: ServiceController<WebSocketPushConnectionService>? = null

    /** Runs the service actions the app sent (Android would start the service for them). */
    private fun runService() {
        val app = RuntimeEnvironment.getApplication()
        // A service that stopped itself is destroyed, as Android does.
        service?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); service = null }
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            // The library waits 60 s in the background before it disconnects (WebSocketPushTest covers the wait).
            if (intent.action == WebSocketPushConnectionService.Action.ENTER_BACKGROUND_ACTION.name) intent.putExtra("BACKGROUND_DELAY", 0L)
            service = (service ?: Robolectric.buildService(WebSocketPushConnectionService::class.java, intent).create())
                .also { it.withIntent(intent).startCommand(0, 1) }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; settle(1); runService() }
        assertTrue("timed out", condition())
    }

    @Test
    fun adminAlertArrivesLiveAndBackgroundDisconnects() {
        SignedInStore.setUp("wes", "web-one")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle()
        runService()
        waitFor { TestBackend.server.openSockets() == 1 }

        TestBackend.server.push("SnowAppAdminAlert", """{"taskId":"PL-1001","alertType":"LATE_DROPOFF","checkpoint":"CUSTOMER_CHECKIN","slaInSeconds":150}""")
        waitFor { SessionSteps.alertTexts().contains(home.get().getString(R.string.late_dropoff)) }

        home.pause()
        settle()
        runService()
        waitFor { TestBackend.server.openSockets() == 0 }
        assertEquals(0, TestBackend.server.openSockets())
        service?.destroy()
    }

    // A store config override pushed live with a temperature compliance mode the app doesn't know yet is ignored.
    @Test
    fun unknownTemperatureModePushedLiveKeepsTheStoreMode() {
        val app = SignedInStore.setUp("wes", "web-one")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle()
        runService()
        waitFor { TestBackend.server.openSockets() == 1 }
        val configs = app.storeComponent!!.exposeSessionConfigProvider()
        val storeMode = configs.sessionConfig.temperatureComplianceMode
        val key = TemperatureComplianceModeConfigField.TEMPERATURE_COMPLIANCE_MODE.toString()
        TestBackend.server.push("SnowAppMerchantConfigUpdate", """{"key":"$key","value":"NEW_MODE","ttl":300}""")
        waitFor { configs.configStringOverride(key) == "NEW_MODE" }
        assertEquals(storeMode, configs.sessionConfig.temperatureComplianceMode)
        service?.destroy()
    }
}
