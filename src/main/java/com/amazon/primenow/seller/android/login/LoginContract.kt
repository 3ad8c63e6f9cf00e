/*
 * Defines what the login view must offer its presenter: reporting auth errors, starting user setup
 * and opening legal or SSO screens, plus a callback into the host activity.
 */
package com.amazon.primenow.seller.android.login

import com.amazon.primenow.seller.android.core.authorization.AuthError
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface LoginContract {

    interface LoginActivityCallback {
        fun hideActivityActionBar()
    }

    interface View : Presentable<View, LoginPresenter>, ProgressDialogContract {
        fun handleAuthenticationError(error: AuthError)
        fun setupUser()
        fun navigateToLegal(countryCode: CountryCode)
        /**
         * A null username opens sign-in with no preset user.
         */
        fun navigateToSSOSignIn(username: String? = null)
    }
}
