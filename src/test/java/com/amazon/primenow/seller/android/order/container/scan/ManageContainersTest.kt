/*
 * Both tests start from manageBags, which opens PL-BAG-4, pushes the manage-containers page and
 * waits until its presenter's adapter data lists bag BAG-8401. The first test scans codes into the
 * page's ScanView, confirms each alert with its positive button and checks the backend's order
 * JSON. The second sends a short drag of touch events to a bag row, lets go, and then scans. Scans
 * go straight to the view's handler, so the order of scan, dialog and backend check is set
 * entirely by the test.
 */
package com.amazon.primenow.seller.android.order.container.scan

import android.content.DialogInterface
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// Rescanning a bag of the order and confirming removes it on the backend; with scan to bag, a new
// bag cannot be added from this page (an alert says so) and nothing is created.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageContainersTest {
    /** PL-BAG-4's manage-bags page, once it lists the order's bag BAG-8401. */
    private fun manageBags(): ManageContainersFragment {
        val activity = OrderSession.open("PL-BAG-4").get()
        val fragments = { activity.supportFragmentManager.fragments }
        // The flag passed here is given as it stands; the tests depend only on the page it pushes.
        activity.stack.push(activity.stagingPageProvider.provideManageContainers(false))
        PickSession.waitFor { fragments().any { it is ManageContainersFragment && it.isResumed } }
        val manage = fragments().filterIsInstance<ManageContainersFragment>().single()
        // The page can be resumed before its rows arrive, and both tests need BAG-8401 listed
        // before they scan or swipe it.
        PickSession.waitFor { manage.presenter.adapterData.any { it is ContainerRow && it.container.identity.id == "BAG-8401" } }
        return manage
    }

    @Test
    fun rescannedBagIsRemovedAndNewBagRefused() {
        val page = manageBags().requireView()
        val scan = { code: String -> page.findViewById<ScanView>(R.id.scan_view).onHandleScanId(ScanId(code, ScanId.Type.CODE128)) }
        // The isShowing check keeps an earlier alert that has already been dismissed from being
        // clicked a second time.
        val confirm = {
            PickSession.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        scan("BAG-8401")
        confirm()
        // The bag id vanishing from the order JSON is the backend's evidence that the bag was
        // removed.
        PickSession.waitFor { !TestBackend.server.orderJson("PL-BAG-4")!!.contains("BAG-8401") }
        scan("BAG-8402")
        confirm()
        // A refusal cannot be waited for, so the assertion runs once after this pass instead of
        // polling for a change that must not happen.
        PickSession.waitFor { true }
        assertFalse(TestBackend.server.orderJson("PL-BAG-4")!!.contains("BAG-8402"))
    }

    // A row swiped a little and let go stays, and scanning goes on: the rescanned bag still asks to be removed.
    @Test
    fun scanAfterSwipeLetGoIsHandled() {
        val manage = manageBags()
        val list = manage.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // manageBags has already waited for a ContainerRow, so this cannot be -1.
        val position = manage.presenter.adapterData.indexOfFirst { it is ContainerRow }
        list.scrollToPosition(position)
        // A RecyclerView returns null for positions that have no bound view, which is why the test
        // scrolls and then waits.
        PickSession.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val y = row.top + row.height / 2f
        // With a row 1000 px wide, x is 800, and the events below fall at 800, 770, 770 and 770.
        // That is a 30 px drag to the left, held and released, one second apart each.
        val x = row.width * 0.8f
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f)
            .forEachIndexed { i, (action, dx) -> list.dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, action, x - dx, y, 0)) }
        PickSession.waitFor { true }
        // Scanning the listed bag again must still raise the removal alert after the swipe has
        // been let go.
        manage.requireView().findViewById<ScanView>(R.id.scan_view).onHandleScanId(ScanId("BAG-8401", ScanId.Type.CODE128))
        PickSession.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
