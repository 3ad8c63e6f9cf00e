/*
 * Walks the settings screen of a device whose manufacturer is set on ShadowBuild. The Scanner row
 * is absent at first, appears once the accessory scanner override is enabled from Configuration,
 * then shows the integrated scanner, and after the first scanning-method option is chosen it shows
 * that method. Rows are reached by their visible text, so rows off screen are scrolled into view
 * before each tap.
 */
package com.amazon.primenow.seller.android.settings.scannersettings

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

// The scanner settings are offered only where accessory scanners are supported (remote configuration, here
// turned on by the configuration override); on a Honeywell device the scanning method can be switched to the camera.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScannerSettingsTest {
    /**
     * Clicks the row at position in the list of the most recently shown AlertDialog, then settles
     * so the choice is applied before the next step.
     */
    private fun choose(position: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(position), position, 0) }
        settle()
    }

    @Test
    fun scanningMethodIsSwitchedToCamera() {
        ShadowBuild.setManufacturer("Honeywell")
        SignedInStore.setUp("mara", "manager-1", "MACCT1")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        // Before the override is enabled, no row reads exactly "Scanner".
        assertFalse(root.texts().any { it.second == "Scanner" })
        // Configuration sits at the end of the list, so the last position is scrolled in before
        // tapping it.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        root.tap("Configuration")
        // Filtering the configuration list by this word keeps the wanted override on screen to be
        // tapped.
        activity.findViewById<EditText>(R.id.search_input).setText("Accessory")
        settle()
        root.tap("Accessory scanner support")
        choose(1) // Enabled
        // Back returns to the settings list; scrolling to position 0 puts the newly offered
        // Scanner row on screen.
        activity.onBackPressed()
        settle()
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).scrollToPosition(0)
        settle()
        root.tap("Scanner")
        // Both spellings are expected because two separate labels on the page differ only in case.
        assertTrue(root.texts().map { it.second }.containsAll(listOf("Integrated scanner", "Supported", "Integrated Scanner")))
        root.tap("Scanning method")
        choose(0) // Rear Camera
        activity.onBackPressed()
        settle()
        root.tap("Scanner")
        // Reopening the page shows the chosen method as its current value.
        assertTrue(root.texts().map { it.second }.contains("Rear Camera"))
    }
}
