package com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage

import android.Manifest
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Bitmap
import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.media.MediaJobService
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// An item that must be scanned but can't be offers "Unable to scan", which opens the camera page; the
// photo taken there is handed to the background upload on Continue (MediaUploadTest covers the upload itself) and
// the item goes on to be bagged.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CaptureImageTest {
    @Test
    fun photoOfAnUnscannableItemIsScheduledForUpload() {
        shadowOf(PickSession.app).grantPermissions(Manifest.permission.CAMERA)
        val activity = OrderSession.open("PL-RPL-8").get()
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Whole Wheat").requireView().tap(activity.getString(R.string.unable_to_scan))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CaptureImageFragment && it.isResumed } }
        val capture = activity.supportFragmentManager.fragments.filterIsInstance<CaptureImageFragment>().single()
        val continueButton = capture.requireView().findViewById<Button>(R.id.continue_button)
        // The camera hands its picture back to the page.
        capture.onBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        PickSession.idle()
        assertEquals(true, continueButton.isEnabled)
        continueButton.performClick()

        val scheduler = PickSession.app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        PickSession.waitFor { scheduler.allPendingJobs.any { it.service.className == MediaJobService::class.java.name } }
        // The photo stands in for the scan: the item goes on to be bagged.
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ScanToBagUndirectedFragment && it.isResumed } }
    }
}
