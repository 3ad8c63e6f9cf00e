/*
 * Hook for page changes; the default onNavigation ignores them, so implementers override it only
 * as needed.
 */
package com.amazon.primenow.seller.android.core.coaching.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage

interface NavigationListener {
    suspend fun onNavigation(from: NavigationPage?, to: NavigationPage) {}
}
