/*
 * Builds and runs the options menu for a procurement list screen. The fragment gets its presenter
 * injected from the host activity's component. It adds menu entries keyed by their string resource
 * ids and passes taps on home and abandon to the presenter. On each resume it calls
 * invalidateOptionsMenu so the abandon entry's visibility can be read again from the presenter.
 * Abandoning first asks for confirmation, and the presenter reports failure back through
 * displayAbandonTaskError.
 */
package com.amazon.primenow.seller.android.order.headless

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.FragmentLoader
import com.amazon.primenow.seller.android.common.customview.ProgressDialogFragment
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.ProcurementListContract
import javax.inject.Inject

class ProcurementListMenuFragment :
    Fragment(),
    ProcurementListMenuView,
    FragmentLoader {

    override var progressDialogFragment: ProgressDialogFragment? = null

    @Inject
    override lateinit var presenter: ProcurementListMenuPresenter

    /**
     * Yields null when the context is not a ProcurementListActivity, or when its item details
     * component or exposed item is null.
     */
    override fun getItemProcurementListId(): ProcurementListIdentity? {
        return (context as? ProcurementListActivity)?.itemDetailsComponent?.exposeProcurementItem()?.procurementListId
    }

    override fun getItemOrderId(): String? {
        return (context as? ProcurementListActivity)?.itemDetailsComponent?.exposeProcurementItem()?.orderId
    }

    /**
     * Injection runs here, before any menu callback reads presenter. If the activity is not a
     * ProcurementListContract, or its component is null, presenter stays uninitialized and later
     * reads throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ProcurementListContract)?.procurementListComponent?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Item ids reuse the string resource ids, so findItem and onOptionsItemSelected match on
        // R.string values. The title is formatted with the aggregation id, then a span over its
        // whole length recolors it to secondary text and scales it to 80%.
        menu.add(Menu.NONE, R.string.pick_task_id, Menu.NONE, R.string.pick_task_id)?.apply {
            title = getString(R.string.pick_task_id, presenter.aggregateProcurementListId.aggregationId)

            val spannableString = SpannableString(title)
            spannableString.setSpan(ForegroundColorSpan(
                ThemeColorProvider.getColor(context, ThemeColorProvider.ControlType.TEXT_SECONDARY)), 0, spannableString.length, 0)
            spannableString.setSpan(RelativeSizeSpan(0.8f), 0, spannableString.length, 0)
            title = spannableString
        }

        menu.add(Menu.NONE,  R.string.order_id, Menu.NONE, R.string.order_id)

        menu.add(Menu.NONE, R.string.home, Menu.NONE, R.string.home)

        menu.add(Menu.NONE, R.string.abandon_pick_task, Menu.NONE, R.string.abandon_pick_task)

        // Set up as an always-shown action with a warning icon, yet created hidden.
        menu.add(Menu.NONE, R.string.item_location_shopper_feedback, Menu.NONE, R.string.item_location_shopper_feedback)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = false
            setIcon(R.drawable.ic_warning)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only home and abandon are handled here. The pick-task and order-id entries, and any other
     * id, go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.string.home -> {
                item.logTapEvent("Home")
                presenter.navigateHome()
                true
            }
            R.string.abandon_pick_task -> {
                item.logTapEvent("AbandonTask")
                showAbandonTaskDialog()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Checked on every prepare, so the abandon entry tracks presenter.isAbandonEnabled as it
        // stands when the menu is prepared.
        menu.findItem(R.string.abandon_pick_task)?.isVisible = presenter.isAbandonEnabled

        // Shopper feedback and order id entries are always hidden
        menu.findItem(R.string.item_location_shopper_feedback)?.isVisible = false

        menu.findItem(R.string.order_id)?.isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

    override fun displayAbandonTaskError() {
        presentAcknowledgeAlert(messageId = R.string.error_abandon_order)
    }

    private fun showAbandonTaskDialog() {
        // The message embeds the same aggregation id shown in the menu header. abandonTask runs
        // only when the callback reports continue was pressed; any other outcome does nothing.
        val abandonOrderMessage = getString(R.string.abandoning_order, presenter.aggregateProcurementListId.aggregationId)
        presentConfirmationAlert(
            R.string.abandon_pick_task,
            abandonOrderMessage,
            R.string.continue_text
        ) { continuePressed -> if (continuePressed) presenter.abandonTask() }
    }

    companion object {
        /**
         * Tag string for identifying this fragment.
         */
        const val TAG: String = "procurement_list_fragment"
    }
}
