/*
 * Declares back navigation and a jump to the item-not-found flow.
 */
package com.amazon.primenow.seller.android.core.item.navigation

interface IncorrectItemNavigator {
    fun back()

    fun toItemNotFound()
}
