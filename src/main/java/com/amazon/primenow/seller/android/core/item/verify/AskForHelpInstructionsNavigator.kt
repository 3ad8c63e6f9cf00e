/*
 * Declares the two exits from ask-for-help instructions: forward or back.
 */
package com.amazon.primenow.seller.android.core.item.verify

interface AskForHelpInstructionsNavigator {
    fun next()
    fun backToItemDetails()
}
