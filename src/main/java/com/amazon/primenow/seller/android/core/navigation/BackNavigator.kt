/*
 * Names the back action as a navigator type without adding members.
 */
package com.amazon.primenow.seller.android.core.navigation

interface BackNavigator : BackNavigationAction
