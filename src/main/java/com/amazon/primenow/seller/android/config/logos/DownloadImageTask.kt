/*
 * Downloads a bitmap from a URL off the main thread and shows it in an ImageView. If the download
 * or decode throws, the image view is hidden and the error icon is shown instead.
 */
package com.amazon.primenow.seller.android.config.logos

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import com.amazon.meridian.icon.MeridianIcon
import java.net.URL

class DownloadImageTask(val imageView: ImageView, val url: String?, val errorView: MeridianIcon) : AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg params: String): Bitmap? {
        return try {
            // The URL comes from the constructor, not from execute's params. A null or malformed
            // url throws here and takes the error path.
            URL(url).openStream().use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            // Views may only be touched on the main thread
            imageView.post {
                imageView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }
            null
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        // A null result, from the failure path or an undecodable stream, clears the image.
        imageView.setImageBitmap(result)
    }
}
