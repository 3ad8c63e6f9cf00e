/*
 * Builds a settings screen as a vertical list of tappable rows and sends each tap either to a
 * local navigation, contact or dialog helper or to the injected SettingsPresenter. The presenter
 * is injected in onCreate, and the adapter's rows come from getItems, which reads presenter state
 * such as feature flags, merchant name, phone number and support contacts, so injection has to
 * finish before the adapter is first used. The presenter answers through the SettingsContract.View
 * methods overridden here, such as enrollShopper, startTrainingOption, presentConfirmSignOut and
 * goHome, to open further screens or alerts. Most navigation pushes a new fragment into
 * R.id.fragment_container with switchFragmentAndAddToBackStack, while the contact rows dial or
 * email and log a ContactUsEvent with the outcome.
 */
package com.amazon.primenow.seller.android.settings

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.BuildConfig
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.EmailUtils
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.web.BasicWebFragment
import com.amazon.primenow.seller.android.config.ConfigFragment
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContactUsEvent
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.phonenumberverification.UpdatePhoneNumberFragment
import com.amazon.primenow.seller.android.profile.SelectWorkProfileFragment
import com.amazon.primenow.seller.android.settings.accountclosure.AccountClosureFragment
import com.amazon.primenow.seller.android.settings.devicepermission.DevicePermissionFragment
import com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode.ScanShopperCodeFragment
import com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants.SelectEnrollmentMerchantsFragment
import com.amazon.primenow.seller.android.settings.legal.LegalFragment
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsFragment
import com.amazon.primenow.seller.android.user.UserSetupActivity
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItem
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItemEventCallback
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItemViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.ListHeader
import com.amazon.primenow.seller.android.view.recycler.list.ListInfoItem
import javax.inject.Inject

/**
 * Acts as the view side of the settings contract and as the owner of the vertical list that
 * HasVerticalRecyclerView configures.
 */
class SettingsFragment : LoggableFragment(), SettingsContract.View, HasVerticalRecyclerView {
    /**
     * Field-injected in onCreate; being lateinit, any read before injection throws
     * UninitializedPropertyAccessException, and getItems, the row callbacks and several overrides
     * all read it.
     */
    @Inject
    override lateinit var presenter: SettingsPresenter

    /**
     * Used only by signOut, which hands it the current activity.
     */
    @Inject
    lateinit var signOutHandler: SignOutHandler

    /**
     * Created once, on first access, from getItems; because getItems reads presenter values when
     * it runs, most rows show the values of that moment, while the demo row sets its label in
     * onBind instead.
     */
    override val adapter: RecyclerViewAdapter by lazyAdapter { RecyclerViewAdapter(getItems()) }
    /**
     * Looked up by R.id.recycler_view, so the fragment_recycler layout inflated in onCreateView
     * must contain a view with that id.
     */
    override val recyclerView by lazyView<RecyclerView>(R.id.recycler_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Needs an attached activity whose application is MainApplication, or the cast throws; if
        // storeComponent is null the inject call is skipped and the lateinit fields stay unset.
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Shows the back button and the settings title on the host activity before the list layout
        // is inflated; both are skipped if no activity is attached.
        activity?.toggleBackButton(true)
        activity?.setTitle(R.string.settings)
        // Inflated with attachToRoot false, so the fragment machinery adds the returned view to
        // the container.
        return inflater.inflate(R.layout.fragment_recycler, container, false)
                ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Fixed page identifier "Settings" that this screen supplies to LoggableFragment.
     */
    override val pageId: String = "Settings"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands list setup to HasVerticalRecyclerView once the view exists, so the recycler view
        // lookup can succeed.
        configureRecyclerView(null, false)
    }

    /**
     * Called by the presenter when a shopper mode switch is refused; shows a single-button alert
     * built from two string resources.
     */
    override fun handleAvailabilityWarning() {
        presentAcknowledgeAlert(R.string.unable_to_switch_shopper_modes,
                R.string.set_to_unavailable)
    }

    /**
     * The store row opens UserSetupActivity's scan-store flow instead of a fragment; nothing
     * happens if the fragment is detached.
     */
    private fun handleStoreOption() {
        activity?.let { UserSetupActivity.startScanStoreInstance(it) }
    }

    /**
     * Presenter callback, reached from the work profile row's handleWorkProfile, that pushes the
     * profile picker.
     */
    override fun navigateToWorkProfile() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, SelectWorkProfileFragment())
    }

    /**
     * Target of the phone number row, whose value shows the presenter's number or the no_value
     * text.
     */
    private fun handlePhoneNumberOption() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, UpdatePhoneNumberFragment())
    }

    /**
     * Target of the scanner row, which exists only when presenter.accessoryScannerSupported was
     * true while the rows were built.
     */
    private fun navigateToScannerSettings() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, ScannerSettingsFragment())
    }

    /**
     * Target of the device and permission row in the general section.
     */
    private fun navigateToDevicePermissions() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, DevicePermissionFragment())
    }

    /**
     * With exactly one merchant the selection step is skipped: [m1] opens ScanShopperCodeFragment,
     * while [m1, m2] or an empty array opens SelectEnrollmentMerchantsFragment.
     */
    override fun enrollShopper(merchants: Array<Merchant>) {
       switchFragmentAndAddToBackStack(R.id.fragment_container,
           if (merchants.size == 1) {
               ScanShopperCodeFragment.newInstance(merchants)
           } else {
               SelectEnrollmentMerchantsFragment.newInstance(merchants)
           }
       )
    }

    /**
     * Shows the presenter-supplied training URL in a BasicWebFragment with the localized training
     * title and a fixed "Training" string as the third argument.
     */
    override fun startTrainingOption(trainingUrl: String) {
        switchFragmentAndAddToBackStack(R.id.fragment_container,
            BasicWebFragment.newInstance(
                    trainingUrl,
                    getString(R.string.training),
                    "Training"
            ))
    }

    /**
     * Presenter callback for the case where the training row is tapped but no training URL is
     * available.
     */
    override fun presentTrainingUrlMissing() {
        presentAcknowledgeAlert(messageId = R.string.training_url_missing)
    }

    private fun callShopperSupport(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; the
        // number is passed through a "tel:" URI as it stands.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }

        context?.let { context ->
            val componentName = intent.resolveActivity(context.packageManager)
            var success = false
            // The intent is started only when a handler resolved and it is not the platform
            // fallback component, so a device without a real dialer counts as a failure and
            // nothing is launched.
            if (componentName != null && componentName != ComponentName.unflattenFromString("com.android.fallback/.Fallback")) {
                context.startActivity(intent)
                success = true
            }
            // Logged whether or not the dialer opened, with success recording the outcome; if the
            // fragment has no context, neither the dial nor the log happens.
            Logger.log(ContactUsEvent(
                ContactUsEvent.Action.CALL,
                phoneNumber,
                success
            ))
        }
    }

    private fun sendEmail(toAddress: String) {
        // The success flag comes straight from EmailUtils.sendEmail, and the subject is formatted
        // with the app's BuildConfig.SEMANTIC_VERSION.
        context?.let { context ->
            var success = EmailUtils.sendEmail(
                    context = context,
                    toAddress = toAddress,
                    subject = getString(R.string.contact_us_subject,
                            BuildConfig.SEMANTIC_VERSION),
                    title = getString(R.string.contact_us_send_email)
            )
            // Logged as an EMAIL action with the target address and result, skipped entirely when
            // the fragment has no context.
            Logger.log(ContactUsEvent(
                        ContactUsEvent.Action.EMAIL,
                        toAddress,
                        success
            ))
        }
    }

    /**
     * Target of the configuration row in the last section.
     */
    private fun handleConfigurationOption() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, ConfigFragment())
    }

    /**
     * Presenter callback for the legal row; the country code it receives is passed on to
     * LegalFragment.
     */
    override fun startLegalOption(countryCode: CountryCode) {
        switchFragmentAndAddToBackStack(R.id.fragment_container,
                LegalFragment.newInstance(countryCode))
    }

    override fun presentConfirmSignOut() {
        // Includes the assigned task id in the warning when the presenter reports one, and
        // otherwise uses the general abandonment message.
        val message = presenter.getAssignedTaskId()?.let {
            getString(R.string.pick_task_abandonment_sign_out_message_with_task_id, it)
        } ?: getString(R.string.task_abandonment_general_message)

        // The callback receives whether the user confirmed; only a confirm leads to signOut, and
        // cancelling leaves the session untouched.
        presentConfirmationAlert(R.string.abandon_pick_task, message, R.string.sign_out) {
            if (it) {
                signOut()
            }
        }
    }

    override fun goHome() {
        // Dismisses any progress dialog this fragment opened, such as the one shown by the
        // demo-mode row, before finishing the host activity.
        dismissProgressDialog()
        activity?.finish()
    }

    override fun signOut() {
        // Passes the current activity, which may be null if the fragment is detached, to the
        // injected handler.
        signOutHandler.signOut(activity)
    }

    /**
     * Presenter callback when switching demo mode is refused; shows an acknowledge alert built
     * from two string resources.
     */
    override fun showDemoModeSwitchError() {
        presentAcknowledgeAlert(R.string.unable_to_switch_demo_mode,
                R.string.set_to_unavailable)
    }

    private fun showAccountClosureConfirmation() {
        // Closing the account is blocked while presenter.isShopperAssigned is true; the user gets
        // only an error alert and no confirmation is offered.
        if (presenter.isShopperAssigned) {
            val message = getString(R.string.close_shopper_account_when_assigned_error)
            presentAcknowledgeAlert(R.string.error, message)
        } else  {
            // Continue opens AccountClosureFragment for presenter.marketplace, while cancel leaves
            // the screen unchanged.
            presentConfirmationAlert(
                    R.string.close_shopper_account,
                    R.string.close_shopper_account_confirmation_message,
                    R.string.continue_text,
                    R.string.cancel
            ) {
                if ( it ) {
                    switchFragmentAndAddToBackStack(R.id.fragment_container,
                            AccountClosureFragment(presenter.marketplace))
                }
            }
        }
    }

    /**
     * Appends sections in a fixed order: general, optional scanner, store, optional work profile,
     * optional enroll shopper, phone number, training and demo, support contacts, then
     * configuration, legal and account closure; each optional section adds an empty list when its
     * flag or value is missing.
     */
    private fun getItems(): List<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>> {
        return mutableListOf<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>>().apply {

            // General
            addAll(listOfNotNull(
                    IconTwoLineItem(
                            key = getString(R.string.sign_out),
                            value = "",
                            icon = R.drawable.ic_open_door,
                            onTap = { presenter.signOutSelected() }),
                    IconTwoLineItem(
                            key = getString(R.string.settings_device_and_permission_title),
                            value = "",
                            icon = R.drawable.ic_info,
                            onTap = { navigateToDevicePermissions() })
            ))

            // The scanner row is the only conditional entry in the general section.
            if (presenter.accessoryScannerSupported) {
                addAll(listOf(
                        IconTwoLineItem(
                                key = getString(R.string.settings_scanner_title),
                                value = "",
                                icon = R.drawable.ic_barcode_scanner_settings,
                                onTap = ::navigateToScannerSettings
                        )
                ))
            }

            // Store
            addAll(listOfNotNull(
                    ListHeader(),
                    IconTwoLineItem(
                            key = getString(R.string.store_title_label),
                            value = presenter.merchantName,
                            icon = R.drawable.ic_store,
                            onTap = ::handleStoreOption
                    )
            ))

            // Work Profile
            addAll(
                    if (presenter.workProfileEnabled)
                        listOf(
                                IconTwoLineItem(
                                        key = getString(R.string.work_profile),
                                        value = getString(
                                                when (presenter.getWorkProfile()) {
                                                    // The when is used as a value, so it must cover
                                                    // every WorkProfile constant; adding a constant
                                                    // without a branch here stops the code from
                                                    // compiling.
                                                    WorkProfile.RESCUE -> R.string.rescue_shopper
                                                    WorkProfile.REGULAR -> R.string.regular_shopper
                                                    WorkProfile.PICKUP_ONLY -> R.string.pickup_only_shopper
                                                    WorkProfile.PICKING_MANUAL_ONLY -> R.string.picking_manual_only_shopper
                                                    WorkProfile.MANAGER -> R.string.manager_shopper
                                                }
                                        ),
                                        icon = R.drawable.ic_badge,
                                        onTap = presenter::handleWorkProfile
                                )
                        )
                    else
                        listOf())

            // Enroll Shopper
            addAll(
                    if (presenter.enrollShopperEnabled)
                        listOf(
                                IconTwoLineItem(
                                        key = getString(R.string.enroll_shopper),
                                        value = "",
                                        icon = R.drawable.ic_enroll,
                                        onTap = presenter::handleEnrollShopperSelected
                                )
                        )
                    else
                        listOf()
            )

            // Phone Number
            addAll(listOfNotNull(
                    IconTwoLineItem(
                            key = getString(R.string.phone_number),
                            value = presenter.getPhoneNumber() ?:
                            getString(R.string.no_value),
                            icon = R.drawable.ic_mobile_phone,
                            onTap = ::handlePhoneNumberOption
                    ),
                    ListInfoItem(getString(R.string.phone_number_reminder)),
                    ListHeader()
            ))

            // Training
            addAll(listOfNotNull(
                    IconTwoLineItem(
                            key = getString(R.string.training),
                            value = "",
                            icon = R.drawable.ic_training,
                            onTap = presenter::handleTrainingSelected
                    ),
                    IconTwoLineItem(
                            eventCallback = object : IconTwoLineItemEventCallback {
                                // Runs on each bind and reads presenter.demoModeEnabled then, so
                                // the label flips between begin and end demo without rebuilding
                                // the rows; the value line is hidden.
                                override fun onBind(iconTwoLineItem: IconTwoLineItem,
                                                    iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
                                    iconTwoLineItemViewHolder.keyTextView.text =
                                            if (presenter.demoModeEnabled) {
                                                getString(R.string.end_demo)
                                            } else {
                                                getString(R.string.begin_demo)
                                            }
                                    iconTwoLineItemViewHolder.iconView
                                            .setImageResource(R.drawable.ic_demo)
                                    iconTwoLineItemViewHolder.valueTextView.visibility = View.GONE
                                }

                                override fun onTap(iconTwoLineItem: IconTwoLineItem,
                                                   iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
                                    // Shows a progress dialog and asks the presenter for the
                                    // opposite of the current mode; goHome is the method here that
                                    // dismisses that dialog.
                                    showProgressDialog()
                                    presenter.toggleDemoMode(!presenter.demoModeEnabled)
                                }

                                // Resolved once, when getItems creates this callback object, not
                                // on each log call.
                                private val logLabel: String = getString(R.string.demo_mode)
                                override fun getLogLabel() = logLabel
                            }
                    )
            ))

            // Support
            addAll(mutableListOf<IconTwoLineItem>().apply {
                // Support Email
                addAll(
                        presenter.shopperSupportEmail?.let {
                            // The email row appears only when the presenter supplies a support
                            // address, and the tap sends to the address captured at build time.
                            listOf(
                                    IconTwoLineItem(
                                            key = getString(R.string.email_shopper_support),
                                            value = "",
                                            icon = R.drawable.ic_mail,
                                            onTap = { sendEmail(it) }
                                    )
                            )
                        } ?: listOf()
                )

                // Support Phone Number
                addAll(
                        presenter.shopperSupportPhoneNumber?.let {
                            // The support call row appears only when a number is present and uses
                            // the dial path, which checks for a dialer and logs a CALL event.
                            listOf(
                                    IconTwoLineItem(
                                            key = getString(R.string.call_shopper_support),
                                            value = "",
                                            icon = R.drawable.ic_phone,
                                            onTap = { callShopperSupport(it) }
                                    )
                            )
                        } ?: listOf()
                )

                // Safety Hotline Phone Number
                addAll(
                        presenter.safetyHotlinePhoneNumber?.let {
                            // The safety hotline reuses callShopperSupport, so its calls are
                            // logged as CALL events carrying the hotline number.
                            listOf(
                                    IconTwoLineItem(
                                            key = getString(R.string.call_safety_hotline),
                                            value = "",
                                            icon = R.drawable.ic_phone,
                                            onTap = { callShopperSupport(it) }
                                    )
                            )
                        } ?: listOf()
                )
            })

            // Configuration & Legal
            addAll(listOfNotNull(
                    IconTwoLineItem(
                            key = getString(R.string.configuration),
                            value = "",
                            icon = R.drawable.ic_settings_default,
                            onTap = ::handleConfigurationOption
                    ),
                    IconTwoLineItem(
                        getString(R.string.legal_menu),
                        value = "",
                        icon = R.drawable.ic_info,
                        onTap = presenter::handleLegalSelected
                    ),
                    IconTwoLineItem(
                            key = getString(R.string.close_shopper_account),
                            value = "",
                            icon = R.drawable.ic_close_red,
                            valueTextColor = ContextCompat.getColor(requireContext(), R.color.red),
                            onTap = ::showAccountClosureConfirmation
                    )
            ))
        }
    }
}
