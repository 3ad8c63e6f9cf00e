/*
 * Callback object that, when invoked, asks the presenter to assign the shopper manually, passing
 * on the notifications flag.
 */
package com.amazon.primenow.seller.android.pickitems

internal class ManualAssignAction(
    private val presenter: PickItemsHostPresenter,
    private val disableNotifications: Boolean
) :
    () -> Unit {
    override fun invoke() {
        presenter.manuallyAssignShopper(disableNotifications)
    }
}
