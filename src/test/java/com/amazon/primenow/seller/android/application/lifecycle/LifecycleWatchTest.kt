package com.amazon.primenow.seller.android.application.lifecycle

import android.content.Context
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.settle
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// The app's watchers on resume and on their timers: a store left alone for the merchant inactivity period
// must be set up again; a shopper idle for the store's inactivity period is asked whether they are still there; a poll
// finding the shopper no longer assigned tells them and goes Home.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LifecycleWatchTest {
    private fun home(): HomeActivity {
        SignedInStore.setUp("wes", "web-one")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun merchantInactivityAsksForStoreSetup() {
        val activity = home()
        val prefs = activity.getSharedPreferences("com.amazon.primenow.seller.android", Context.MODE_PRIVATE)
        val watch = (activity.application as MainApplication).appComponent.lifecycleCallbacks()
            .filterIsInstance<MerchantInactivityLifecycleCallback>().single()
        watch.onUserInteraction()
        watch.onActivityResumed(activity)
        assertFalse(prefs.getBoolean("ShouldSetupShopper", false))
        watch.onExpired() // its 8-hour timer
        assertTrue(prefs.getBoolean("ShouldSetupShopper", false))
    }

    @Test
    fun idleShopperIsAskedAfterTheStoresPeriod() {
        val activity = home()
        val app = activity.application as MainApplication
        // The app's timer, as the clock would run it: what it schedules is kept, and run once its delay has passed.
        val scheduled = mutableListOf<Pair<TimerTask, Long>>()
        app.userComponent!!.exposeCoreTime().timer = object : Timer(true) {
            override fun schedule(task: TimerTask, delay: Long) { scheduled += task to delay }
        }
        app.storeComponent!!.lifecycleCallbacks().filterIsInstance<UserInactivityLifecycleCallback>().single().onUserInteraction()
        val (task, delay) = scheduled.single()
        assertEquals(TimeUnit.MINUTES.toMillis(20), delay) // the default period, 1200000 ms
        task.run()
        settle()
        assertTrue(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(activity.getString(R.string.inactivity_title)))
    }

    @Test
    fun pollFindingTheAssignmentGoneSendsHome() {
        val activity = home()
        val store = (activity.application as MainApplication).storeComponent!!
        // Polling is on by the remote configuration (the backend's seed); the shopper is assigned as the app last knew.
        runBlocking { store.exposeSessionConfigProvider().fetchSessionConfig() }
        val availability = store.exposeShopperAvailability()
        var known by availability
        known = known.copy(shopperState = ShopperState.ASSIGNED)
        settle(60) // past the grace period after a manual availability change
        store.lifecycleCallbacks().filterIsInstance<ShopperStatePollingLifecycleCallback>().single().onExpired()
        settle(20)
        assertTrue(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(activity.getString(R.string.no_longer_assigned_title)))
        SessionSteps.press()
        assertNotNull(SessionSteps.awaitStarted(HomeActivity::class.java, 5))
        assertEquals(ShopperState.UNAVAILABLE, known.shopperState)
    }
}
