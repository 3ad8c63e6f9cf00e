/*
 * Adds a sign-out action item to the options menu and, when it is tapped, logs the tap, runs the
 * subclass hook beforeSignOut, then asks the injected SignOutHandler to sign out the host
 * activity. Subclasses steer this through forceLogout, which is passed unchanged to signOut, and
 * isSignOutButtionVisible, which is read when the menu is built.
 */
package com.amazon.primenow.seller.android.common

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.extensions.logTapEvent

import javax.inject.Inject

/**
 * Base class for fragments containing a sign out menu item
 */
abstract class SignOutMenuFragment : LoggableFragment() {

    protected var forceLogout: Boolean = false

    // invoked right before sign out happens
    protected open val beforeSignOut: () -> Unit = {}

    @Inject
    lateinit var signOutHandler: SignOutHandler

    /**
     * Read only in onCreateOptionsMenu, so a change takes effect only when the menu is created
     * again.
     */
    protected var isSignOutButtionVisible = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.sign_out, Menu.NONE, R.string.sign_out)?.let {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.setIcon(R.drawable.ic_open_door)
            it.isVisible = isSignOutButtionVisible
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.sign_out -> {
                item.logTapEvent("SignOut")
                // The hook runs before signOut is called, while the fragment is still attached.
                beforeSignOut()
                signOutHandler.signOut(activity, forceLogout)
                // Returning true marks the tap as handled; every other item falls through to the
                // superclass.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
