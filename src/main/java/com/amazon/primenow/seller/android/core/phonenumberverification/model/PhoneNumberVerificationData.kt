/*
 * Immutable bundle of phone number, device id and entered PIN.
 */
package com.amazon.primenow.seller.android.core.phonenumberverification.model

data class PhoneNumberVerificationData(
    val phoneNumber: String,
    val deviceId: String,
    val enteredVerificationPin: String
)
