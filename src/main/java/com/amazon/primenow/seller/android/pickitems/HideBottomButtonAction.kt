package com.amazon.primenow.seller.android.pickitems

/** Hide the bottom button UI component **/
internal class HideBottomButtonAction: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    /**
     * Hides the bottom button only; it adds no way to show it again.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.hideBottomButton()
    }
}
