/*
 * Holds the user-scoped account and merchant interactors, filled by field injection from each user
 * component the application builds.
 */
package com.amazon.primenow.seller.android.application

import com.amazon.primenow.seller.android.core.user.UserAccountInteractor
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor
import javax.inject.Inject

class UserApplicationInjections {
    @Inject
    lateinit var userAccountInteractor: UserAccountInteractor

    @Inject
    lateinit var userMerchantInteractor: UserMerchantInteractor
}
