/*
 * Defines short-item navigation as back navigation alone.
 */
package com.amazon.primenow.seller.android.core.item.short_

import com.amazon.primenow.seller.android.core.navigation.BackNavigator

interface ShortItemNavigator : BackNavigator
