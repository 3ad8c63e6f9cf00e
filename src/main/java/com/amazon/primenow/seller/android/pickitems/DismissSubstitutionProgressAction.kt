package com.amazon.primenow.seller.android.pickitems

/** Dismisses the progress dialog after substitution preference data is retrieved */
internal class DismissSubstitutionProgressAction: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    /**
     * Closes the same dialog that ShowSubstitutionProgressAction opens.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.dismissProgressDialog()
    }
}
