/*
 * Body for a PIN request: the phone number and its country code.
 */
package com.amazon.primenow.seller.android.data.phonenumberverification.model

data class SnowCentralRequestPhoneNumberVerificationPinRequestModel(
    val devicePhoneNumber: String,
    val countryCode: String
)
