/*
 * Hosts the procurement list summaries screen for an authenticated store session and places a new
 * summaries host fragment in its container.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.switchFragment

class ProcurementListSummariesActivity : BaseAuthenticatedActivity() {

    companion object {
        fun startInstance(context: Context) {
            context.startActivity(
                Intent(context, ProcurementListSummariesActivity::class.java).apply {
                    // CLEAR_TOP removes the activities above an existing instance of this activity
                    // in the task instead of stacking another copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dropping the saved fragment state before super.onCreate keeps the fragment manager from
        // restoring old fragments, so only the new host fragment appears.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)

        val store = (application as MainApplication).storeComponent
        if (store == null) {
            finish()
            return
        }

        setContentView(R.layout.activity)
        switchToProcurementListSummaries()
    }

    private fun switchToProcurementListSummaries() {
        switchFragment(R.id.fragment_container, ProcurementListSummariesHostFragment())
    }
}
