/*
 * Runs a web task from offer to completion on Home. The shopper is made available, offered orders
 * are rejected through the presenter until a web task is the assignment, and the offer dialog's
 * positive button accepts it. The negative button of the task's dialog closes the task while the
 * backend still has it assigned. After a refresh, the task's row reopens it showing its completion
 * label, and confirming marks it done. The backend's task state is read directly from
 * TestBackend.server after each step.
 */
package com.amazon.primenow.seller.android.webcontent

import android.content.DialogInterface
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.home.HomeFragment
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// kai, available for web tasks, accepts the one offered; "Come back later" leaves it his, the
// current-task row opens it again, and its complete button finishes it on the backend.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebContentTaskTest {
    @Test
    fun webTaskIsLeftForLaterThenCompleted() {
        SignedInStore.setUp("kai", "home-three", "MHOME1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(40)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The spinner position is looked up in the presenter's own option list, so the test does
        // not depend on the order of the options.
        activity.findViewById<Spinner>(R.id.availability_options)
            .setSelection(home.presenter.getAvailabilityOptions().indexOf(ShopperAvailabilityOption.AVAILABLE))
        settle(40)
        // Orders come first in kai's modes: he turns them down until a web task is offered.
        while (home.presenter.assignedTask is OrderTask) {
            home.presenter.rejectAssignment()
            settle(40)
            home.presenter.refreshContent()
            settle(40)
        }
        // The loop also ends if rejecting leaves no task at all; the cast then fails the test. The
        // latest dialog is the web task's offer, and its positive button accepts it.
        val web = home.presenter.assignedTask as WebContentTask
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(40)

        // The web task fragment if exactly one is attached; null when there is none, and also when
        // there are two.
        fun task() = activity.supportFragmentManager.fragments.filterIsInstance<WebContentTaskFragment>().singleOrNull()
        activity.findViewById<android.view.View>(R.id.web_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button of the dialog opened by the web button must close the fragment
        // without giving the task up.
        settle()
        assertEquals(null, task())
        // ASSIGNED on the backend shows that leaving did not release the task.
        assertEquals("ASSIGNED", TestBackend.server.taskState(web.id))

        home.presenter.refreshContent()
        settle(40)
        // The current-task row is found by the task's own title.
        activity.window.decorView.tap(web.content.title)
        // Reopened, the fragment's button carries the task's complete text instead of its start
        // text.
        assertEquals(web.content.completeText, task()!!.requireView().findViewById<android.widget.Button>(R.id.web_button).text)
        activity.findViewById<android.view.View>(R.id.web_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(40)
        assertEquals("DONE", TestBackend.server.taskState(web.id))
        // Completion removes the fragment as well as finishing the task on the backend.
        assertTrue(task() == null)
    }
}
