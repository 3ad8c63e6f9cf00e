/*
 * Builds a ProductImageFragment for a product, and pushes it onto the navigation stack when the
 * host is a ProcurementListActivity. The fragment is returned either way, so other hosts get it
 * without any navigation. The onShowingImage hook runs just before the push.
 */
package com.amazon.primenow.seller.android.common.customview

import androidx.fragment.app.FragmentActivity
import com.amazon.primenow.seller.android.common.ProductImageFragment
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.ProcurementListActivity

interface OnImageClickedListener {

    fun getActivity(): FragmentActivity?

    fun onImageClicked(product: ProductImageItem, offset: Int = 0): ProductImageFragment {
        val productImageFragment = ProductImageFragment.newInstance(product, offset)
        // For any other host activity, or a null one, nothing is pushed and onShowingImage is not
        // called.
        val procurementListActivity = getActivity() as? ProcurementListActivity
        procurementListActivity?.let {
            onShowingImage()
            // The page is pushed under the item-modification workflow, using the activity's own
            // procurement list component.
            it.stack.push(FragmentNavigationPage(productImageFragment, it.procurementListComponent, ProcurementTaskWorkflow.ITEM_MODIFICATION))
        }
        return productImageFragment
    }

    /**
     * Implement this method to do extra actions on image being shown.
     */
    fun onShowingImage() {}

}
