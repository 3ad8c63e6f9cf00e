/*
 * A screen that shows the item being replaced at the top and a list of suggested replacements
 * below it, both filled from the injected presenter. The injected image fetcher is shared by the
 * item header and the list adapter. The two alert methods are called by the presenter, and each
 * sends the user's answer back to the presenter only when they confirm.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class SuggestionsFragment: AsinItemDetailsFragment(),
    SuggestionsContract.View,
    OnImageClickedListener,
    HasVerticalRecyclerView {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: SuggestionsPresenter

    private val itemInfoView: ItemInfoView by lazyView(R.id.item_info)

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    /**
     * The adapter is built lazily on first access, so the injected presenter and image fetcher
     * must be set before anything reads it. The fragment itself is passed as the first argument.
     */
    override val adapter: SuggestionsAdapter by lazyAdapter {
        SuggestionsAdapter(
            this,
            imageFetcher,
            presenter.getAdapterData()
        )
    }

    /**
     * Fixed identifier for this screen, exposed through the overridden pageId property.
     */
    override val pageId: String = "ReplacementSuggestions"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title is set on the host activity, if there is one, before the layout is inflated.
        // If the fragment is detached, the call is skipped.
        activity?.setTitle(R.string.choose_a_replacement)
        return inflater.inflate(R.layout.fragment_suggestions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both configure steps run after the superclass setup and after inflation, because the
        // lazyView properties look up views by id.
        configureItemInfoView()
        configureRecyclerView()
    }

    private fun configureItemInfoView() {
        itemInfoView.apply {
            // The qualified this is needed here: inside apply, a bare imageFetcher would refer to
            // the item view's own property.
            imageFetcher = this@SuggestionsFragment.imageFetcher
            onImageClickedListener = this@SuggestionsFragment
        }
        // The header shows the procurement item together with its requested quantity.
        // getProcurementItem is called twice, once for each argument.
        itemInfoView.setItemData(
            presenter.getProcurementItem(),
            presenter.getProcurementItem().requestedQuantity
        )
    }

    override fun displayNoReplacementWarningAlertDialog() {
        presentConfirmationAlert(
            titleId = R.string.no_replacement_available,
            messageId = R.string.no_replacement_warning_message
        ) { result ->
            if (result) {
                // Only a positive answer continues. Dismissing the dialog or declining leaves the
                // presenter untouched.
                presenter.onNoReplacementAvailableWarningConfirmation()
            }
        }
    }

    override fun showAddShortError() {
        presentConfirmationAlert(
            messageId = R.string.error_add_short,
            positiveActionId = R.string.try_again
        ) { result ->
            if (result) {
                // Try again re-runs the same presenter handler as the no-replacement button, so
                // the failed add-short request is attempted again.
                presenter.onNoReplacementAvailableButtonClicked()
            }
        }
    }
}
