/*
 * Base fragment for inventory walk screens that share an options menu with lookup and completed
 * entries. It opts into the options menu on creation, and each tap on a recognised item is first
 * logged under a fixed label, then routed to the navigation methods from InventoryWalkNavigation.
 * Any other item falls through to the default handling.
 */
package com.amazon.primenow.seller.android.inventory.audit

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.FragmentActivity

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.inventory.InventoryWalkNavigation

abstract class AuditMenuFragment : LoggableFragment(), InventoryWalkNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Rebuild the host's menu now, so this fragment's items appear without waiting for another
        // menu refresh.
        activity?.invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logLabelForOptionsItem(item)?.let {
            item.logTapEvent(it)
        }
        return when (item.itemId) {
            R.id.menu_lookup -> {
                navigateToLookup()
                true
            }
            R.id.menu_completed -> {
                navigateToCompleted()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Must list the same ids as onOptionsItemSelected; a null item or an unknown id yields null,
     * so nothing is logged.
     */
    private fun logLabelForOptionsItem(item: MenuItem?): String? {
        return when (item?.itemId) {
            R.id.menu_lookup -> "InventoryWalkMenuLookup"
            R.id.menu_completed -> "InventoryWalkMenuCompleted"
            else -> null
        }
    }

}
