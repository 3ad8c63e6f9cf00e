package com.amazon.primenow.seller.android.media

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Bitmap
import android.os.PersistableBundle
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.settle
import devicerunner.jobParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

// A captured item photo gets an upload URL, is scheduled with JobScheduler and PUT there by MediaJobService.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaUploadTest {
    /** The upload job that a photo of item B0BANANA01 (order PL-1001), just captured, gets scheduled. */
    private fun scheduledUpload(photo: Bitmap): JobInfo {
        val app = SignedInStore.setUp()
        app.userComponent!!.exposeImageUploadInteractor()
            .uploadImage(photo, "GW-1001", "B0BANANA01", "PL-1001", "113-4455661-1001", "SCAN-1")
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        var waited = 0
        while (scheduler.allPendingJobs.isEmpty() && waited++ < 100) settle(1)
        return scheduler.allPendingJobs.single()
    }

    @Test
    fun capturedPhotoIsUploaded() {
        val job = scheduledUpload(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) })
        assertEquals(MediaJobService::class.java.name, job.service.className)
        val url = job.extras.getString(MediaJobService.urlKey)!!

        // Android binds the job service and starts the job with the scheduled extras.
        val service = Robolectric.buildService(MediaJobService::class.java).create().get()
        service.onStartJob(jobParameters(job.id, job.extras))
        var waited = 0
        while (TestBackend.server.uploaded(url) == null && waited++ < 100) Thread.sleep(50)
        assertNotNull("nothing PUT to $url", TestBackend.server.uploaded(url))
    }

    // An upload that fails (here to an unknown upload URL) keeps the photo for the job's retry.
    @Test
    fun failedUploadKeepsThePhotoForTheRetry() {
        val job = scheduledUpload(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        val extras = PersistableBundle(job.extras)
        extras.putString(MediaJobService.urlKey, TestBackend.url + "/media/unknown.jpg")

        val service = Robolectric.buildService(MediaJobService::class.java).create().get()
        service.onStartJob(jobParameters(job.id, extras))
        var waited = 0
        while (!shadowOf(service).isJobFinished && waited++ < 100) Thread.sleep(50)
        assertTrue(shadowOf(service).isRescheduleNeeded)
        assertTrue(File(extras.getString(MediaJobService.pathKey)!!).exists())
    }
}
