/*
 * Opens PL-BAG-3, pushes the stage-containers page with no preset argument, and feeds bag and
 * location codes into its ScanView one at a time. It checks the inline error for a bag scanned
 * before any location, then that the backend's order JSON gets the shelf as the bag's location. A
 * later bag is refused with an alert, which acknowledgeAlert reads and dismisses, and that bag
 * must stay without that location.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// A bag is staged to the location scanned before it; a bag scanned before any location, or a
// frozen bag at a shelf location, is refused with an alert and stays unstaged.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StageContainersTest {
    /**
     * The alert's texts are joined with the default ", " separator before the click, because the
     * click dismisses the dialog. The caller then checks the joined text for the title.
     */
    private fun acknowledgeAlert(): String {
        PickSession.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = dialog.window!!.decorView.texts().joinToString { it.second }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return text
    }

    @Test
    fun bagIsStagedToScannedLocationAndRefusedWithoutOrAtWrongTemperature() {
        val activity = OrderSession.open("PL-BAG-3").get()
        val fragments = { activity.supportFragmentManager.fragments }
        activity.stack.push(activity.stagingPageProvider.provideStageContainers(null))
        PickSession.waitFor { fragments().any { it is StageContainersFragment && it.isResumed } }
        val page = fragments().filterIsInstance<StageContainersFragment>().single().requireView()
        val scanView = page.findViewById<ScanView>(R.id.scan_view)
        val scan = { code: String -> scanView.onHandleScanId(ScanId(code, ScanId.Type.CODE128)); PickSession.waitFor { true } }
        // Read again on every call so that each check sees the backend's current JSON; the !!
        // fails if the order is missing.
        val order = { TestBackend.server.orderJson("PL-BAG-3")!! }

        scan("BAG-8301")
        // The refusal shows as text on the page itself, not as a dialog.
        assertTrue(page.texts().any { it.second == activity.getString(R.string.no_location_error) })
        scan("STG,SHELF-A12,Z-AMBIENT")
        scan("BAG-8301")
        // The second comma-separated field of the scanned location, SHELF-A12, is what the backend
        // stores as the bag's locationInformation.
        PickSession.waitFor { order().contains("\"locationInformation\":\"SHELF-A12\"") }
        scan("BAG-8302")
        assertTrue(acknowledgeAlert().contains(activity.getString(R.string.wrong_staging_location_title)))
        PickSession.waitFor { true }
        // Only the JSON after BAG-8302's id is searched, so BAG-8301's SHELF-A12, which comes
        // earlier, does not count. If BAG-8302 were absent, the whole JSON would be searched and
        // this check would fail.
        assertFalse(order().substringAfter("BAG-8302").contains("SHELF-A12"))
    }
}
