/*
 * Sign-out participants expose an integer priority; logoutImmediately defaults to false.
 */
package com.amazon.primenow.seller.android.core.authorization

interface BaseSignOutCallback {
    val priority: Int
    fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean = false)
}
