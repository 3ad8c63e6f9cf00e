/*
 * Sends phone-number verification calls for the configured country: one POST asks for a PIN to be
 * sent, and a second POST submits the PIN the user entered. Both calls put the code string of the
 * constructor-supplied Country into the body. They declare Any as the success type because the
 * callback carries no content, and they route both outcomes to that callback through handlers
 * built from it. The two calls are independent here, and nothing in this class enforces that a
 * verification follows a request.
 */
package com.amazon.primenow.seller.android.data.phonenumberverification

import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService
import com.amazon.primenow.seller.android.core.phonenumberverification.model.PhoneNumberVerificationData
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.phonenumberverification.model.SnowCentralRequestPhoneNumberVerificationPinRequestModel
import com.amazon.primenow.seller.android.data.phonenumberverification.model.SnowCentralVerifyPhoneNumberVerificationPinRequestModel
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralPhoneNumberRegistrationService(
    private val client: NetworkClient,
    private val country: Country
) :
    PhoneNumberRegistrationService {
    override fun requestPhoneNumberVerificationPin(
        phoneNumber: String,
        callback: ServiceCallbackNoContent
    ) {
        // The caller's phone number goes into the body's devicePhoneNumber field, and the country
        // code comes from this instance, not from the caller.
        client.post(
            SnowCentralEndpoints.requestPhoneNumberVerificationPin,
            mapOf(),
            SnowCentralRequestPhoneNumberVerificationPinRequestModel(
                phoneNumber,
                this.country.countryCode.string
            ),
            Any::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun verifyPhoneNumberVerificationPin(
        phoneNumberVerificationData: PhoneNumberVerificationData,
        callback: ServiceCallbackNoContent
    ) {
        // Field names differ from the core model: the entered PIN travels as
        // typedInVerificationCode and deviceId as deviceToken. Renaming a field on either side
        // therefore means updating this mapping to match.
        client.post(
            SnowCentralEndpoints.verifyPhoneNumberVerificationPin,
            mapOf(),
            SnowCentralVerifyPhoneNumberVerificationPinRequestModel(
                phoneNumberVerificationData.phoneNumber,
                phoneNumberVerificationData.enteredVerificationPin,
                this.country.countryCode.string,
                phoneNumberVerificationData.deviceId
            ),
            Any::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
