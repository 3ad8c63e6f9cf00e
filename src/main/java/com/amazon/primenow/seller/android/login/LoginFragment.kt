/*
 * Builds the login screen and hands the user's choices to the injected LoginPresenter. On attach
 * it takes the host as its activity callback, and on create it injects itself through the login
 * subcomponent. On view creation it wires the instructions, sign-in button, country flag popup,
 * terms link and an info label, plus a backend switch on debug builds. Country and stage choices
 * are stored on the presenter. Sign-in saves the marketplace and pushes an SSO web page, while the
 * remaining View overrides show auth errors, move on to user setup or open the legal page.
 */
package com.amazon.primenow.seller.android.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.amazon.primenow.seller.android.BuildConfig
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.authorization.getFlagResourceId
import com.amazon.primenow.seller.android.authorization.getResourceId
import com.amazon.primenow.seller.android.authorization.getStringId
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.authorization.AuthError
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.login.ssologin.SSO
import com.amazon.primenow.seller.android.login.ssologin.SSOLoginWebFragment
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import com.amazon.primenow.seller.android.settings.legal.LegalFragment
import com.amazon.primenow.seller.android.user.UserSetupActivity
import javax.inject.Inject

class LoginFragment : LoggableFragment(), LoginContract.View {

    /**
     * Set in onAttach from the host context; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginActivityCallback: LoginContract.LoginActivityCallback

    @Inject
    override lateinit var presenter: LoginPresenter

    /*********************** Views *********************/
    private val instructions by lazyView<TextView>(R.id.login_instructions)
    private val signIn by lazyView<View>(R.id.sign_in)
    internal val selectCountry by lazyView<ImageButton>(R.id.select_country_btn)
    private val termsAndConditions by lazyView<TextView>(R.id.terms_and_conditions)

    /***************************************************/

    override fun attachView() {
        // The qualified super selects LoginContract.View's implementation rather than
        // LoggableFragment's.
        super<LoginContract.View>.attachView()
    }

    override fun detachView() {
        super<LoginContract.View>.detachView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment only works in a host implementing LoginActivityCallback; any other host
        // throws ClassCastException here.
        loginActivityCallback = context as LoginContract.LoginActivityCallback
    }

    override val pageId = "Login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs in onCreate, before onViewCreated, so the lateinit presenter is set by
        // the time the views are wired.
        val context = activity?.application as MainApplication
        context.appComponent.loginComponent()
            .activity(activity!!)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_login, container, false)

    /**
     * Several steps look views up through view, which is non-null only after onCreateView has
     * returned, as it has here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureInstructions()
        configureToolbar()
        configureSignIn()
        initMarketplaceSwitcher()
        setupTermsAndConditions()
        setAppInfoText()
        // The backend switcher is offered on debug builds only.
        if (BuildConfig.DEBUG) setupDebugLogin()
    }

    private fun configureInstructions() {
        instructions.setText(R.string.login_instructions)
    }

    private fun configureToolbar() {
        loginActivityCallback.hideActivityActionBar()
    }

    private fun configureSignIn() {
        signIn.setLoggableOnClickListener("SignInButton") {
            // On the mock stage the user types an id into an input alert. A null input falls back
            // to "defaultUserId", and a dismissed alert opens nothing. Every other stage opens
            // sign-in with no username.
            if (presenter.selectedStage == Stage.MOCK) {
                presentInputAlert(R.string.shopper, R.string.shopper) { inputPositiveBtnClicked, input ->
                    val id = input ?: "defaultUserId"
                    if (inputPositiveBtnClicked) navigateToSSOSignIn(id)
                }
            } else {
                navigateToSSOSignIn()
            }
        }
    }

    private fun initMarketplaceSwitcher() {
        // The popup is built only while the fragment has an activity; the button starts with the
        // flag of presenter.marketplace.
        activity?.let { activity ->
            PopupMenu(activity, selectCountry).let { popup ->
                selectCountry.setImageResource(presenter.marketplace.country.getFlagResourceId())

                selectCountry.setLoggableOnClickListener("SelectCountryButton") {
                    (popup.menu as MenuBuilder).let {
                        MenuPopupHelper(activity, it, selectCountry).apply {
                            setForceShowIcon(true)
                            show()
                        }
                    }
                }

                val menuInflater = popup.menuInflater
                menuInflater.inflate(R.menu.select_marketplace_menu, popup.menu)
                val menu = popup.menu
                // Everything inflated from the menu resource is cleared at once, so the visible
                // entries are exactly the marketplaces added below.
                menu.clear()

                // Each item sits in select_marketplace_group, uses the country's resource id as
                // its item id and shares the same order value of 1.
                MarketplaceStore.availableMarketplacesAsList.forEach { marketplace ->
                    menu.add(
                        R.id.select_marketplace_group,
                        marketplace.country.getResourceId(),
                        1,
                        marketplace.displayName
                    )
                        .setIcon(marketplace.country.getFlagResourceId())
                        .setOnMenuItemClickListener {
                            // Logs a tap labelled with the marketplace locale's country before
                            // switching.
                            UserActionEvent(
                                type = UserActionEvent.EventType.TAP,
                                label = marketplace.locale.country
                            ).let {
                                Logger.log(it)
                            }

                            selectCountry.setImageResource(marketplace.country.getFlagResourceId())
                            // Only the flag and presenter.selectedCountry change here; the
                            // marketplace is saved later, in navigateToSSOSignIn.
                            presenter.selectedCountry = marketplace.countryCode
                            // Returning true marks the menu click as handled.
                            true
                        }
                }
            }
        }
    }

    private fun setupTermsAndConditions() {
        termsAndConditions.run {
            // The parts tagged terms and privacy are underlined, but the click listener covers the
            // whole TextView, so a tap anywhere on it triggers clickTermsAndConditions.
            text = StringWithXmlTag(getString(R.string.sign_in_agreement))
                .applySpan("terms", UnderlineSpan())
                .applySpan("privacy", UnderlineSpan())
                .getSpannable()

            setLoggableOnClickListener("TermsAndConditionsLink") {
                presenter.clickTermsAndConditions()
            }
        }
    }

    private fun setAppInfoText() {
        view?.findViewById<TextView>(R.id.app_info_label)?.run {
            // Shows three fixed values in the form "a (b) / c".
            text = "%s (%s) / %s".format(
                "9.12.0",
                210035,
                "1.0.209396.0"
            )
        }

        // The device id is read once here, and both handlers below use this captured value.
        val storedDeviceId = (requireActivity().application as MainApplication).storedDeviceId
        // A tap replaces the label text with the device id; nothing restores the earlier text.
        view?.findViewById<TextView>(R.id.app_info_label)?.setOnClickListener {
            (it as TextView).text = storedDeviceId
        }

        // A long press copies the device id to the clipboard, using the id as the clip label as
        // well.
        view?.findViewById<TextView>(R.id.app_info_label)?.setOnLongClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(storedDeviceId, storedDeviceId)
            clipboard.setPrimaryClip(clip)
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    private fun setupDebugLogin() {
        view?.findViewById<RadioGroup>(R.id.debug_backend)?.let {
            it.show()

            // Only the three known ids change the stage; any other checked id, such as -1 when the
            // selection is cleared, leaves presenter.selectedStage unchanged.
            it.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.beta -> {
                        presenter.selectedStage = Stage.BETA
                    }

                    R.id.prod -> {
                        presenter.selectedStage = Stage.PROD
                    }

                    R.id.mock -> {
                        presenter.selectedStage = Stage.MOCK
                    }
                }
            }
        }
    }

    override fun handleAuthenticationError(error: AuthError) {
        // Posted to the UI thread so the caller may be on another thread; nothing is shown when
        // the fragment has no activity.
        activity?.runOnUiThread {
            Toast.makeText(activity, getString(error.getStringId()), Toast.LENGTH_LONG).show()
        }
    }

    override fun setupUser() {
        // Creates the user component, starts UserSetupActivity and finishes this activity, so Back
        // does not return to login.
        val primeNowActivity = activity

        (primeNowActivity?.application as MainApplication).createUserComponent()

        context?.also { context -> UserSetupActivity.startInstance(context) }

        activity?.finish()
    }

    override fun navigateToLegal(countryCode: CountryCode) {
        // Added to the back stack, so Back returns to the login screen.
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            LegalFragment.newInstance(countryCode = countryCode)
        )
    }

    override fun navigateToSSOSignIn(username: String?) {
        // Stores the current choice before leaving; the URL below is built from
        // presenter.marketplace and the optional username.
        presenter.saveMarketplace()
        val fragment = SSOLoginWebFragment.newInstance(
            url = SSO.getSignInUrl(presenter.marketplace, username),
            title = getString(R.string.sign_in)
        )
        // Added to the back stack, so leaving the web page with Back returns here.
        switchFragmentAndAddToBackStack(R.id.fragment_container, fragment)
    }
}
