/*
 * Callback object that, when invoked, tells the presenter to start shopping for an automatically
 * assigned task, passing on the notifications flag.
 */
package com.amazon.primenow.seller.android.pickitems

internal class StartShoppingAction(
    private val presenter: PickItemsHostPresenter,
    private val disableNotifications: Boolean
) :
    () -> Unit {
    override fun invoke() {
        presenter.startShoppingForAutomaticTaskAssignment(disableNotifications)
    }
}
