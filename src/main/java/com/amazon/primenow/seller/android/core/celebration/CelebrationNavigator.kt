/*
 * Navigation contract for celebration screens, which currently offer only home navigation.
 */
package com.amazon.primenow.seller.android.core.celebration

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

interface CelebrationNavigator : HomeNavigationAction
