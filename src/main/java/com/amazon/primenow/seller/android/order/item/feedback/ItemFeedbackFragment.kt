/*
 * Shows one item's details above a list of feedback rows and a submit button, acting as the view
 * that its injected presenter drives. Once the view exists, it resets the presenter, fills the
 * header from presenter fields and sets up the list and button. Tapping the button hands
 * submission to the presenter, which answers through the contract methods with a thank-you alert
 * or an error alert. A help toolbar action flips the presenter's description flag, then redraws
 * both the menu icon tint and the list.
 */
package com.amazon.primenow.seller.android.order.item.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.feedback.adapter.ItemFeedbackAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView

import javax.inject.Inject

class ItemFeedbackFragment : AsinItemDetailsFragment(),
    ItemFeedbackContract.View,
    HasVerticalRecyclerView,
    OnImageClickedListener {

    override val pageId = "ItemFeedback"

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: ItemFeedbackPresenter

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    /**
     * Built on first access from the presenter's data at that moment; later changes reach the list
     * only through updateData in updateView.
     */
    override val adapter by lazy { ItemFeedbackAdapter(presenter.adapterData) }

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    private val bottomButton: Button by lazyView(R.id.call_to_action_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        activity?.setTitle(R.string.item_feedback)
        return inflater.inflate(R.layout.fragment_item_feedback, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset comes before the configure steps below, which read presenter fields such as the
        // image URL, name, rating and location.
        presenter.reset()

        configureItemInfo(view)
        configureRecyclerView()
        configureBottomButton()
    }

    private fun configureItemInfo(view: android.view.View) {
        view.findViewById<ImageView>(R.id.item_image).run {
            imageFetcher.loadImage(presenter.imageUrl.toString(), this, R.drawable.item_image_placeholder)
            // Tapping the image goes through this fragment's own OnImageClickedListener
            // implementation, logged under the presenter's label.
            setLoggableOnClickListener(presenter.imageLogLabel) { onImageClicked(presenter.imageProduct) }
        }

        // A null name falls back to the unknown-item string.
        view.findViewById<TextView>(R.id.item_name).text = presenter.name
            ?: getString(R.string.unknown_item)

        // This header shows temperature rating and location, so the SKU and price rows are hidden
        // and the other two are made visible.
        view.findViewById<android.view.View>(R.id.item_sku_container).hide()
        view.findViewById<android.view.View>(R.id.item_price_container).hide()

        view.findViewById<android.view.View>(R.id.item_temperature_rating_container).show()
        // A null rating falls back to the generic unknown string.
        view.findViewById<TextView>(R.id.item_temperature_rating).text =
            getString(presenter.temperatureRating?.stringResId ?: R.string.unknown)

        view.findViewById<android.view.View>(R.id.item_category_location_container).show()
        view.findViewById<TextView>(R.id.item_category_location).text = presenter.location
    }

    private fun configureBottomButton() {
        // The button starts disabled, and only a later updateBottomButton(true) call enables it.
        updateBottomButton(false)
        bottomButton.setLoggableOnClickListener("SubmitFeedbackButton") {
            presenter.submitFeedback()
        }
    }

    //region ItemFeedbackView

    override fun updateBottomButton(enable: Boolean) {
        bottomButton.toggleEnable(enable)
    }

    override fun removeFocus() {
        // Focus is dropped from whichever list child holds it before the soft keyboard is hidden.
        recyclerView.clearFocus()
        recyclerView.hideKeyboard()
    }

    override fun displayThankYouDialog() {
        presentAcknowledgeAlert(R.string.complete_dialog_thankyou_title, R.string.feedback_submitted) {
            // Navigation back happens only once the user acknowledges the alert.
            presenter.back()
        }
    }

    override fun displaySubmitError(errorResponse: ErrorResponse) {
        // Only the INVALID_ITEM_FEEDBACK type gets its own message, and every other error type
        // shares the generic feedback error.
        val errorMessage = when(errorResponse.type) {
            ErrorResponse.Type.INVALID_ITEM_FEEDBACK -> getString(R.string.invalid_item_feedback)
            else -> getString(R.string.item_feedback_error)
        }

        presentAcknowledgeAlert(message = errorMessage)
    }

    //endregion

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The theme's icon color is used as the tint while the description is hidden.
        val color = ThemeColorProvider.getColor(view?.context, ThemeColorProvider.ControlType.ICON, false)
        // The string resource ID doubles as the menu item ID, which onOptionsItemSelected matches
        // against.
        menu.add(
            Menu.NONE,
            R.string.item_feedback_description,
            Menu.NONE,
            R.string.item_feedback_description
        )?.run {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(R.drawable.ic_questionmarkcircle)
            // The primary button color marks that the description is currently shown.
            setTintColor(if (presenter.showDescription) R.color.buttonPrimary else color)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.string.item_feedback_description -> {
                // For example, a flag that is false becomes true, and updateView then rebuilds the
                // menu and list to match.
                presenter.showDescription = !presenter.showDescription
                updateView()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateView() {
        // Invalidating makes onCreateOptionsMenu run again, so the icon tint reflects the new
        // flag.
        activity?.invalidateOptionsMenu()
        // Fresh adapter data is pulled from the presenter after the toggle, because the adapter
        // kept the data it was built with.
        adapter.updateData(presenter.adapterData)
    }
}
