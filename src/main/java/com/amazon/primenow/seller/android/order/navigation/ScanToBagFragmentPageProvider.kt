/*
 * Builds the undirected scan-to-bag navigation page for a single task item that is fixed at
 * construction. Each call creates a fresh ScanToBagUndirectedFragment and a fresh item-details
 * component from ItemDetailsComponentProvider. It packages both with the ITEM_MODIFICATION
 * workflow into a FragmentNavigationPage for the navigation layer.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment

/**
 * The item is bound per provider instance, so every page this provider builds targets the same
 * TaskItem; pages for another item need another provider.
 */
internal class ScanToBagFragmentPageProvider(
    private val itemDetailsComponentProvider: ItemDetailsComponentProvider,
    private val procurementItem: TaskItem
) :
    ScanToBagPageProvider<FragmentNavigationPage<Any>> {
    override fun provideScanToBagUndirected(
        isChangingContainer: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        onScannedContainer: (OnScannedContainerResult) -> Unit
    ): FragmentNavigationPage<Any> {
        // The preselected replacement, which may be null, reaches the page only through the
        // component; the fragment gets just the container flag and callback. keepInBackHistory is
        // explicitly on.
        return FragmentNavigationPage(
            fragment =
                ScanToBagUndirectedFragment(
                    isChangingContainer = isChangingContainer,
                    onScannedContainer = onScannedContainer
                ),
            component =
                itemDetailsComponentProvider.itemDetailsComponent(
                    procurementItem = procurementItem,
                    preselectedReplacement = preselectedReplacement
                ),
            workflow =
                ProcurementTaskWorkflow.ITEM_MODIFICATION,
            keepInBackHistory = true
        )
    }
}
