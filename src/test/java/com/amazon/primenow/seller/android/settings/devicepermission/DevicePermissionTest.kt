/*
 * Checks that the settings screen's device entry shows the manufacturer and model, battery level
 * and charging state faked through Robolectric shadows, and that its permissions row starts the
 * system app-details settings for this package. The build values and battery properties are set
 * before the activity is built, so they are already in place whenever the screen reads them. Rows
 * are found by their visible text, so the permissions row at the end of the list is scrolled into
 * view before it is tapped.
 */
package com.amazon.primenow.seller.android.settings.devicepermission

import android.content.Context
import android.os.BatteryManager
import android.provider.Settings
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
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
import org.robolectric.shadows.ShadowBuild

// The device screen shows the device, its battery and network, and opens the app's permission settings.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DevicePermissionTest {
    @Test
    fun deviceStateAndPermissionSettings() {
        ShadowBuild.setManufacturer("Honeywell")
        ShadowBuild.setModel("CT40")
        SignedInStore.setUp("sam", "picker-two")
        // The BatteryManager comes from the application, and its shadow holds the capacity and
        // charging flag that the screen reads back.
        val battery = RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // A capacity of 64 is expected back on screen formatted as "64 %".
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64)
        shadowOf(battery).setIsCharging(true)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        root.tap("Device and permissions")
        // texts() yields pairs whose second element is the visible string; only the strings are
        // compared, and the whole list is the failure message.
        val texts = root.texts().map { it.second }
        assertTrue(texts.toString(), texts.containsAll(listOf("Honeywell CT40", "64 %", "Battery charging")))
        // A RecyclerView only lays out rows near the visible area, so scrolling to the last
        // adapter position brings the permissions row into the view tree where tap can find it.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        root.tap("Manage app permissions")
        // generateSequence keeps pulling started intents until the shadow returns null, so last()
        // is the most recent one; it throws if nothing was started at all.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The settings action needs a "package:" URI naming this app, so the data string must
        // match the activity's own package name.
        assertEquals("package:" + activity.packageName, started.dataString)
    }
}
