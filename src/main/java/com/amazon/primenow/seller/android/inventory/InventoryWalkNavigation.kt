/*
 * Implements the inventory-walk routes as default interface methods on top of
 * FragmentActivityReference, so any class that supplies getActivity() gets this navigation. Most
 * routes build a fragment and pass it to the private startFragment, which places it in
 * R.id.fragment_container of the current activity. The image route instead shows its fragment
 * directly through the fragment manager. Back navigation either pops the back stack or finishes
 * the activity. Every route that goes through getActivity() does nothing when it returns null.
 */
package com.amazon.primenow.seller.android.inventory

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.FragmentActivityReference
import com.amazon.primenow.seller.android.common.ProductImageFragment
import com.amazon.primenow.seller.android.common.extensions.startFragment
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.inventory.audit.AuditListFragment
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedFragment
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemFragment
import com.amazon.primenow.seller.android.inventory.scan.InventoryWalkScanFragment
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupFragment

interface InventoryWalkNavigation : InventoryNavigation, FragmentActivityReference {

    override fun navigateBack() {
        val supportFragmentManager = getActivity()?.supportFragmentManager
        // A null fragment manager counts as zero entries. With entries present, only the top one
        // is popped and the activity stays open. With none left, the activity is finished, and
        // that call is skipped too when there is no activity.
        if ((supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            supportFragmentManager?.popBackStack()
        } else {
            getActivity()?.finish()
        }
    }

    override fun navigateToInventoryWalkSearch() {
        // Keeps InventoryNavigation's default behaviour unchanged.
        super.navigateToInventoryWalkSearch()
    }

    override fun navigateToAuditList(identity: AuditListIdentity) {
        startFragment(AuditListFragment.newInstance(identity))
    }

    override fun navigateToCompleted() {
        startFragment(InventoryWalkCompletedFragment())
    }

    override fun navigateToImage(item: ProductImageItem) {
        getActivity()?.let {
            val fragment = ProductImageFragment.newInstance(item)
            // This fragment goes through show() on the activity's fragment manager instead of
            // startFragment, so it is not placed in fragment_container. fragment.tag is still null
            // here because the fragment has not been added yet.
            fragment.show(it.supportFragmentManager, fragment.tag)
        }
    }

    override fun navigateToItemDetails(productAuditItem: ProductAuditItem, listIdentity: AuditListIdentity?, inputMethod: UpdateProductAvailabilityEvent.InputMethod) {
        startFragment(InventoryWalkItemFragment.newInstance(productAuditItem, listIdentity, inputMethod))
    }

    override fun navigateToLookup() {
        startFragment(InventoryWalkLookupFragment())
    }

    override fun navigateToScanInventoryItem() {
        startFragment(InventoryWalkScanFragment())
    }

    private fun startFragment(fragment: Fragment) {
        // Every container route funnels through this one id, and the fragment is dropped when
        // getActivity() returns null.
        getActivity()?.startFragment(R.id.fragment_container, fragment)
    }
}
