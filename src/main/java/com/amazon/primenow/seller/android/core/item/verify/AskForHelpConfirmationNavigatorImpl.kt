/*
 * Implements the confirmation navigator by delegating all item-not-found calls to the injected
 * action. Next reports the item as verified not found through that action.
 */
package com.amazon.primenow.seller.android.core.item.verify

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction

class AskForHelpConfirmationNavigatorImpl(
    navigationAction: ItemNotFoundNavigationAction
) : AskForHelpConfirmationNavigator,
    ItemNotFoundNavigationAction by navigationAction {
    override fun next() {
        toItemNotFound(hasVerifiedNotFound = true)
    }
}
