/*
 * Adds a single next step to the item-not-found action for the confirmation page.
 */
package com.amazon.primenow.seller.android.core.item.verify

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction

interface AskForHelpConfirmationNavigator : ItemNotFoundNavigationAction {
    fun next()
}
