/*
 * Shows an item's extra details as a vertical list. The fragment inflates a shared recycler
 * layout, configures the list once its view exists, and fills a DetailsAdapter with rows built
 * from values the injected MoreDetailsPresenter has already resolved. The SKU row always appears.
 * The scan-ids row appears only when the presenter offers scan ids, and tapping it runs the
 * presenter's navigation callback.
 */
package com.amazon.primenow.seller.android.order.item.moredetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.recyclerview.DetailsAdapter
import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class MoreDetailsFragment : AsinItemDetailsFragment(), HasVerticalRecyclerView {

    @Inject
    override lateinit var presenter: MoreDetailsPresenter

    override val pageId = "MoreItemDetails"

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    /**
     * Built lazily on first access, so getAdapterData reads the presenter at that moment; the
     * injected presenter must be set by then or the lateinit access throws.
     */
    override val adapter: DetailsAdapter by lazy { DetailsAdapter(getAdapterData()) }

    override fun configureRecyclerView(listener: RecyclerView.OnItemTouchListener?, reverseLayout: Boolean, stackFromEnd: Boolean) =
        super<HasVerticalRecyclerView>.configureRecyclerView(listener, reverseLayout, stackFromEnd)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.more_details)
        return inflater.inflate(R.layout.fragment_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with no arguments, so the defaults of the HasVerticalRecyclerView implementation
        // selected above apply.
        configureRecyclerView()
    }

    private fun getAdapterData(): List<DetailsRow> {
        val rows = mutableListOf<DetailsRow>()

        rows.add(DetailsRow(type = DetailsRow.Type.DETAIL,
            text = getString(R.string.sku),
            value = presenter.sku))

        // There is no scan-ids row when the presenter's scanIds is null, which also covers an
        // empty id list.
        presenter.scanIds?.let {
            rows.add(
                DetailsRow(type = DetailsRow.Type.DETAIL,
                    text = getString(R.string.scan_ids),
                    onClick = it.onClick)
            )
        }

        return rows
    }
}
