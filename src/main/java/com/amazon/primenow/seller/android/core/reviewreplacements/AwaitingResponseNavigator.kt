/*
 * Combines next-step and phone-number navigation into one navigator type for the awaiting-response
 * screen.
 */
package com.amazon.primenow.seller.android.core.reviewreplacements

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction

interface AwaitingResponseNavigator : NextNavigationAction, PhoneNumberNavigationAction
