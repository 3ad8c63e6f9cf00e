/*
 * Writes each image to the cache as <jobId>.jpg and schedules a MediaJobService job with the same
 * id to upload it. All work runs on the given executor. The id counter lives in a SharedMutable
 * and is advanced once per image. After scheduling, cached files with lower ids whose jobs are no
 * longer pending are removed.
 */
package com.amazon.primenow.seller.android.media

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.PersistableBundle

import com.amazon.primenow.seller.android.common.CrashReporter
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.media.MediaJobService.Companion.asinKey
import com.amazon.primenow.seller.android.media.MediaJobService.Companion.pathKey
import com.amazon.primenow.seller.android.media.MediaJobService.Companion.retriesKey
import com.amazon.primenow.seller.android.media.MediaJobService.Companion.scanIdKey
import com.amazon.primenow.seller.android.media.MediaJobService.Companion.urlKey

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor

class MediaUploadInteractor(private val context: Context,
                            jobId: SharedMutable<Int>,
                            private val executor: Executor) {
    /**
     * Delegated to the SharedMutable, so reads and the increment below go through it.
     */
    private var jobId: Int by jobId
    private val imageFilename get() = "$jobId.jpg"

    fun startJobService(image: Bitmap, url: String, asin: String, scanId: String?) {
        executor.execute {

            val file = File(context.cacheDir, imageFilename)
            file.createNewFile()
            val bos = BufferedOutputStream(FileOutputStream(file))
            // JPEG at quality 50 of 100, matching the .jpg file name and the format requested for
            // the URL.
            image.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            bos.flush()
            bos.close()

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // With 50 or more pending jobs, every pending job is cancelled before this one is
            // added; their cached files are then swept by the loop below.
            if (jobScheduler.allPendingJobs.size >= maxJobs) jobScheduler.cancelAll()

            try {

                // An override deadline of 0 makes the job due at once rather than waiting on other
                // constraints.
                val builder = JobInfo.Builder(jobId, ComponentName(context, MediaJobService::class.java)).setOverrideDeadline(0L)
                val bundle = PersistableBundle()
                bundle.putString(pathKey, file.absolutePath)
                bundle.putString(urlKey, url)
                bundle.putString(asinKey, asin)
                if (scanId != null) bundle.putString(scanIdKey, scanId)
                bundle.putInt(retriesKey, 0)
                val schedule = builder.setExtras(bundle).build()
                jobScheduler.schedule(schedule)

            } catch (illegalStateException: IllegalStateException) {
                CrashReporter.log(illegalStateException)
            }

            // Delete cached images of earlier jobs that are no longer pending
            for (i in 0 until jobId) {
                // Example: with jobId 5, files 0.jpg through 4.jpg are deleted unless their id is
                // still pending; the new job's 5.jpg is kept.
                val pendingJobIdIsStillActive = jobScheduler.allPendingJobs.map { it.id }.contains(i)
                if (!pendingJobIdIsStillActive) {
                    try {
                        File(context.cacheDir, "$i.jpg").delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Advanced only after scheduling and cleanup, so the next image gets a new job id and
            // file name.
            jobId++
        }
    }

    companion object {
        private const val maxJobs = 50
    }
}
