/*
 * Shows a bottom sheet where the picker chooses a cart slot: a bulk button, then six numbered
 * slots in three rows of two, each looked up in the task aggregate through the presenter. Every
 * outcome reaches onComplete as a DirectedBagSlotPageResult: the tapped slot and its container,
 * CANCELED when the sheet is cancelled, or BAG_FULL. A non-null containerId makes the sheet
 * non-cancelable, shows a message naming the bag and hides the bag-full link. It also passes true
 * as every slot's last SlotButton argument, where a null containerId passes true only for empty
 * slots and for slots holding orderProcurementListId.
 */
package com.amazon.primenow.seller.android.pickitems.directedbagslot

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableBottomSheetFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageResult
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

import javax.inject.Inject

class DirectedBagSlotFragment(private val containerId: String?,
                              private val orderProcurementListId: ProcurementListIdentity,
                              private val onComplete: (DirectedBagSlotPageResult) -> Unit) :
    LoggableBottomSheetFragment(),
    View.OnClickListener,
    DirectedBagSlotContract.DirectedBagSlotView {

    override val pageId: String
        get() = "BagSlotSelection"

    @Inject
    override lateinit var presenter: DirectedBagSlotPresenter

    /**
     * Inflated once, on first access, with no parent; the lazy lookups below search this view, so
     * any of them forces the inflation.
     */
    private val root: View by lazy { View.inflate(context, R.layout.fragment_directed_bag_slot, null) }
    private val slotsView by lazy { root.findViewById<LinearLayout>(R.id.layout_bag_slots) }
    private val messageView by lazy { root.findViewById<TextView>(R.id.directed_bag_slot_message) }
    private val helpButton by lazy { root.findViewById<ImageButton>(R.id.select_bag_slot_help) }
    private val bagFullButton by lazy { root.findViewById<Button>(R.id.bag_full_button) }
    /**
     * Six slots split into columns of two give three rows, which setupBagSlotsView builds from the
     * top down.
     */
    private val totalSlotCount = 6
    private val columnCount = 2

    init {
        // With a known container the sheet can't be cancelled by back or an outside tap, so it
        // closes only through a slot tap; without one, cancelling reports CANCELED.
        isCancelable = containerId == null
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupMessageView()
        setupHelpButton()
        setupBagSlotsView(slotsView)
        setupBagFullButton()
        return root
    }

    override fun onClick(view: View?) {
        // Only SlotButtons are given this listener; a null view returns without reporting
        // anything.
        val slotView = (view as SlotButton?) ?: return
        // Dismissing first closes the sheet without calling onCancel, so the slot result is the
        // only one sent.
        dismiss()
        onComplete(DirectedBagSlotPageResult(slotView.slot, slotView.container))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onComplete(DirectedBagSlotPageResult(DirectedBagSlotPageResult.Action.CANCELED))
    }

    private fun setupMessageView() {
        messageView?.apply {
            val containerId = containerId
            if (containerId != null) {
                val bagId = SnowTextUtils.shortContainerId(containerId)
                text = getString(R.string.select_bag_slot_message, bagId)
                show()
            } else {
                hide()
            }
        }
    }

    private fun setupHelpButton() {
        helpButton?.setLoggableOnClickListener("HelpButton") {
            AlertDialog.Builder(requireContext())
                .setPositiveButton(resources.getString(R.string.ok), null)
                .setTitle(resources.getString(R.string.directed_bag_slot_help_title))
                .setMessage(resources.getString(R.string.directed_bag_slot_help_message))
                .show()
        }
    }

    private fun setupBagSlotsView(layout: LinearLayout) {
        // The bulk button comes first, above the numbered rows, and gets the listener with no
        // enabled check.
        layout.addView(SlotButton(requireContext(), CartSlot.BULK, null, null, false, true).apply { setOnClickListener(this@DirectedBagSlotFragment) })

        // row takes 6, 4, 2; with column 1 then 0, row - column gives 5,6 then 3,4 then 1,2, so
        // the top row holds FIVE and SIX and the bottom row ONE and TWO.
        for (row in totalSlotCount downTo 1 step columnCount) {
            val newRow = LinearLayout(requireContext())
            newRow.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            newRow.isBaselineAligned = false

            for (column in columnCount - 1 downTo 0) {
                // With six slots and two columns the difference stays between 1 and 6, so the else
                // branch only skips a button if those constants change.
                val cartSlot = when(row - column) {
                    1 -> CartSlot.ONE
                    2 -> CartSlot.TWO
                    3 -> CartSlot.THREE
                    4 -> CartSlot.FOUR
                    5 -> CartSlot.FIVE
                    6 -> CartSlot.SIX
                    else -> continue
                }

                // An empty slot yields a null container and so no badge config.
                val container = presenter.aggregate.containerAtCartSlot(cartSlot)
                val context = requireContext()
                val orderConfig = container?.let {
                    OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, it.procurementListId)
                }

                // Column 1, the left button of each row, passes true as the fifth argument and
                // column 0 passes false; the last argument is true when a containerId is given,
                // when the slot is empty, or when it already holds this order's list.
                val button = SlotButton(context, cartSlot, container, orderConfig,
                    !(column % columnCount == 0), containerId != null || container == null || container.procurementListId == orderProcurementListId)

                // A button that isn't enabled is still shown but gets no click listener, so
                // tapping it reports nothing.
                if (button.enabled) {
                    button.setOnClickListener(this)
                }

                newRow.addView(button)
            }

            layout.addView(newRow)
        }
    }

    private fun setupBagFullButton() {
        bagFullButton?.apply {
            // The bag-full link appears only when no container was given.
            visibility(containerId == null)
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setLoggableOnClickListener("BagFullButton") {
                dismiss()
                onComplete(DirectedBagSlotPageResult(DirectedBagSlotPageResult.Action.BAG_FULL))
            }
        }
    }

}
