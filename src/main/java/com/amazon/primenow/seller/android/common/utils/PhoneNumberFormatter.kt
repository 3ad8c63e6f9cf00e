package com.amazon.primenow.seller.android.common.utils

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Class for handling phone numbers formatting and validation.
 * Will format and validate 'national' numbers, i.e. without country code.
 *
 * Use masked* methods for displaying secured phone number
 *
 * @param country - ISO code of country, ie. US, UK etc.
 */
class PhoneNumberFormatter(country: String?) {

    companion object {
        private const val maskedCharacter = '*'
        private const val unmaskedDigitsCount = 4

        /**
         * Maps stage names such as "DE.BETA" to ISO codes, and MOCKED_BACKEND to US. Any other
         * value, including null, is returned unchanged.
         */
        fun countryCodeForDebug(country: String?): String? {
            return when (country) {
                "AU.BETA" -> "AU"
                "DE.BETA" -> "DE"
                "ES.BETA" -> "ES"
                "FR.BETA" -> "FR"
                "GB.BETA" -> "GB"
                "IN.BETA" -> "IN"
                "IT.BETA" -> "IT"
                "US.BETA", "MOCKED_BACKEND" -> "US"
                "AE.BETA" -> "AE"
                "EG.BETA" -> "EG"
                "SA.BETA" -> "SA"
                "JP.BETA" -> "JP"
                "SG.BETA" -> "SG"
                else -> country
            }
        }
        fun countryCodeForRelease(country: String?): String? {
            return country
        }
    }

    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * When country is null, the device locale's country is used instead.
     */
    val prodCountry: String = countryCodeForRelease(country) ?: Locale.getDefault().country
    val formatter: AsYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(prodCountry)

    fun formattedString(string: String): String {
        // AsYouTypeFormatter keeps earlier digits between calls. Without clear, this input would
        // be appended to the last one.
        formatter.clear() // clear the formatter to start
        // Each inputDigit returns the whole text so far, so the last result is the full number.
        // Input with no digits gives "".
        return valueFromString(string).map { formatter.inputDigit(it) }.lastOrNull().orEmpty()
    }

    fun valueFromString(string: String): String {
        // remove anything from input, that is not a digit
        return string.replace("[^0-9]".toRegex(), "")
    }

    /**
     * parse throws on input it cannot read, and that counts as invalid.
     */
    fun isValidPhoneNumber(string: String): Boolean {
        try {
            val phoneNumber = phoneNumberUtil.parse(string, prodCountry)
            return phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: Exception) {/* swallow */}
        return false
    }

    /**
     * From the end, the first four digits stay and earlier digits become '*'; other characters
     * stay. Example: "(555) 123-4567" gives "(***) ***-4567".
     */
    fun maskedFormattedPhoneNumber(phoneNumber: String): String {
        var visibleDigitsCount = 0
        return formattedPhoneNumber(phoneNumber)
            .reversed() // reverse the phone number so last digits are at the start
            .map { if (!it.isDigit() || ++visibleDigitsCount <= unmaskedDigitsCount) {
                it
            } else {
                maskedCharacter
            }}
            .reversed() // reverse again the masked phone number, so it has original order
            .joinToString("")
    }

    /**
     * If parsing fails, the input is returned unchanged and then masked as it is.
     */
    private fun formattedPhoneNumber(phoneNumber: String): String {
        var formattedPhoneNumber = phoneNumber
        try {
            val phoneNumberToMask = phoneNumberUtil.parse(phoneNumber, prodCountry)
            formattedPhoneNumber = phoneNumberUtil.format(
                phoneNumberToMask,
                PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: Exception) { /* Swallow */ }
        return formattedPhoneNumber
    }
}
