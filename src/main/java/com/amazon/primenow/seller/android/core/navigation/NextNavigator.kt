/*
 * Names the forward action as a navigator type without new members.
 */
package com.amazon.primenow.seller.android.core.navigation

interface NextNavigator: NextNavigationAction
