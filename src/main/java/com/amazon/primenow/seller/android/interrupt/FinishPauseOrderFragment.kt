/*
 * Fragment that lets the shopper confirm that the bags of a paused order are on the shelf, and
 * shows the alerts the presenter asks for. The button click goes to FinishPauseOrderPresenter,
 * which answers through the FinishPauseOrderView callbacks here. After a successful store, the
 * acknowledge alert sends the user home through the presenter.
 */
package com.amazon.primenow.seller.android.interrupt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import javax.inject.Inject

class FinishPauseOrderFragment
    : LoggableFragment(), InterruptContract.FinishPauseOrderView {

    @Inject
    override lateinit var presenter: FinishPauseOrderPresenter

    // Resolved lazily from the inflated layout, so it must not be touched before onCreateView has
    // returned a view; the first use is in onViewCreated.
    private val bottomButton: Button by lazyView(R.id.bags_are_on_shelf_button)

    override val pageId = "FinishPauseOrder"

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.store_previous_order)
        return inflater.inflate(R.layout.fragment_finish_pause_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomButton.setLoggableOnClickListener("BagsAreOnShelfButton") {
            presenter.onBottomButtonClicked()
        }
    }

    // Clears any items already in the menu before calling super, so this screen shows no options
    // menu entries.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    // The alert has no acknowledge handler, so dismissing it only closes it and the user stays on
    // this screen.
    override fun displayCompletePauseOrderError() {
        presentAcknowledgeAlert(
            messageId = R.string.finish_pause_order_error,
        )
    }

    // The message comes from the presenter as a string resource id, and the presenter's callback
    // runs only when the user acknowledges the alert.
    override fun displayFailedToPauseAlert(@StringRes messageId: Int, onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(
                messageId = messageId,
                onAcknowledge = { onAcknowledge() }
        )
    }

    // Pressing Done calls presenter.returnHome(), so leaving this screen after storing the order
    // waits for the user to acknowledge.
    override fun displayCompletePauseOrderAcknowledgeAlert() {
        presentAcknowledgeAlert(
                titleId = R.string.order_stored,
                messageId = R.string.order_stored_message,
                acknowledgeAction = R.string.done,
                onAcknowledge = { presenter.returnHome() }
        )
    }
}
