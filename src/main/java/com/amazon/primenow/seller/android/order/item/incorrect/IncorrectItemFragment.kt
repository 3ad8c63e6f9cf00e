/*
 * Shows the requested item and the scanned item in one vertical list, each under a header, with
 * words found in only one of the two titles drawn in red, followed by two options. The injected
 * presenter supplies both items and titles. StringDecorator colors the titles once, on first use,
 * and the adapter's rows are built from the presenter's values. Tapping an option calls the
 * presenter, which navigates either back to scanning or to the item-not-found flow. A failure to
 * add a shorted item is shown as a retry/cancel alert, and the user's answer is passed back
 * through a callback.
 */
package com.amazon.primenow.seller.android.order.item.incorrect

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.recyclerview.Header
import com.amazon.primenow.seller.android.common.recyclerview.Option
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class IncorrectItemFragment : AsinItemDetailsFragment(), HasVerticalRecyclerView, ItemDetailsContract.IncorrectItemView {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: IncorrectItemPresenter

    override val pageId = "IncorrectItem"

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    override val adapter by lazyAdapter {
        RecyclerViewAdapter(items)
    }

    /**
     * Computed lazily, so it must not be read before injection sets the presenter. The first span
     * is the requested title and the second is the scanned one; "Organic Whole Milk" against
     * "Whole Milk" turns only "Organic" red in the first and leaves the second uncolored.
     */
    private val decoratedStrings: Pair<SpannableString, SpannableString> by lazy {
        StringDecorator.colorDifferences(presenter.productTitle, presenter.scannedProductTitle)
    }

    /**
     * A computed property, so every read builds a new list. The rows alternate header and content
     * in display order, and the requested TaskItem is cast to ProductImageItem so it can reuse the
     * same title row as the scanned item.
     */
    private val items: List<RecyclerViewAdapterItem<out ViewHolder>>
        get() {
            return listOf(
                Header(getString(R.string.requested_item)),
                DecoratedItemTitle(
                    presenter.procurementItem as ProductImageItem,
                    decoratedStrings.first,
                    imageFetcher
                ),
                Header(getString(R.string.scanned_item)),
                DecoratedItemTitle(
                    presenter.scannedProductImageItem,
                    decoratedStrings.second,
                    imageFetcher
                ),
                Header(getString(R.string.options)),
                Option(getString(R.string.item_not_found)) { presenter.onItemNotFound() },
                Option(getString(R.string.scan_another_item)) { presenter.onScanAnotherItem() }
            )
        }

    /**
     * The layout is inflated without attaching it to the container, because the fragment host
     * attaches it. The activity title is skipped when the fragment has no activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_recycler, container, false).also {
            activity?.setTitle(R.string.incorrect_item)
        }

    /**
     * super runs before the list is configured so the base fragment's view setup is in place
     * first. Then the list's background is set to the theme's secondary background color.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        recyclerView.setBackgroundColor(
            ThemeColorProvider.getColor(
                view.context,
                ThemeColorProvider.ControlType.BACKGROUND_SECONDARY
            )
        )
    }

    /**
     * One list row that shows a product image with a colored title and hides the rest of the item
     * data. Its ItemInfoView is built in code, not inflated.
     */
    private class DecoratedItemTitle(
        private val item: ProductImageItem,
        private val title: SpannableString,
        private val imageFetcher: ImageFetcher
    ) : RecyclerViewAdapterItem<ViewHolder> {

        /**
         * Both title rows report this same value as their type.
         */
        override val type: Int = R.layout.view_item_summary

        override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
            val itemView = ItemInfoView(viewGroup.context, imageFetcher)
            return DecoratedItemTitleViewHolder(
                itemView
            )
        }

        /**
         * The safe cast makes binding a holder of any other class a no-op, not a crash.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder) {
            (viewHolder as? DecoratedItemTitleViewHolder)?.onBind(title, item)
        }

        private class DecoratedItemTitleViewHolder(private val itemInfoView: ItemInfoView) :
            ViewHolder(itemInfoView) {

            /**
             * Other item data is hidden first, so only the colored title and the image stay
             * visible.
             */
            fun onBind(spannable: SpannableString, image: ProductImageItem) {
                itemInfoView.hideItemData()
                itemInfoView.nameView.text = spannable
                itemInfoView.image = image
            }
        }
    }

    /**
     * errorResponse does not affect the message; the alert always shows the same add-short error
     * text. onAction receives true when the user picks Try again and false for Cancel.
     */
    override fun handleAddShortedItemError(errorResponse: ErrorResponse?, onAction: (positive: Boolean) -> Unit) {
        presentConfirmationAlert(
            R.string.error,
            getString(R.string.error_add_short),
            R.string.try_again,
            R.string.cancel,
            onAction
        )
    }
}
