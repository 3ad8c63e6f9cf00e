/*
 * Runs one scheduled image upload per job on a private background thread: it reads the file path,
 * upload URL, ASIN and optional scan ID from the job extras and PUTs the file. On success it logs
 * an upload event with those details and deletes the file. On error it bumps a retry count and
 * asks to be rescheduled while the count is below three. The upload client is injected in
 * onCreate.
 */
package com.amazon.primenow.seller.android.media

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.HandlerThread

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.cleanedUrl
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UploadMediaEvent
import com.amazon.primenow.seller.android.core.networkclient.MediaUploadClient

import java.io.File

import javax.inject.Inject

class MediaJobService: JobService() {

    /**
     * Keys shared with MediaUploadInteractor, which writes the job extras under these names.
     */
    companion object {
        const val urlKey = "URL"
        const val pathKey = "Path"
        const val asinKey = "ASIN"
        const val scanIdKey = "ScanID"
        const val retriesKey = "Retries"
    }

    @Inject
    lateinit var mediaUploadClient: MediaUploadClient

    private val backgroundThread by lazy { HandlerThread("MediaJobService thread") }
    /**
     * The thread is started on first use, so its looper exists before the Handler is built;
     * onDestroy quits this thread.
     */
    private val backgroundHandler by lazy {
        backgroundThread.start()
        Handler(backgroundThread.looper)
    }

    override fun onCreate() {
        super.onCreate()

        val app = application

        if (app !is MainApplication) return

        app.appComponent?.inject(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        backgroundHandler.post {
            val filePath = params.extras.getString(pathKey)
            // A job missing its path, URL or ASIN returns here without calling jobFinished.
            filePath ?: return@post
            val file = File(filePath)
            val url = params.extras.getString(urlKey)
            url ?: return@post
            val asin = params.extras.getString(asinKey)
            asin ?: return@post
            val scanId = params.extras.getString(scanIdKey)

            mediaUploadClient.putImageToURL(file, url,
                onSuccess = {
                    val cleanedUrl = url.cleanedUrl
                    val metrics = mapOf("uploadType" to "itemScanException", "asin" to asin)
                    val scanData = if (scanId != null) mapOf("scanID" to scanId) else emptyMap()
                    Logger.log(UploadMediaEvent(cleanedUrl, metrics + scanData))
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    jobFinished(params, false)
                }, onError = {

                    params.extras.putInt(retriesKey, params.extras.getInt(retriesKey) + 1)
                    val reschedule = params.extras.getInt(retriesKey) < 3

                    if (!reschedule) try {
                        // The file is only deleted when no retry follows, so a rescheduled job
                        // still finds it; reschedule turns false once the incremented Retries
                        // count reaches 3, e.g. 2 becomes 3.
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    jobFinished(params, reschedule)
                })
        }

        // True tells the scheduler the work continues on the background thread and ends with a
        // jobFinished call.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean { return false }

    override fun onDestroy() {
        backgroundThread.quitSafely()
        super.onDestroy()
    }
}
