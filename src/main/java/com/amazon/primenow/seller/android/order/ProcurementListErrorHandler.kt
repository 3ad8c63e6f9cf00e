/*
 * Gives any ErrorHandler that can reach a FragmentActivity a default alert for procurement-list
 * fetch failures, with a retry option.
 */
package com.amazon.primenow.seller.android.order

import androidx.fragment.app.FragmentActivity

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert

interface ProcurementListErrorHandler : ErrorHandler {
    fun getActivity(): FragmentActivity?

    override fun handleProcurementListAggregateError(onTryAgain: () -> Unit) {
        // First and fourth alert parameters keep their defaults
        getActivity()?.presentConfirmationAlert(
                messageId = R.string.error_fetching_procurementlist,
                positiveActionId = R.string.try_again
        ) {
            // Retry runs only when the callback receives true, and a null activity means no alert
            // is shown.
            if (it) onTryAgain()
        }
    }
}
