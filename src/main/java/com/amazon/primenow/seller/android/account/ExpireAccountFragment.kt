/*
 * Shows a screen telling the user their account has expired or is about to, using a reason code
 * and an optional expiry time carried in the fragment's arguments. newInstance writes both into a
 * Bundle, and the lazy reason and time fields read them back. Whether a time is present decides
 * the title, the message, and whether remind-me-later or sign-out is offered. The buttons lead to
 * the presenter (through a username dialog, or by postponing) or to the sign-out handler.
 */
package com.amazon.primenow.seller.android.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.authorization.SignInError
import com.amazon.primenow.seller.android.core.authorization.UserError
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration.ReasonCode
import com.amazon.primenow.seller.android.core.user.ExpireAccountPresenter
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.core.utils.toDays
import com.amazon.primenow.seller.android.user.UserSetupContractDelegate
import javax.inject.Inject

class ExpireAccountFragment: LoggableFragment(), UserSetupContract.ExpireAccountView<Activity>,
    UserSetupContractDelegate {

    /**
     * This is set only by the injection in onCreate and is used by the click handlers.
     */
    @Inject override lateinit var presenter: ExpireAccountPresenter<Activity>
    @Inject lateinit var signOutHandler: SignOutHandler

    override val pageId = "AccountExpired"

    private val message: TextView by lazyView(R.id.expiration_message)
    private val createNewAccount: Button by lazyView(R.id.create_new_account)
    private val alreadyCreatedAccount: Button by lazyView(R.id.already_created_account)
    private val signOut: Button by lazyView(R.id.sign_out)
    private val remindMeLater: Button by lazyView(R.id.remind_me_later)

    /**
     * This is read once, on first access. Missing arguments, a missing key, or a value that is not
     * a ReasonCode all end in the IllegalArgumentException, so the fragment has to be built
     * through newInstance.
     */
    private val reason by lazy {
        arguments?.let {
            if (it.containsKey(expireReasonKey)) {
                it.get(expireReasonKey) as? ReasonCode
            } else {
                null
            }
        } ?: throw IllegalArgumentException("$expireReasonKey is missing in arguments for ${this::class.java.simpleName}")
    }
    /**
     * Null means the account has already expired, and a value means it is about to. A missing key,
     * a non-Double value, or an IllegalStateException while reading all give null instead of
     * failing.
     */
    private val time by lazy {
        try {
            arguments?.let {
                if (it.containsKey(expireTimeKey)) {
                    it.get(expireTimeKey) as? Double
                } else {
                    null
                }
            }
        } catch (_: IllegalStateException) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).userComponent?.inject(this)
    }

    override fun attachView() {
        super<UserSetupContract.ExpireAccountView>.attachView()
    }

    override fun detachView() {
        super<UserSetupContract.ExpireAccountView>.detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title depends only on time: no time gives the expired title, and any time gives the
        // action-required title.
        activity?.setTitle(
            if (time == null) {
                R.string.account_expired
            } else {
                R.string.action_required
            }
        )
        return inflater.inflate(R.layout.fragment_expire_account, container, false)
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The day count is both the plural selector and the format argument, so a time converting
        // to 3 days picks the form for 3 and prints 3. With no time, this is empty.
        val timeMessage = time?.let {
            val days = it.toDays()
            resources.getQuantityString(R.plurals.account_expiring, days, days)
        }.orEmpty()
        // PAYMENT_INSTRUMENT_ASSOCIATED gets four paragraphs separated by blank lines. Any other
        // reason gets one line plus the time text, which leaves just a trailing newline when no
        // time is given.
        message.text = when (reason) {
            ReasonCode.PAYMENT_INSTRUMENT_ASSOCIATED -> arrayOf(
                getString(R.string.payment_instrument_expiration),
                getString(R.string.amazon_shopper_account),
                getString(R.string.please_create_new_account),
                timeMessage
            ).joinToString("\n\n")
            else -> getString(R.string.account_expiration) + "\n" + timeMessage
        }
        // Both account buttons share one dialog, and the flag tells the presenter whether a new
        // account is being created.
        createNewAccount.setLoggableOnClickListener("CreateNewAccount") {
            showUsernameInputDialog(true)
        }
        alreadyCreatedAccount.setLoggableOnClickListener("AlreadyCreatedNewAccount") {
            showUsernameInputDialog(false)
        }
        // An account that is only about to expire can be postponed; an expired one can only sign out.
        time?.let {
            signOut.hide()
            remindMeLater.setLoggableOnClickListener("RemindMeLater") {
                presenter.onRemindMeLater()
            }
        } ?: run {
            remindMeLater.hide()
            signOut.setLoggableOnClickListener("SignOut") {
                // The expiration sign-out is logged before the handler runs.
                Logger.log(AuthenticationEvent(SignInError.AccountExpiration(null, UserError.SIGN_OUT)))
                signOut()
            }
        }
    }

    override fun createAccount() {}

    override fun signOut() {
        signOutHandler.signOut(activity)
    }

    private fun showUsernameInputDialog(createAccount: Boolean) {
        // Cancelling or returning null input does nothing; only a confirmed, non-null username
        // reaches retrieveToken.
        presentInputAlert(R.string.username_input) { confirmed, input ->
            if (confirmed && input != null) {
                presenter.retrieveToken(input, createAccount)
            }
        }
    }

    companion object {
        /**
         * Omitting expireTime stores no time key, so the fragment opens in expired mode with
         * sign-out instead of remind-me-later.
         */
        fun newInstance(reason: ReasonCode, expireTime: Double? = null): ExpireAccountFragment {
            return ExpireAccountFragment().also {
                val bundle = Bundle()
                bundle.putSerializable(expireReasonKey, reason)
                expireTime?.let {
                    bundle.putDouble(expireTimeKey, it)
                }
                it.arguments = bundle

            }
        }
    }
}
