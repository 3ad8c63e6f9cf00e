package com.amazon.primenow.seller.android

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the session and push tests: the shown alert, its buttons, and the activity the app starts. */
object SessionSteps {
    /**
     * Call first in a test that signs out: LocalBroadcastManager keeps its first instance (with the first test's
     * application) for the whole JVM, so a later test's sign-out broadcast would reach the earlier application's
     * receivers. On a device there is one application per process; this gives each test its own, as there.
     */
    fun freshBroadcasts() = androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java
        .getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)

    /** The latest alert showing (a progress dialog may have come after it). */
    fun alert(): AlertDialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }

    /** The texts of every dialog showing. */
    fun alertTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts().map { t -> t.second } }

    fun press(button: Int = DialogInterface.BUTTON_POSITIVE) {
        alert().getButton(button).performClick()
        settle()
    }

    /** Lets the app run until it starts an activity of the class (sign-out waits on its callbacks), or null. */
    fun awaitStarted(cls: Class<*>, rounds: Int = 60): android.content.Intent? {
        repeat(rounds) {
            settle(5)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
        }
        return null
    }
}
