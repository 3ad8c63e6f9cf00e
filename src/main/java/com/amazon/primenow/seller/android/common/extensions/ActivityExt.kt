/*
 * Activity helpers that toggle a demo-mode banner with a matching status bar colour, and that read
 * the application typed as MainApplication.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication

/**
 * Show/hide the demo mode banner on the current activity and tint the status bar to match
 */
fun Activity.setDemoMode(enabled: Boolean) {
    val demoTextView = findViewById<TextView>(R.id.demo_mode_banner)
    demoTextView?.let {
        // Acts only when visibility actually changes, so a banner that already matches leaves the
        // status bar untouched; a layout without the banner does nothing.
        when {
            enabled && it.visibility != View.VISIBLE -> {
                demoTextView.show()
                window?.statusBarColor = this.getColor(R.color.red)
            }
            !enabled && it.visibility == View.VISIBLE -> {
                demoTextView.hide()
                window?.statusBarColor = this.getColor(R.color.colorPrimary)
            }
            else -> return
        }
    }
}

/**
 * The cast throws if the application is another type.
 */
val Activity.mainApplication: MainApplication
    get() = (application as MainApplication)
