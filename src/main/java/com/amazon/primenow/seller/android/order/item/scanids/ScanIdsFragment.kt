/*
 * Lists the scannable ids of an item or its preselected replacement, grouped under headers by id
 * type. The injected ScanIdsPresenter supplies the ids. getAdapterData turns them into header and
 * detail rows when the lazy adapter is first used. onViewCreated configures the vertical list
 * after the view exists.
 */
package com.amazon.primenow.seller.android.order.item.scanids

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

class ScanIdsFragment : AsinItemDetailsFragment(), HasVerticalRecyclerView {

    @Inject
    override lateinit var presenter: ScanIdsPresenter

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    override val adapter: DetailsAdapter by lazy { DetailsAdapter(getAdapterData()) }

    /**
     * Uses the HasVerticalRecyclerView implementation; onViewCreated below calls it with that
     * implementation's default arguments.
     */
    override fun configureRecyclerView(listener: RecyclerView.OnItemTouchListener?, reverseLayout: Boolean, stackFromEnd: Boolean) =
            super<HasVerticalRecyclerView>.configureRecyclerView(listener, reverseLayout, stackFromEnd)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.scan_ids)
        return inflater.inflate(R.layout.fragment_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
    }

    override val pageId = "ScannableIDs"

    /**
     * Returns an empty list when the presenter gives null or no ids.
     */
    private fun getAdapterData(): List<DetailsRow> {
        val rows = mutableListOf<DetailsRow>()

        presenter.getScannableIds()?.let { scannableIds ->
            // A header row is added whenever the id type changes
            var prevDetail = ""

            // Headers depend on input order, since the ids are not sorted here, so a type that
            // reappears later gets another header. Example: types A, A, B, A give HEADER A, id,
            // id, HEADER B, id, HEADER A, id.
            scannableIds.map { scannableId ->
                scannableId.type.name to scannableId.id
            }.forEach { row ->
                row.let { (title, detail) ->
                    if (prevDetail != title) {
                        rows.add(
                            DetailsRow(
                                type = DetailsRow.Type.HEADER,
                                text = title)
                        )
                        prevDetail = title
                    }
                    rows.add(
                        DetailsRow(
                            type = DetailsRow.Type.DETAIL,
                            text = detail)
                    )
                }
            }
        }

        return rows
    }
}
