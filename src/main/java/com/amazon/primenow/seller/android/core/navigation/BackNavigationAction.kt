/*
 * Declares a back action whose completion callback defaults to doing nothing.
 */
package com.amazon.primenow.seller.android.core.navigation

interface BackNavigationAction {
    fun back(onComplete:() -> Unit = {})
}
