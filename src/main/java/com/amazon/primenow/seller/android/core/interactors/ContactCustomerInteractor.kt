/*
 * Starts a customer call through CallCustomerService. It passes the device id fixed at
 * construction together with the procurement list's aggregation id and type. The service's
 * callbacks are forwarded to the caller unchanged.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.contactcustomer.CallCustomerService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ContactCustomerInteractor(private val callCustomerService: CallCustomerService, private val deviceId: String?) :
    ContactCustomerInteractable {

    override fun callCustomer(
        procurementListId: ProcurementListIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // A null deviceId makes every call fail at once with a locally built ErrorResponse, and
        // the service is never contacted.
        if(deviceId == null){
            onError(ErrorResponse(message="Missing deviceID"))
        } else {
            // Only the aggregation id and its type are taken from the ProcurementListIdentity.
            // deviceId is known to be non-null at this point.
            callCustomerService.callCustomer(
                deviceId,
                procurementListId.aggregationId,
                procurementListId.aggregationIdType,
                object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        onSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        onError(errorResponse)
                    }
                }
            )
        }
    }
}
