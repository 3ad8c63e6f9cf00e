/*
 * Declares a single action that navigates to the phone number page.
 */
package com.amazon.primenow.seller.android.core.navigation

interface PhoneNumberNavigationAction {
    fun toPhoneNumber()
}
