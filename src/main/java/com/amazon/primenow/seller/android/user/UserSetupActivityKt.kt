/*
 * Intent extra key that UserSetupActivity uses for the setup task.
 */
package com.amazon.primenow.seller.android.user

const val userSetupTaskKey = "SettingsTask"
