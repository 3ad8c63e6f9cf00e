/*
 * Handed to BaseSignOutCallback.onSignOut; its single method takes no arguments.
 */
package com.amazon.primenow.seller.android.core.authorization

interface SignOutContinuation {
    fun signOutContinue()
}
