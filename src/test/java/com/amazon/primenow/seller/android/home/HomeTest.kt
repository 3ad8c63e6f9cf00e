/*
 * Robolectric tests of the Home screen against the test backend: what it shows after sign-in, the
 * availability and task-offer flow, and the options. Each test signs in with SignedInStore, builds
 * HomeActivity and settles, so backend responses have been applied before views or presenters are
 * read. Visible text is read through the texts helper, whose pairs hold a view first and its
 * string second.
 */
package com.amazon.primenow.seller.android.home

import android.view.View
import android.widget.Spinner
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.announcements.AnnouncementsFragment
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailFragment
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesFragment
import com.amazon.primenow.seller.android.settle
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {
    /**
     * Defaults to the first test shopper; settle runs pending work after setup so the screen holds
     * backend data.
     */
    private fun home(login: String = "alex", password: String = "picker-one"): HomeActivity {
        SignedInStore.setUp(login, password)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }
    }

    /**
     * Keeps only the strings from the view-and-text pairs of the whole window.
     */
    private fun HomeActivity.texts() = window.decorView.texts().map { it.second }

    /**
     * Clicks the parent of the first view whose text equals the label, because the row holding the
     * label takes the click, then settles. It throws NoSuchElementException if no view shows the
     * label.
     */
    private fun HomeActivity.tapOption(label: String) {
        (window.decorView.texts().first { it.second == label }.first.parent as View).performClick()
        settle()
    }

    // Home shows the store, the shopper, the current task and the options with their counts.
    @Test
    fun homeShowsShopperStoreAndOptions() {
        val texts = home().texts()
        assertTrue(texts.containsAll(listOf("Greenway Market Downtown", "Alex Rivera", "Current task", "Announcements")))
    }

    // sam goes available, is offered a task, rejects it, accepts the next, and its pick list opens.
    @Test
    fun availableShopperRejectsThenAcceptsAnAssignment() {
        val activity = home("sam", "picker-two")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val spinner = activity.findViewById<Spinner>(R.id.availability_options)
        // The spinner's positions follow the presenter's option list, so the option's index there
        // is the position to select.
        spinner.setSelection(fragment.presenter.getAvailabilityOptions().indexOf(ShopperAvailabilityOption.AVAILABLE))
        settle(40)
        // Going available makes the backend offer a task, which then waits for acceptance.
        assertEquals("ASSIGNED_PENDING_ACCEPTANCE", TestBackend.server.shopperState("sam"))
        // Kept to prove that the accepted task differs from the rejected offer.
        val offered = fragment.presenter.assignedTask
        fragment.rejectTask()
        settle(40)
        // After a rejection, the next offer is fetched only on refresh.
        fragment.presenter.refreshContent()
        settle(40)
        fragment.acceptTask()
        settle(40)
        assertEquals("ASSIGNED", TestBackend.server.shopperState("sam"))
        assertTrue(offered != fragment.presenter.assignedTask)
        // Accepting opens the pick list as a new activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProcurementListActivity::class.java.name, started?.component?.className)
    }

    // Announcements list, one opened and acknowledged; pending invoices open.
    @Test
    fun optionsOpenAnnouncementsAndPendingInvoices() {
        val activity = home()
        activity.tapOption("Pending invoices")
        assertTrue(activity.supportFragmentManager.fragments.any { it is PendingInvoicesFragment })
        // Back leaves pending invoices, so the Announcements option is visible again.
        activity.onBackPressed()
        settle()
        activity.tapOption("Announcements")
        assertTrue(activity.supportFragmentManager.fragments.any { it is AnnouncementsFragment })
        val list = activity.supportFragmentManager.fragments.filterIsInstance<AnnouncementsFragment>().single()
        // The click goes by position in the displayed list; indexOfFirst gives -1 if the
        // announcement is missing.
        list.presenter.onAnnouncementClicked(list.presenter.displayedAnnouncements.indexOfFirst { it.id == "ANN-1" })
        settle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<AnnouncementDetailFragment>().single()
        assertEquals("ANN-1", detail.presenter.currentAnnouncement.id)
        // Continuing on the detail page sends the acknowledgement that the backend then records.
        detail.presenter.onContinue(detail.presenter.currentAnnouncement)
        settle()
        assertEquals("ACKNOWLEDGE", TestBackend.server.announcementAction("alex", "ANN-1"))
    }
}
