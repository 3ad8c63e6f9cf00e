/*
 * Declares the moves out of the task summary: packed items for one procurement list, pick items,
 * and a celebration with rewards, plus the inherited phone number and home actions.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface TaskSummaryNavigator: PhoneNumberNavigationAction,HomeNavigationAction {

    fun toPackedItems(procurementListId: ProcurementListIdentity)
    fun toPickItems()
    fun toCelebration(rewards: List<Reward>)
}
