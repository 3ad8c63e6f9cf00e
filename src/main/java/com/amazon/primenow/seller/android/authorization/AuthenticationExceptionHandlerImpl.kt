/*
 * Shows an error alert on the attached activity and signs the user out once it is acknowledged,
 * returning whether an alert was shown.
 */
package com.amazon.primenow.seller.android.authorization

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler

class AuthenticationExceptionHandlerImpl(private val signOutHandler: SignOutHandler)
    : AuthenticationExceptionHandler<BaseAuthenticatedActivity> {

    /**
     * While this is null, no alert appears and presentAuthenticationErrorAlertIfNeeded returns
     * false.
     */
    override var activity: BaseAuthenticatedActivity? = null

    override fun presentAuthenticationErrorAlertIfNeeded(): Boolean =
            activity?.let {
                it.presentAcknowledgeAlert(R.string.error, R.string.we_enountered_a_problem_please_try_again) {
                    signOutUser()
                }
                true
            } ?: false

    /**
     * The activity is read when the alert is acknowledged, not when it was shown.
     */
    private fun signOutUser() = signOutHandler.signOut(activity, true)
}
