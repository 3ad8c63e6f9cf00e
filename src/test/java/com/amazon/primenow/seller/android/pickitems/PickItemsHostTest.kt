/*
 * Opens a seeded order as a second shopper and checks that the pick list's bottom button reads
 * Start shopping. It clicks the button and waits until the backend's assignment turns ASSIGNED and
 * names the shopper.
 */
package com.amazon.primenow.seller.android.pickitems

import android.widget.Button
import com.amazon.primenow.seller.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// The pick list opens for a seeded order with Start shopping, and starting assigns the order to the shopper.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PickItemsHostTest {
    @Test
    fun pickListStarts() {
        val activity = PickSession.open("PL-1004", "sam" to "picker-two").get()
        val button = activity.findViewById<Button>(R.id.pick_items_bottom_button)
        assertEquals(activity.getString(R.string.start_shopping), button.text.toString())
        button.performClick()
        // Polls the backend's order JSON rather than the screen, so this passes only once the
        // assignment has reached the server.
        PickSession.waitFor { PickSession.assignment("PL-1004").contains("\"state\":\"ASSIGNED\"") }
        assertTrue(PickSession.assignment("PL-1004").contains("Sam Okafor"))
    }
}
