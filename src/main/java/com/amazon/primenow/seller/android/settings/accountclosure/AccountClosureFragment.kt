/*
 * Shows the marketplace's account-closure page in a web view, with a sign-out action in the
 * toolbar. onCreate injects the session manager and sign-out handler from the store component, and
 * onCreateView enables the options menu. Each time the web view's visited history updates, the
 * current URL's path is checked. A path starting with auth/deleted shows a toast and signs the
 * user out.
 */
package com.amazon.primenow.seller.android.settings.accountclosure

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.utils.AccountClosureUrls
import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.common.web.WebFragment
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import okhttp3.HttpUrl
import javax.inject.Inject

class AccountClosureFragment(val marketplace: Marketplace) : WebFragment() {
    override val pageId: String = "AccountClosureFragment"

    override val title: String get() = getString(R.string.close_shopper_account)

    override val url: String get() = AccountClosureUrls.getUrl(marketplace)

    override var presenter: AuthenticatedWebPresenter? = null

    @Inject
    lateinit var sessionManager: SessionManager<Activity>

    @Inject
    lateinit var signOutHandler: SignOutHandler

    /**
     * When storeComponent is null, nothing is injected and both lateinit fields stay unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is never invoked and the sign-out item never
        // appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items added by super or the host, so sign out is the only entry.
        menu.clear()
        menu.add(0, R.id.sign_out, 0, R.string.sign_out)?.let {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.setIcon(R.drawable.ic_open_door)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sign_out -> {
                item.logTapEvent("SignOut")
                signOutHandler.signOut(activity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * For example, a path of /auth/deleted/x splits into [auth, deleted, x] and matches. A path of
     * /auth alone has one segment and fails the size check before index 1 is read. An unparsable
     * URL or a false match does nothing.
     */
    override fun doUpdateVisitedHistory() {
        HttpUrl.parse(webView.url)
            ?.let {
                it.pathSegments()?.let {
                    it.size > 1 && it[0] == "auth" && it[1] == "deleted"
                }
            }
            ?.let {
                if(it) {
                    Toast.makeText(requireContext(), getString(R.string.account_deleted), Toast.LENGTH_SHORT).show()
                    signOutHandler.signOut(activity)
                }
            }
    }
}
