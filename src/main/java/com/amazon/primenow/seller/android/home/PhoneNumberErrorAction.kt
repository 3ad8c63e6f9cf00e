/*
 * Suspend view action that only asks the view to show its phone-number error.
 */
package com.amazon.primenow.seller.android.home

class PhoneNumberErrorAction : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.handlePhoneNumberError()
    }
}
