/*
 * Navigator with a single action that moves on to order completion.
 */
package com.amazon.primenow.seller.android.core.procurementlist

interface RecoveredOrderInstructionNavigator {

    fun toOrderComplete()
}
