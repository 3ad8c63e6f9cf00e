/*
 * Starting screens of UserSetupActivity, passed as a serializable intent extra.
 */
package com.amazon.primenow.seller.android.user

enum class UserSetupTask {
    SCAN_STORE,
    SELECT_MERCHANT,
    SSO_USER_SETUP,
}
