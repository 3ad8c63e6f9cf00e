package com.amazon.primenow.seller.android.core.view

/**
 * Common interface for UI which has a progress dialog showing
 */
interface ProgressDialogContract {
    /**
     * Lets callers check the state before calling show or dismiss.
     */
    fun isShowingProgressDialog(): Boolean
    fun showProgressDialog()
    fun dismissProgressDialog()
}
