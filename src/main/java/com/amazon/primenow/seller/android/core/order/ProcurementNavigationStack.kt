/*
 * Abstract NavigationStack specialization for procurement flows that adds no members of its own.
 */
package com.amazon.primenow.seller.android.core.order

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack

abstract class ProcurementNavigationStack<T : NavigationPage> : NavigationStack<T>()
