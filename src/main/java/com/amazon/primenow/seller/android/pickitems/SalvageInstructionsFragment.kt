/*
 * Shows a salvage screen with a bolded instruction and a button that asks the
 * SalvageInstructionsPresenter to refresh. The presenter is injected from the hosting activity's
 * ProcurementListComponent in onCreate. The layout is inflated in onCreateView, and onViewCreated
 * then fills the lazily bound views. This order matters because the views resolve only after
 * inflation, and the click handler needs the injected presenter.
 */
package com.amazon.primenow.seller.android.pickitems

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag
import com.amazon.primenow.seller.android.core.procurementlist.SalvageContract
import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter
import com.amazon.primenow.seller.android.di.components.ComponentRequired
import com.amazon.primenow.seller.android.order.ProcurementListComponent
import com.amazon.primenow.seller.android.order.ProcurementListContract
import javax.inject.Inject

class SalvageInstructionsFragment : LoggableFragment(),
    SalvageContract.Instructions,
    ComponentRequired<ProcurementListComponent> {

    /**
     * Set by the component in onCreate. If the host activity is not a ProcurementListContract or
     * has no component, this stays uninitialized, and the first access throws.
     */
    @Inject
    override lateinit var presenter: SalvageInstructionsPresenter

    private val salvageInstructionTextView: TextView by lazyView(R.id.salvage_start_instruction_text_view)
    private val refreshOrderButton: Button by lazyView(R.id.refresh_order_button)

    /**
     * Identifier this LoggableFragment reports for the page.
     */
    override val pageId: String = "SalvageInstructions"

    /**
     * Built on first access and then reused. It calls getString, so it must first be read while
     * the fragment is attached. The nested string fills the placeholder in the instruction, and
     * the "strong" tags become bold.
     */
    private val salvageInstructionText: SpannableStringBuilder by lazy {
        StringWithXmlTag(
            getString(
                R.string.repick_start_instruction,
                getString(R.string.start_repick)
            )
        ).applySpan(
            "strong",
            StyleSpan(Typeface.BOLD)
        ).getSpannable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ProcurementListContract)?.procurementListComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the host activity's title to the pick-items title while this screen is shown.
        // Nothing happens if the fragment is detached.
        activity?.setTitle(R.string.pick_items_title)
        return inflater.inflate(R.layout.fragment_salvage_instructions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        salvageInstructionTextView.text = salvageInstructionText
        // Clicks are logged under the given event name before the presenter refreshes.
        refreshOrderButton.setLoggableOnClickListener("PickItemsRefreshButtonOnClick") { presenter.refresh() }
    }
}
