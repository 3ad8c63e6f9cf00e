/*
 * Lets the user enter how many containers an order used and passes that count to the presenter,
 * which answers through the view callbacks below. On view creation the continue button starts
 * enabled only when the presenter reports the order fully shorted, and every value change
 * re-checks it. A click disables the button, hides the keyboard and sends the count; the presenter
 * may then report an update error, too many containers or too few. Each of those replies reopens
 * input or offers another way forward. The expected count is fetched once per view creation.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.customview.CountEditText
import com.amazon.primenow.seller.android.common.customview.ValueChangedListener
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.showKeyboard
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import java.math.BigDecimal
import javax.inject.Inject

class CountContainersFragment : OrderFragment(), SlamContainersContract.CountContainersView {
    @Inject
    override lateinit var presenter: CountContainersPresenter

    private val containerCountEditText: CountEditText by lazyView(R.id.bag_count)
    private val continueButton: Button by lazyView(R.id.continue_button)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    override val pageId: String = "CountBags"

    override fun onResume() {
        super.onResume()
        containerCountEditText.showKeyboard(true)
    }

    /**
     * Reading truncates the edit text's BigDecimal with toInt, so 3.7 reads as 3, and writing
     * wraps the Int in a BigDecimal.
     */
    override var containerCount: Int
        get() = containerCountEditText.value
            .toInt()
        set(value) {
            containerCountEditText.value = BigDecimal(value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.count_bags)
        return inflater.inflate(R.layout.fragment_count_bags, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off saved state keeps the framework from restoring an old count into the field
        // when the view is recreated.
        containerCountEditText.setSaveEnabled(false)
        containerCountEditText.onValueChangedListener(object : ValueChangedListener {
            override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                // A fully shorted order may continue without any containers.
                if (presenter.isFullyShorted) {
                    continueButton.toggleEnable(true)
                } else {
                    continueButton.toggleEnable(containerCount > 0)
                }
            }
        })
        continueButton.toggleEnable(
            presenter.isFullyShorted
        )
        continueButton.setOnClickListener {
            // Disabling first stops a second tap from sending the count twice while the presenter
            // works; the error and warning callbacks below re-enable it.
            continueButton.toggleEnable(false)
            containerCountEditText.hideKeyboard()
            presenter.onContinueButtonClicked(containerCount)
        }
        presenter.fetchExpectedContainerCount()
    }

    override fun handleUpdateExpectedContainerCountError() {
        // Re-enabling lets the user retry with the same count if they decline to skip.
        continueButton.toggleEnable(true)
        presentConfirmationAlert(
            messageId = R.string.update_bag_count_error,
            positiveActionId = R.string.skip) { isPositive ->
            if (isPositive) {
                presenter.skip()
            }
        }
    }

    override fun displayTooManyContainersError() {
        // The button stays disabled after this alert until the value changes, since the change
        // listener re-checks it.
        presentAcknowledgeAlert(
            R.string.too_many_bags_title,
            R.string.too_many_bags_message,
            onAcknowledge = {
                containerCountEditText.showKeyboard(true)
            }
        )
    }

    override fun displayTooFewContainersWarning() {
        presentConfirmationAlert(
            R.string.too_few_bags_title,
            getString(R.string.too_few_bags_message, presenter.addedContainerCount),
            R.string.ignore,
            R.string.fix) { isPositive ->
            if (isPositive) {
                // Accepting sends the entered count as the new expected count; otherwise the
                // button and keyboard are restored so the count can be edited.
                presenter.updateExpectedContainerCount(containerCount)
            } else {
                continueButton.toggleEnable(true)
                containerCountEditText.showKeyboard(true)
            }
        }
    }
}
