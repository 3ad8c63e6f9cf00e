/*
 * Base fragment for inventory walk item lists that binds its views lazily by ID and shows items
 * through a delegate adapter whose view holders load images with the subclass's imageFetcher.
 * Subclasses supply the image fetcher and may override the empty-list message and instruction
 * texts. They call toggleEmptyListTextViews to switch between the empty-inventory group and the
 * no-results view.
 */
package com.amazon.primenow.seller.android.inventory.list

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.utils.HtmlUtils
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.inventory.InventoryNavigation
import com.amazon.primenow.seller.android.inventory.InventoryWalkNavigation
import com.amazon.primenow.seller.android.view.recycler.ImageViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import com.amazon.primenow.seller.android.view.recycler.ViewHolderFactory

abstract class InventoryWalkItemListFragment<V, P : InventoryWalkItemListPresenter<V>> : LoggableFragment(), ItemsViewableList<ListPresenter>,
    InventoryWalkNavigation where V : InventoryNavigation, V : ItemsViewList<ListPresenter> {

    /**
     * Must be assigned before the adapter is first read, because the lazy adapter captures it once
     * and later changes are not seen.
     */
    abstract var imageFetcher: ImageFetcher

    private val emptyInventoryListMessageTextView by lazyView<TextView>(R.id.empty_inventory_list_message)
    private val emptyInventoryListInstructionTextView by lazyView<TextView>(R.id.empty_inventory_list_instruction)
    private val emptyInventoryListImageView by lazyView<ImageView>(R.id.empty_inventory_list_image)
    private val noResultsView by lazyView<LinearLayout>(R.id.no_results_view)
    private val noResultsTextView by lazyView<TextView>(R.id.no_results_text)

    /**
     * Created on first access and then reused; requireContext() throws if the fragment is not
     * attached at that moment.
     */
    override val adapter: RecyclerViewDelegateAdapter by lazy {
        val viewHolderFactory: ViewHolderFactory = ImageViewHolderFactory(imageFetcher, requireContext())
        RecyclerViewDelegateAdapter(viewHolderFactory)
    }

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    /**
     * Both texts default to empty, so the empty-state views show blank text unless a subclass
     * overrides them.
     */
    protected open val inventoryListMessageText: String = ""
    protected open val inventoryListInstructionText: String = ""

    /**
     * The two flags are independent, so both views can be shown or hidden together. The texts are
     * rewritten on every call, whichever flags are passed.
     */
    protected open fun toggleEmptyListTextViews(showMessageAndInstruction: Boolean, showNoResults: Boolean) {

        emptyInventoryListMessageTextView.text = inventoryListMessageText
        // Only the instruction text is parsed as HTML; the message text is set as plain text.
        emptyInventoryListInstructionTextView.text = HtmlUtils.fromHtml(inventoryListInstructionText)

        emptyInventoryListMessageTextView.visibility(showMessageAndInstruction)
        emptyInventoryListInstructionTextView.visibility(showMessageAndInstruction)
        emptyInventoryListImageView.visibility(showMessageAndInstruction)

        noResultsTextView.text = getString(R.string.no_results)
        noResultsView.visibility(showNoResults)
    }
}
