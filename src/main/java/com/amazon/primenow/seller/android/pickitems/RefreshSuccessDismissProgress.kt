package com.amazon.primenow.seller.android.pickitems

/** Simple action that just dismiss the progress spinner on a successful refresh */
internal class RefreshSuccessDismissProgress: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    /**
     * Only closes the progress dialog and changes nothing else on the view.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.dismissProgressDialog()
    }
}
