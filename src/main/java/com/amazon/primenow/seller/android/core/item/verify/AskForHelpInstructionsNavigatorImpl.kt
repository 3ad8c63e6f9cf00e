/*
 * Moves on from the ask-for-help instructions in one of two ways. Going forward pushes the
 * confirmation page built by the not-found page provider onto the shared stack. Going back unwinds
 * that stack.
 */
package com.amazon.primenow.seller.android.core.item.verify

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

class AskForHelpInstructionsNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val itemNotFoundPageProvider: ItemNotFoundPageProvider<T>
) : AskForHelpInstructionsNavigator {
    override fun next() {
        stack.push(itemNotFoundPageProvider.provideAskForHelpConfirmation())
    }

    override fun backToItemDetails() {
        // Targets the start of the item picking workflow instead of popping only the instructions
        // page.
        stack.popToStart(ProcurementTaskWorkflow.ITEM_PICKING)
    }
}
