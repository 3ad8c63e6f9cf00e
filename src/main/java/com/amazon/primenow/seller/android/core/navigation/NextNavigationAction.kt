/*
 * Declares a forward navigation step with no arguments.
 */
package com.amazon.primenow.seller.android.core.navigation

interface NextNavigationAction {
    fun next()
}
