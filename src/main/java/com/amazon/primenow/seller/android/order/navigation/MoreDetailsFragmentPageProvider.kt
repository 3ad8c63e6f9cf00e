package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment

/**
 * This provides navigation pages for the more details workflow
 *
 * @param itemDetailsComponentProvider to inject dependencies into pages and build out page components for non generic pages
 * @param procurementItem used as part of dependencies and page details
 */
class MoreDetailsFragmentPageProvider(
    private val itemDetailsComponentProvider: ItemDetailsComponentProvider,
    private val procurementItem: TaskItem
) :
    MoreDetailsPageProvider<FragmentNavigationPage<Any>> {

    /**
     * preselectedReplacement may be null and is passed straight through to the item details
     * component; the page always runs under ITEM_MODIFICATION.
     */
    override fun provideScanIds(preselectedReplacement: PreselectedReplacement?): FragmentNavigationPage<Any> {
        return FragmentNavigationPage(
            ScanIdsFragment(),
            itemDetailsComponentProvider.itemDetailsComponent(
                procurementItem,
                preselectedReplacement = preselectedReplacement
            ),
            ProcurementTaskWorkflow.ITEM_MODIFICATION
        )
    }
}
