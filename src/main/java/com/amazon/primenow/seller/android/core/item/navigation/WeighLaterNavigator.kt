/*
 * Combines back navigation and the scan-to-bag action into one weigh-later contract.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator

interface WeighLaterNavigator :
    BackNavigator,
    ScanToBagNavigationAction
