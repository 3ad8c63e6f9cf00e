/*
 * Shows the instruction screen for pausing an interrupted order, with its three instruction lines
 * and one action button chosen by the presenter's skipStaging flag. The flag either lets the
 * button pause the task at once or sends the picker to a bag-scan step first. The injected
 * presenter must be ready before the view is built, and it reports pause failures back through the
 * two alert methods.
 */
package com.amazon.primenow.seller.android.interrupt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.lazyView
import javax.inject.Inject

class StartPauseOrderFragment : LoggableFragment(), InterruptContract.StartPauseOrderView {

    /**
     * Injected before use, since onViewCreated reads skipStaging from it through both configure
     * methods.
     */
    @Inject
    override lateinit var presenter: StartPauseOrderPresenter

    override val pageId = "StartPauseOrder"

    private val bottomButton: Button by lazyView(R.id.call_to_action_button)
    private val instructions0: TextView by lazyView(R.id.instructions_0)
    private val instructions1: TextView by lazyView(R.id.instructions_1)
    private val instructions2: TextView by lazyView(R.id.instructions_2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Title is set here, before inflation, so it shows as soon as this screen is created.
        activity?.setTitle(R.string.interrupted_order)
        return inflater.inflate(R.layout.fragment_start_pause_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.toggleBackButton(false)

        configureInstructions()
        configureBottomButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing before super drops any menu items left by the host activity or earlier
        // fragments, so this screen shows none.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun configureInstructions() {
        // The same flag drives configureBottomButton, so the instructions and the button always
        // describe the same flow.
        if (presenter.skipStaging) {
            instructions0.text = getString(R.string.start_pause_order_instructions_india_0)
            instructions1.text = getString(R.string.start_pause_order_instructions_india_1)
            instructions2.text = getString(R.string.start_pause_order_instructions_india_2)
        } else {
            instructions0.text = getString(R.string.start_pause_order_instructions_0)
            instructions1.text = getString(R.string.start_pause_order_instructions_1)
            instructions2.text = getString(R.string.start_pause_order_instructions_2)
        }
    }

    private fun configureBottomButton() {
        // When true, the button calls pauseTask directly; when false, it leads to scanning bags
        // through toScanToPauseOrder.
        if (presenter.skipStaging) {
            bottomButton.text = getString(R.string.cart_stowed_away)
            bottomButton.setLoggableOnClickListener("CartStowedAwayButton") { presenter.pauseTask() }
        } else {
            bottomButton.text = getString(R.string.ready_to_scan_bags)
            bottomButton.setLoggableOnClickListener("ReadyToScanBagsButton") { presenter.toScanToPauseOrder() }
        }
    }

    override fun displayCompletePauseOrderError() {
        presentAcknowledgeAlert(messageId = R.string.finish_pause_order_error)
    }

    override fun displayFailedToPauseAlert(
        messageId: Int,
        onAcknowledge: () -> Unit
    ) {
        // The caller's onAcknowledge is passed to the alert as its acknowledge action, so the
        // presenter decides what follows.
        presentAcknowledgeAlert(messageId = messageId) { onAcknowledge() }
    }

}
