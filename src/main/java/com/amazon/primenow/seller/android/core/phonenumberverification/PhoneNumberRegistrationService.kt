/*
 * Declares two callback-based calls: one takes a phone number to request a verification PIN, the
 * other submits PhoneNumberVerificationData; neither returns data, only a no-content callback.
 */
package com.amazon.primenow.seller.android.core.phonenumberverification

import com.amazon.primenow.seller.android.core.phonenumberverification.model.PhoneNumberVerificationData
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent

interface PhoneNumberRegistrationService {

    fun requestPhoneNumberVerificationPin(phoneNumber: String, callback: ServiceCallbackNoContent)

    fun verifyPhoneNumberVerificationPin(
        phoneNumberVerificationData: PhoneNumberVerificationData,
        callback: ServiceCallbackNoContent
    )
}
