/*
 * Defines how the awaiting-response screen and its presenter talk to each other. View lists what
 * the presenter can ask the screen to do: start a timer, bind items, show responses, show errors
 * and the progress dialog. AwaitingResponseListener is the smaller set of callbacks that the row
 * code receives. The companion holds two periods in milliseconds.
 */
package com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse

import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import java.util.concurrent.TimeUnit

interface AwaitingResponseContract {

    interface View : Presentable<View, AwaitingResponsePresenter>, ProgressDialogContract {
        fun startTimer(startTime: Long)
        fun bindData(replacements: List<FulfillmentItem>)
        fun displayAvailableResponses(fulfillmentItem: FulfillmentItem)
        fun displayFailedToUpdateReplacements(error: Throwable)
        fun displayVerifyDeviceDialog()
        fun displayUnableToCallCustomerError()
        fun handleError(errorResponse: ErrorResponse)
        fun getItemHeaderText(customerSelection: CustomerSelection?): String
    }

    /**
     * Both methods have the same signatures as methods on View, so a View implementation can also
     * act as this listener.
     */
    interface AwaitingResponseListener {
        fun displayAvailableResponses(fulfillmentItem: FulfillmentItem)
        fun getItemHeaderText(customerSelection: CustomerSelection?): String
    }

    companion object {
        /**
         * Evaluates to 1000 ms.
         */
        val timerIncrementalUpdate: Long = TimeUnit.SECONDS.toMillis(1) // 1S
        /**
         * Evaluates to 15000 ms, the length of fifteen timerIncrementalUpdate periods.
         */
        val aggregateIncrementalRefresh = TimeUnit.SECONDS.toMillis(15) // 15S
    }
}
