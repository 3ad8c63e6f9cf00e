/*
 * Opens Settings straight on its work-profile task for a signed-in manager account and checks
 * which profile buttons show. It then chooses manager, continues, confirms the alert and reads the
 * shopper state back from the test backend. The activity finishing shows that the choice was
 * accepted.
 */
package com.amazon.primenow.seller.android.profile

import android.content.DialogInterface
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// A store manager picks the manager profile; after the confirmation the backend has the shopper in manager mode.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectWorkProfileTest {
    @Test
    fun managerProfileIsConfirmedAndSent() {
        SignedInStore.setUp("mara", "manager-1", "MACCT1")
        // The task extra makes Settings open the work-profile page rather than its hub.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra(SettingsActivity.settingsTaskKey, com.amazon.primenow.seller.android.settings.SettingsTask.WORK_PROFILE)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settle()
        // Manager is offered to a store manager; rescue is off for this store.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.manager_shopper_button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rescue_shopper_button).visibility)
        activity.findViewById<View>(R.id.manager_shopper_button).performClick()
        activity.findViewById<View>(R.id.continue_button).performClick()
        // Continue raises the confirmation alert; settling first lets it show before its positive
        // button is clicked.
        settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The backend's state JSON is also passed as the failure message, so a wrong mode prints
        // what was stored.
        val state = SignedInStore.get("/snow/shopper/state")
        assertTrue(state, state.contains("MANAGER"))
        assertTrue(activity.isFinishing)
    }
}
