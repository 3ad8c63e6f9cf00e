package com.amazon.primenow.seller.android.home

import android.content.DialogInterface
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.coaching.PageableInstructionFragment
import com.amazon.primenow.seller.android.common.customview.ProgressDialogFragment
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// Home in the store MHOME1 (seed-home.json): pick zones, availability, an interrupted task, Home coaching; pickup work at MHOME2.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeWorkTest {
    private lateinit var activity: HomeActivity
    private val fragment get() = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun home(login: String, password: String, merchant: String = "MHOME1") {
        SignedInStore.setUp(login, password, merchant)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(40)
    }

    private fun choose(option: ShopperAvailabilityOption) {
        activity.findViewById<Spinner>(R.id.availability_options).setSelection(fragment.presenter.getAvailabilityOptions().indexOf(option))
        settle(40)
    }

    // The specialized zone FROZEN is added to the default (the other zones); the zones go with the state.
    @Test
    fun zonesAreSentWithAvailabilityAndABreakReleasesTheOffer() {
        home("hana", "home-one")
        activity.findViewById<android.view.View>(R.id.shopper_zone_options).performClick()
        val zones = ShadowDialog.getLatestDialog() as AlertDialog
        zones.listView.performItemClick(zones.listView.getChildAt(0), 0, 0)
        zones.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(activity.window.decorView.texts().any { it.second == "Pick zones selected: 3" })
        choose(ShopperAvailabilityOption.AVAILABLE)
        assertEquals(setOf("AMBIENT", "CHILLED", "FROZEN"), TestBackend.server.shopperZones("hana")?.toSet())
        assertEquals("ASSIGNED_PENDING_ACCEPTANCE", TestBackend.server.shopperState("hana"))
        choose(ShopperAvailabilityOption.ON_BREAK)
        assertEquals("BREAK", TestBackend.server.shopperState("hana"))
    }

    // A manager interrupts ian's order; Home asks him to acknowledge, and the order (nothing picked) is paused.
    @Test
    fun interruptedTaskIsAcknowledgedThenPaused() {
        home("ian", "home-two")
        fragment.presenter.manualAssignmentAlertAccept(ProcurementListIdentity("HM-ORD-4", AggregationIdType.PICKLIST_ID, "MHOME1", 0.0))
        settle(40)
        assertEquals("ASSIGNED", TestBackend.server.taskState("HM-ORD-4"))
        TestBackend.server.interrupt("HM-ORD-4")
        fragment.presenter.refreshContent()
        settle(40)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(40)
        assertEquals("INTERRUPTED", TestBackend.server.taskState("HM-ORD-4"))
        assertEquals("UNASSIGNED", TestBackend.server.shopperState("ian"))
    }

    // At the pickup point noor's modes bring pickup work: she passes on a gather-and-deliver task (the progress
    // dialog goes, Home shows no task), accepts the gather task offered next, and its page (the task's summary URL on the
    // backend) opens in the web-app container.
    @Test
    fun pickupAssignmentIsOfferedThenAcceptedAndOpened() {
        home("noor", "home-six", "MHOME2")
        choose(ShopperAvailabilityOption.AVAILABLE)
        assertTrue(SessionSteps.alertTexts().contains(activity.getString(R.string.pickup_assignment_gather_and_deliver)))
        SessionSteps.press(DialogInterface.BUTTON_NEGATIVE)
        settle(40)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProgressDialogFragment })
        assertTrue(activity.window.decorView.texts().any { it.second == activity.getString(R.string.no_current_task) })
        fragment.presenter.refreshContent()
        settle(40)
        assertTrue(SessionSteps.alertTexts().contains(activity.getString(R.string.pickup_assignment_gather)))
        SessionSteps.press()
        settle(40)
        assertEquals("ASSIGNED", TestBackend.server.taskState("HM-GATHER-1"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FullScreenWebAppActivity::class.java.name, started?.component?.className)
        assertTrue(started.getStringExtra("url")!!.startsWith(TestBackend.url + "/tools/gather?framework=snow-native&jobId=HM-GATHER-1"))
    }

    // noor passes on the four pickup offers and accepts the check-in offer ("View arrivals"): Home shows it as her
    // current task with its parking spot, and the store's Customer check-in page opens.
    @Test
    fun acceptedCheckinOfferIsShownAndOpensArrivals() {
        home("noor", "home-six", "MHOME2")
        choose(ShopperAvailabilityOption.AVAILABLE)
        repeat(4) {
            SessionSteps.press(DialogInterface.BUTTON_NEGATIVE)
            settle(40)
            fragment.presenter.refreshContent()
            settle(40)
        }
        assertTrue(SessionSteps.alertTexts().contains(activity.getString(R.string.manual_checkin)))
        SessionSteps.press()
        settle(40)
        assertEquals("ASSIGNED", TestBackend.server.taskState("HM-CHECKIN-1"))
        val texts = activity.window.decorView.texts().map { it.second }
        assertTrue(texts.containsAll(listOf("Manual checkin", "Pickup spot: 5")))
        assertTrue(texts.any { it.startsWith("Customer arrived at ") })
        val started = SessionSteps.awaitStarted(FullScreenWebAppActivity::class.java)
        assertTrue(started!!.getStringExtra("url")!!.startsWith(TestBackend.url + "/tools/checkin?framework=snow-native"))
    }

    // The store's Home guidance pages through its markdown pages; Done confirms it to the backend.
    @Test
    fun homeCoachingIsShownAndConfirmed() {
        home("mia", "home-five")
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PageableInstructionFragment>().single()
        val page = sheet.dialog!!.window!!.decorView
        assertTrue(page.texts().map { it.second }.toString(), page.texts().any { it.second.startsWith("Welcome to Home.") })
        page.tap("Next")
        page.findViewById<android.view.View>(R.id.positive_button).performClick()
        page.tap("Done")
        settle()
        assertEquals(setOf("HM-COACH-HOME"), TestBackend.server.coachingActed("mia"))
    }
}
