/*
 * Lets a component handle back presses, returning a Boolean result.
 */
package com.amazon.primenow.seller.android.core.navigation

interface BackHandler {
    fun handleBackPressed(): Boolean
}
