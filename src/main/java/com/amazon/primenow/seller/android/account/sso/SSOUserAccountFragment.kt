/*
 * Extends the shared user account screen for single sign-on migration. In onCreate it injects its
 * presenter and session manager from the hosting activity's UserComponent, which must happen
 * before onCreateView reads the lateinit presenter. The presenter then sets up the user and
 * reports the result through the migration callbacks: success shows a short toast, and an error
 * changes nothing on screen.
 */
package com.amazon.primenow.seller.android.account.sso

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.user.UserAccountPresenter
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.user.UserAccountFragment
import javax.inject.Inject

class SSOUserAccountFragment : UserAccountFragment(), UserSetupContract.SSOUserAccountView {

    override val tagValue: String = "SSOMigrateAccount"

    @Inject
    override lateinit var presenter: UserAccountPresenter

    @Inject
    lateinit var sessionManager: SessionManager<Activity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((activity as? ComponentProvider<*>)?.component as UserComponent?)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent builds the view first, so the layout exists before the presenter starts user
        // setup and calls back into this view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        presenter.setupUser()
        return view
    }

    /**
     * The presenter calls this once migration succeeds; requireContext throws if the fragment is
     * no longer attached.
     */
    override fun handleMigrationSuccess() {
        Toast.makeText(
            requireContext(),
            getString(R.string.successfully_migrated),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Errors are deliberately ignored here, so a failed migration leaves the screen unchanged.
     */
    override fun handleMigrationError() {}
}
