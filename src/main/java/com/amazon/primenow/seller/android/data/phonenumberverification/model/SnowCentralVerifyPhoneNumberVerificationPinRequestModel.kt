/*
 * Body for PIN verification: phone number, typed code, country code and device token.
 */
package com.amazon.primenow.seller.android.data.phonenumberverification.model

data class SnowCentralVerifyPhoneNumberVerificationPinRequestModel(
    val devicePhoneNumber: String,
    val typedInVerificationCode: String,
    val countryCode: String,
    val deviceToken: String
)
