/*
 * Shows an instruction screen during order recovery, with a single continue button that passes
 * control to the injected navigator to reach order completion. onCreateView sets the activity
 * title and inflates the layout, then onViewCreated reveals and labels the bottom button.
 */
package com.amazon.primenow.seller.android.order.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator

import javax.inject.Inject

class RecoveredOrderInstructionFragment : LoggableFragment() {

    @Inject
    lateinit var navigator: RecoveredOrderInstructionNavigator

    /**
     * Page identifier this fragment supplies to its LoggableFragment base.
     */
    override val pageId: String = "RepickOrderRecovery"

    /**
     * Only read from onViewCreated, after the inflated layout exists.
     */
    private val button: Button by lazyView(R.id.bottom_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.activity?.setTitle(R.string.repick_recover_order)
        val rootView = inflater.inflate(R.layout.fragment_recover_order_instructions, container, false)
        return rootView ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        button.show()
        button.setText(R.string.continue_text)
        // The navigator must already be injected by the time the button is clicked.
        button.setOnClickListener {
            navigator.toOrderComplete()
        }
    }
}
