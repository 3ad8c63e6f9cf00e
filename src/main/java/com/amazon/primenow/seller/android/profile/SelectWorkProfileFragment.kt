/*
 * Lists the work profiles as radio buttons, preselects the one the presenter reports as current,
 * and passes the user's pick to the presenter when Continue is tapped. The presenter is injected
 * in onCreate, and onViewCreated then asks it which options to hide. The presenter answers through
 * the view callbacks. Each confirm method shows a yes/no alert and calls updateWorkProfile only on
 * yes. The finish and handleWorkProfileError methods close the screen or report a failure.
 */
package com.amazon.primenow.seller.android.profile

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.SignOutMenuFragment
import com.amazon.primenow.seller.android.common.extensions.backButtonVisible
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.profile.SelectWorkProfileContract
import com.amazon.primenow.seller.android.core.profile.SelectWorkProfilePresenter
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

import javax.inject.Inject

class SelectWorkProfileFragment : SignOutMenuFragment(), SelectWorkProfileContract.View, ProgressDialogContract {
    @Inject
    override lateinit var presenter: SelectWorkProfilePresenter

    override val pageId = "SelectWorkProfile"

    private val radioGroup by lazyView<RadioGroup>(R.id.radio_group)
    private val regularShopperButton by lazyView<RadioButton>(R.id.regular_shopper_button)
    private val rescueShopperButton by lazyView<RadioButton>(R.id.rescue_shopper_button)
    private val pickupOnlyShopperButton by lazyView<RadioButton>(R.id.pickup_only_shopper_button)
    private val managerShopperButton by lazyView<RadioButton>(R.id.manager_shopper_button)
    private val pickingManualOnlyShopperButton by lazyView<RadioButton>(R.id.picking_manual_only_shopper_button)
    private val continueButton by lazyView<Button>(R.id.continue_button)

    /**
     * The presenter must be injected here, before onViewCreated reads it. If storeComponent is
     * null, inject is skipped and the first presenter access throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.work_profile_title)
        // The options menu is requested only when the activity shows no back button. A fragment
        // with no activity requests none.
        setHasOptionsMenu(activity != null && !activity!!.backButtonVisible)
        return inflater.inflate(R.layout.fragment_select_work_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The theme text colour is resolved once and reused for every profile title.
        val workProfileTextColor = ThemeColorProvider.getColor(
                view.context,
                ThemeColorProvider.ControlType.TEXT)

        setupRadioButton(regularShopperButton, getString(R.string.regular_shopper),
                workProfileTextColor, getString(R.string.regular_shopper_description))
        // Each remaining option is hidden unless the presenter allows it.
        setupRadioButton(rescueShopperButton, getString(R.string.rescue_shopper),
                workProfileTextColor, getString(R.string.rescue_shopper_description),
                hideButton = !presenter.isRescueProfileEnabled)
        // Pickup-only stays visible if it is enabled or is already the active profile. So a user
        // working in that profile still sees it listed.
        setupRadioButton(pickupOnlyShopperButton, getString(R.string.pickup_only_shopper),
                workProfileTextColor, getString(R.string.pickup_only_shopper_description),
                hideButton = !(presenter.isPickupOnlyProfileEnabled() || presenter.isPickupOnlyProfileActive()))
        setupRadioButton(managerShopperButton, getString(R.string.manager_shopper),
                workProfileTextColor, getString(R.string.manager_shopper_description),
                hideButton = !presenter.isManagerProfileEligible())
        setupRadioButton(pickingManualOnlyShopperButton, getString(R.string.picking_manual_only_shopper),
                workProfileTextColor, getString(R.string.picking_manual_only_shopper_description),
                hideButton = !(presenter.isPickingManualOnlyProfileEnabled() || presenter.isPickingManualOnlyProfileActive()))

        // This when is an expression over the WorkProfile enum, so it must cover every value.
        // Adding a profile requires a branch here.
        radioGroup.check(when (presenter.getCurrentWorkProfile()) {
            WorkProfile.REGULAR -> regularShopperButton.id
            WorkProfile.RESCUE -> rescueShopperButton.id
            WorkProfile.PICKUP_ONLY -> pickupOnlyShopperButton.id
            WorkProfile.PICKING_MANUAL_ONLY -> pickingManualOnlyShopperButton.id
            WorkProfile.MANAGER -> managerShopperButton.id
        })

        continueButton.setLoggableOnClickListener(pageId) {
            // checkedRadioButtonId is -1 when nothing is checked. That case, like the regular
            // button, falls through to REGULAR.
            val checkedId = radioGroup.checkedRadioButtonId
            presenter.selectWorkProfile(when {
                checkedId == pickupOnlyShopperButton.id -> WorkProfile.PICKUP_ONLY
                checkedId == rescueShopperButton.id -> WorkProfile.RESCUE
                checkedId == pickingManualOnlyShopperButton.id -> WorkProfile.PICKING_MANUAL_ONLY
                checkedId == managerShopperButton.id -> WorkProfile.MANAGER
                else -> WorkProfile.REGULAR
            })
        }

        // Sign-out visibility is applied after the views exist, taken from the presenter's flag.
        isSignOutButtionVisible = presenter.displaySignOut
    }

    /**
     * Builds a two-line label: the title, a newline, then the description. Only the title part is
     * coloured and bolded. For example, a title "Regular" gets both spans over indices 0 to 7, and
     * the description after the newline keeps the default style. Hidden buttons use GONE, so they
     * take no space and their text is never set. Visible buttons set VISIBLE explicitly rather
     * than relying on the layout default.
     */
    private fun setupRadioButton(
            radioButton: RadioButton,
            workProfileTitle: String,
            workProfileTitleColor: Int,
            workProfileDescription: String,
            hideButton: Boolean = false) {
        if (hideButton) {
            radioButton.visibility = View.GONE
        } else {
            val radioButtonTitle = SpannableString("$workProfileTitle\n$workProfileDescription")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing to cover text inserted at
            // their edges.
            radioButtonTitle.setSpan(ForegroundColorSpan(workProfileTitleColor), 0, workProfileTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            radioButtonTitle.setSpan(StyleSpan(Typeface.BOLD), 0, workProfileTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            radioButton.text = radioButtonTitle
            radioButton.visibility = View.VISIBLE
        }
    }

    /**
     * Only a confirmed answer switches to rescue. Cancelling leaves the profile unchanged, and the
     * screen stays open.
     */
    override fun confirmRescueMode() {
        presentConfirmationAlert(R.string.confirm_rescue_title, R.string.confirm_rescue_message) { confirmed ->
            if (confirmed) {
                presenter.updateWorkProfile(WorkProfile.RESCUE)
            }
        }
    }

    /**
     * Same pattern as rescue: the pickup-only update is sent only after the user confirms.
     */
    override fun confirmPickupOnlyMode() {
        presentConfirmationAlert(R.string.confirm_pickup_only_title, R.string.confirm_pickup_only_message) { confirmed ->
            if (confirmed) {
                presenter.updateWorkProfile(WorkProfile.PICKUP_ONLY)
            }
        }
    }
    /**
     * Picking-manual-only needs the same explicit confirmation before updateWorkProfile runs.
     */
    override fun confirmPickingManualOnlyMode() {
        presentConfirmationAlert(R.string.confirm_picking_manual_only_title,
                R.string.confirm_picking_manual_only_message) { confirmed ->
            if (confirmed) {
                presenter.updateWorkProfile(WorkProfile.PICKING_MANUAL_ONLY)
            }
        }
    }

    /**
     * Manager mode is applied only when the alert returns confirmed.
     */
    override fun confirmManagerMode() {
        presentConfirmationAlert(R.string.confirm_manager_mode_title, R.string.confirm_manager_mode_message) { confirmed ->
            if (confirmed) {
                presenter.updateWorkProfile(WorkProfile.MANAGER)
            }
        }
    }

    /**
     * Closes the host activity, which also removes this screen. Nothing happens if the fragment is
     * detached.
     */
    override fun finish() {
        activity?.finish()
    }

    /**
     * Shows an acknowledge-only alert. The radio selection is left as it is, so the user can try
     * Continue again.
     */
    override fun handleWorkProfileError() {
        presentAcknowledgeAlert(messageId = R.string.work_profile_error)
    }
}
