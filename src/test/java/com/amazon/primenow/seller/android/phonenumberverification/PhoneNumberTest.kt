/*
 * Sets up a signed-in store and checks that the settings hub shows "Phone number". It then starts
 * a second SettingsActivity straight on the phone-number task through an intent extra and submits
 * a number. It reads the PIN the test backend issued for that number and enters a PIN that differs
 * from it, expecting an error dialog and the activity still open. Finally it enters the issued PIN
 * and expects the activity to finish.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settings.SettingsFragment
import com.amazon.primenow.seller.android.settings.SettingsTask
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// From the settings hub the shopper enters a phone number, is refused a wrong PIN, and verifies with the sent one.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneNumberTest {
    @Test
    fun phoneNumberIsVerifiedWithTheSentPinOnly() {
        SignedInStore.setUp("sam", "picker-two")
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        assertTrue(hub.supportFragmentManager.fragments.any { it is SettingsFragment })
        assertTrue(hub.window.decorView.texts().any { it.second == "Phone number" })
        // The extra chooses the task the new activity opens on; the hub activity only serves as
        // the intent's context.
        val intent = Intent(hub, SettingsActivity::class.java).putExtra(SettingsActivity.settingsTaskKey, SettingsTask.PHONE_NUMBER)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settle()
        activity.findViewById<EditText>(R.id.update_phone_number_input).setText("2065550142")
        activity.findViewById<Button>(R.id.update_phone_number_button).performClick()
        settle(40)
        // The backend records the PIN it issued for the number, so the test can read the correct
        // one back.
        val pin = TestBackend.server.pinFor("2065550142")!!
        // Picks a PIN sure to differ from the issued one: if the issued PIN is 1111, 2222 is used;
        // otherwise 1111.
        val wrong = if (pin == "1111") "2222" else "1111"
        activity.findViewById<EditText>(R.id.verification_pin_input).setText(wrong)
        activity.findViewById<Button>(R.id.verify_phone_number_verify_button).performClick()
        settle(40)
        val error = activity.getString(R.string.verify_phone_number_error)
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.any { d -> d.window!!.decorView.texts().any { it.second == error } })
        // Every showing dialog is dismissed so the error dialog does not stay up through the
        // second attempt.
        shown.forEach { it.dismiss() }
        // A refused PIN leaves the activity open; only the issued PIN makes it finish.
        assertFalse(activity.isFinishing)
        activity.findViewById<EditText>(R.id.verification_pin_input).setText(pin)
        activity.findViewById<Button>(R.id.verify_phone_number_verify_button).performClick()
        settle(40)
        assertTrue(activity.isFinishing)
    }
}
