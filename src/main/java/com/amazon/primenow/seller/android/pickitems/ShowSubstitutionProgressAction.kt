package com.amazon.primenow.seller.android.pickitems

/** Shows the progress dialog while substitution preference data is retrieved **/
internal class ShowSubstitutionProgressAction: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    /**
     * Pair with DismissSubstitutionProgressAction so the dialog does not stay open.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.showProgressDialog()
    }
}
