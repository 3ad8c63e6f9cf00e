/*
 * Opens the settings hub for a signed-in shopper and drives it through a helper that taps a row by
 * its visible text. One test opens Configuration and checks the shopper details it shows. The
 * other signs out and checks the last activity started.
 */
package com.amazon.primenow.seller.android.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.config.ConfigFragment
import com.amazon.primenow.seller.android.login.LoginActivity
import com.amazon.primenow.seller.android.settle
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

// The settings hub opens the configuration with the shopper, and goes back to the login screen on sign out.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    /**
     * Finds the first view whose text equals the label and climbs to its nearest clickable
     * ancestor, because the row takes the click, not the text. No match throws, and no clickable
     * ancestor fails on !!.
     */
    private fun SettingsActivity.tapRow(label: String) {
        var v: View? = window.decorView.texts().first { it.second == label }.first
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    @Test
    fun configurationShowsShopperAndStore() {
        SignedInStore.setUp("sam", "picker-two")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        // Scrolls to the last row so Configuration is bound and has a view to tap.
        activity.findViewById<RecyclerView>(R.id.recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        activity.tapRow("Configuration")
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConfigFragment })
        val texts = activity.window.decorView.texts().map { it.second }
        // The shopper's name and code come from the backend account set up above.
        assertTrue(texts.containsAll(listOf("Sam Okafor", "SH-SAM")))
    }

    @Test
    fun signOutGoesToLogin() {
        SignedInStore.setUp("sam", "picker-two")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        activity.tapRow("Sign out")
        settle(40)
        // Drains every started activity until none is left. Only the last has to be login, so
        // other starts during sign-out do not matter.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(LoginActivity::class.java.name, started.last())
    }
}
