package com.amazon.primenow.seller.android.authorization

import android.app.Activity
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.SignInHandler
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.storage.SharedMutable

/**
 * The sign-in handler of the login screen. SignInHandler declares no members, so this only holds
 * what a sign-in works with: the activity, its session manager and the stored shopper and
 * merchant config.
 */
class SignInHandlerImpl(
    private val activity: Activity,
    private val sessionManager: SessionManager<Activity>,
    private val storedShopper: SharedMutable<Shopper?>,
    private val storedMerchantConfig: SharedMutable<MerchantConfig?>
) : SignInHandler
